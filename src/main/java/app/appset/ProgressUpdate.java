package app.appset;

import ads.ProgressTextUpdater;
import ads.ProgressTracker;

/**
 * One tick of the tracker's progress animation (kind 1), run on its UI handler. The value moves
 * in step with the time from startProgress to targetProgress over durationMillis; the bar and the
 * percent text show it. Until the target is reached the tick posts itself again; then the
 * tracker's done step runs.
 */
public final class ProgressUpdate implements Runnable {
    /** Time between two ticks, about one frame. */
    private static final long TICK_MILLIS = 16;

    public final ProgressTracker tracker;

    public ProgressUpdate(int kind, ProgressTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ProgressTracker tracker = this.tracker;
        long elapsed = System.currentTimeMillis() - tracker.startTimeMillis;
        boolean finished = elapsed >= tracker.durationMillis;
        float value = finished ? tracker.targetProgress : tracker.startProgress
                + (tracker.targetProgress - tracker.startProgress) * elapsed / tracker.durationMillis;
        tracker.displayedProgress = value;
        tracker.resultChannel.send(value);
        new ProgressTextUpdater(tracker, value).run();
        if (!finished) {
            tracker.handler.postDelayed(this, TICK_MILLIS);
            return;
        }
        tracker.updateScheduled = false;
        tracker.doneCallback.onDone();
    }
}
