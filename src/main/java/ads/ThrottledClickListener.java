/*
 * Blocks repeated clicks: each click disables the stored view, runs the callback, then posts a
 * mode 0 ViewRunnable that re-enables the view after delayMillis.
 */
package ads;

import callbacks.DoneCallback;

import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {
    public final View view;
    public final DoneCallback callback;
    public final long delayMillis;

    public ThrottledClickListener(View view, DoneCallback callback, long delayMillis) {
        this.view = view;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onClick(View view) {
        // The stored view is disabled and later re-enabled, not the view passed to onClick.
        View requiredView = this.view;
        requiredView.setEnabled(false);
        callback.onDone();
        requiredView.postDelayed(new ViewRunnable(requiredView, 0), this.delayMillis);
    }
}
