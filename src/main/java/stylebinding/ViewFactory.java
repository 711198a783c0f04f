package stylebinding;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/** Views of the style screens' layout (activity_style): name input, list of styled rows, banner. */
public final class ViewFactory {
    public final LinearLayout root;
    public final AdView adView;
    public final RecyclerView list;
    public final EditText input;

    private ViewFactory(LinearLayout root) {
        this.root = root;
        this.adView = root.findViewById(R.id.adView);
        this.list = root.findViewById(R.id.list);
        this.input = root.findViewById(R.id.input);
    }

    /** Inflates the layout without a parent. */
    public static ViewFactory create(LayoutInflater inflater) {
        return new ViewFactory((LinearLayout) inflater.inflate(R.layout.activity_style, null, false));
    }
}
