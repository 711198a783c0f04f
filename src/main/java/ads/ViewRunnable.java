/*
 * Performs a small action on a view, chosen by mode: mode 0 re-enables the view, and any other
 * mode asks the input method manager to show the soft keyboard for it. ThrottledClickListener
 * posts it with mode 0.
 */
package ads;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ViewRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Re-enables the view after the click delay
                view.setEnabled(true);
                return;
            default:
                // Opens the soft keyboard for the view
                View requiredView = view;
                ((InputMethodManager) requiredView.getContext().getSystemService("input_method")).showSoftInput(requiredView, 0);
                return;
        }
    }
}
