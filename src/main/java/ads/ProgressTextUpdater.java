/*
 * Runnable that writes a percentage into the tracker's progress TextView; the tracker runs it on
 * the UI thread because it touches a view.
 */
package ads;

import android.widget.TextView;

public final class ProgressTextUpdater implements Runnable {
    public final ProgressTracker tracker;
    public final float progress;

    public ProgressTextUpdater(ProgressTracker tracker, float progress) {
        this.tracker = tracker;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ProgressTracker tracker = this.tracker;
        TextView progressView = tracker.progressView;
        // For example 120 gives "100%", 50.0 gives "50%" and 42.37 gives "42.4%" in a locale that
        // uses a dot as decimal separator.
        float progress = this.progress;
        // Whole numbers are shown without decimals
        String progressText = progress >= 100.0f ? "100%" : progress % ((float) 1) == 0.0f ? ((int) progress) + "%" : String.format("%.1f%%", new Object[]{Float.valueOf(progress)});
        progressView.setText(progressText);
    }
}
