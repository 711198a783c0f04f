/*
 * Inflates the text tools layout once and looks up its banner and three option buttons by id, so
 * callers reach them through final fields instead of repeated lookups; create is the only way in,
 * since the constructor is private.
 */
package databinding;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

/** Views of the text tools screen (activity_text_tools): three option buttons and a banner. */
public final class TextToolsBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final AppCompatButton firstOption;
    public final AppCompatButton secondOption;
    public final AppCompatButton thirdOption;

    /**
     * Each lookup runs once here; an id missing from the layout leaves its field null rather than
     * failing.
     */
    private TextToolsBinding(ConstraintLayout root) {
        this.root = root;
        this.adView = root.findViewById(R.id.adView);
        this.firstOption = root.findViewById(R.id.firstOption);
        this.secondOption = root.findViewById(R.id.secondOption);
        this.thirdOption = root.findViewById(R.id.thirdOption);
    }

    /** Inflates the layout without a parent. */
    public static TextToolsBinding create(LayoutInflater inflater) {
        return new TextToolsBinding((ConstraintLayout) inflater.inflate(R.layout.activity_text_tools, null, false));
    }
}
