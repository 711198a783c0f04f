package app.view;

import insets.OnApplyWindowInsetsListener;
import insets.WindowInsetsCompat;

import android.view.View;

/** View helpers on top of the platform calls. */
public final class ViewSupport {
    private ViewSupport() {
    }

    /** Lets listener handle the window insets view receives, in place of the view's own handling. */
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewTagStore.views.put(view, listener);
        view.setOnApplyWindowInsetsListener((target, insets) ->
                ViewTagStore.views.get(target).onApplyWindowInsets(target, new WindowInsetsCompat(insets)).toWindowInsets());
    }
}
