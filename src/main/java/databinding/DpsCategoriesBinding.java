package databinding;

import android.view.LayoutInflater;

/** Views of the DP categories screen, which uses the home screen's layout. */
public final class DpsCategoriesBinding extends HomeBinding {
    public DpsCategoriesBinding(LayoutInflater inflater) {
        super(inflater);
    }
}
