/*
 * Wraps a CharacterHighlightAdapter row and resolves its image and text_icon views once at
 * construction. onBindViewHolder uses adapter to read input and items, and uses this holder's
 * getLayoutPosition to choose which entries belong to the row.
 */
package app.adapter;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.RecyclerHolder;
import app.runtime.Checks;

public final class TextAdapterHolder extends RecyclerHolder {
    /**
     * Set to the creating adapter, which passes this.
     */
    public final CharacterHighlightAdapter adapter;
    public final ImageView imageView;
    public final TextView textView;

    public TextAdapterHolder(CharacterHighlightAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.image);
        Checks.checkExpressionNotNull(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.text_icon);
        Checks.checkExpressionNotNull(findViewById2, "findViewById(...)");
        this.textView = (TextView) findViewById2;
    }
}
