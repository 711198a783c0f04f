/* Stand-in for the Google Play services API settings: the looper an API's client works on. */
package app.api;

import android.os.Looper;

public final class ApiSettings {
    /** Clients work on the main looper. */
    public static final ApiSettings DEFAULT = new ApiSettings(Looper.getMainLooper());

    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}
