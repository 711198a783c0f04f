package app.view;

import insets.OnApplyWindowInsetsListener;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view state of the view helpers; a view's entry goes when the view does. */
public final class ViewTagStore {
    /** The insets listener set on each view through ViewSupport. */
    public static final WeakHashMap<View, OnApplyWindowInsetsListener> views = new WeakHashMap<>();

    private ViewTagStore() {
    }
}
