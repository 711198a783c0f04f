/*
 * Tracks progress for one activity and shows it in a TextView on the main thread. The constructor
 * registers it for lifecycle callbacks across the whole application and shows "0%" at once. After
 * that it reacts only to events from its own activity. It posts a ProgressUpdate when the activity
 * resumes while target and displayed progress differ, cancels that update on pause, and on destroy
 * cancels it and unregisters. The updateScheduled flag stops a resume from posting a second update
 * while one is pending.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.ads.AdActionHandler;
import app.appset.ProgressUpdate;
import app.main.SplashStep;
import callbacks.DoneCallback;
import callbacks.ResultChannel;
import app.runtime.Checks;

public final class ProgressTracker implements Application.ActivityLifecycleCallbacks {
    public final ResultChannel resultChannel;
    public final Activity activity;
    public final TextView progressView;
    public final DoneCallback doneCallback;
    public final Handler handler;
    /**
     * targetProgress and displayedProgress are compared on resume; when they are equal, nothing is
     * posted.
     */
    public float targetProgress;
    public float displayedProgress;
    public float startProgress;
    public boolean updateScheduled;
    public ProgressUpdate pendingUpdate;
    public long startTimeMillis;
    public long durationMillis;

    public ProgressTracker(final Activity activity, TextView progressView,
                           AdActionHandler resultChannel, SplashStep doneCallback) {
        Checks.checkParameter(activity, "activity");
        this.activity = activity;
        this.progressView = progressView;
        this.resultChannel = resultChannel;
        this.doneCallback = doneCallback;
        // Bound to the main looper, so posted updates run on the UI thread whichever thread builds
        // the tracker.
        this.handler = new Handler(Looper.getMainLooper());

        activity.getApplication().registerActivityLifecycleCallbacks(this);
        activity.runOnUiThread(new ProgressTextUpdater(this, 0.0f));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Checks.checkParameter(activity, "activity");
        // Registration covers the whole application, so other activities also reach these
        // callbacks; each handler therefore checks for equality with the tracked activity.
        if (activity.equals(this.activity) && targetProgress != displayedProgress && !updateScheduled) {
            updateScheduled = true;
            pendingUpdate = new ProgressUpdate(1, this);
            handler.post(pendingUpdate);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Checks.checkParameter(activity, "activity");
        if (activity.equals(this.activity) && pendingUpdate != null) {
            // Clearing the flag lets the next resume post a fresh update; the pendingUpdate
            // reference itself is kept.
            handler.removeCallbacks(pendingUpdate);
            updateScheduled = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Checks.checkParameter(activity, "activity");
        if (activity.equals(this.activity)) {
            if (pendingUpdate != null) {
                handler.removeCallbacks(pendingUpdate);
                updateScheduled = false;
            }
            // Unregistering stops the application from calling into a tracker whose activity has
            // been destroyed.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.checkParameter(activity, "activity");
        Checks.checkParameter(bundle, "outState");
    }
}
