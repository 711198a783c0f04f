package insets;

import android.view.WindowInsets;

/** Window insets as the app's insets listeners see them. */
public final class WindowInsetsCompat {
    public final InsetsSet insetsSet;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insetsSet = new InsetsSet(insets);
    }

    public WindowInsets toWindowInsets() {
        return insetsSet.platformInsets;
    }
}
