package views;

import android.view.View;
import android.view.ViewGroup;

/** Looks up a view by id below a root view, leaving the root itself out. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findById(View root, int id) {
        return findChildViewById(root, id);
    }
}
