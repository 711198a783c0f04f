package app.threads;

import android.os.Handler;
import android.os.Looper;

/** Access to the main thread. */
public final class MainThread {
    private MainThread() {
    }

    /** A handler that runs what is posted to it on the main looper. */
    public static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
