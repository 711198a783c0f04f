/*
 * Wraps a FontStyleAdapter row and finds its image and text_icon views once in the constructor, so
 * binding can reach them directly without repeated lookups.
 */
package app.adapter;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.RecyclerHolder;
import app.runtime.Checks;

public final class ItemHolder extends RecyclerHolder {
    /**
     * The adapter that created this row, kept so code holding only the holder can reach that
     * adapter.
     */
    public final FontStyleAdapter adapter;
    public final ImageView imageView;
    public final TextView textView;

    public ItemHolder(FontStyleAdapter adapter, View itemView) {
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
