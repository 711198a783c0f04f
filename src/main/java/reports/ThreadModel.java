package reports;

import java.util.List;

/** A thread of a report: its name, importance and stack frames. */
public final class ThreadModel {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadModel(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
