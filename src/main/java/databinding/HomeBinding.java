package databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;
import com.google.android.gms.internal.ads.Holder;

/**
 * Views of the home screen (activity_patterns). toolbar holds the back
 * button as first and the title as second.
 */
public class HomeBinding {
    public final ConstraintLayout root;
    public final Holder toolbar;
    public final RecyclerView recyclerView;

    public HomeBinding(LayoutInflater inflater) {
        root = (ConstraintLayout) inflater.inflate(R.layout.activity_patterns, null, false);
        toolbar = new Holder();
        toolbar.first = root.findViewById(R.id.btBack);
        toolbar.second = root.findViewById(R.id.marqueText);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
