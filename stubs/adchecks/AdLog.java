/* Stand-in for the Google Mobile Ads main-thread precondition. */
package adchecks;

import android.os.Looper;

public final class AdLog {
    private AdLog() {
    }

    /** Throws IllegalStateException with message unless called on the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
