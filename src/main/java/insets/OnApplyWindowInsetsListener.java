package insets;

import android.view.View;

/** Handles the window insets a view receives and returns the insets left for its children. */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
