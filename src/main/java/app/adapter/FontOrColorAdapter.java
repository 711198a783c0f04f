/*
 * Shows a grid whose cells are either color swatches or font samples, chosen once by kind. For
 * kind 0, data is an int[] of colors, and each cell's text view is cleared and filled with its
 * color. For any other kind, data is a String[] of font file names under the fonts/ asset folder,
 * and each cell's text is drawn in that typeface. Both kinds inflate the same layout and text view
 * but use different holder classes.
 */
package app.adapter;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.recycler.AdapterData;
import app.recycler.RecyclerHolder;
import app.runtime.Checks;

public final class FontOrColorAdapter extends AdapterData {
    /**
     * Final, so the holder type made in onCreateViewHolder always matches the cast in
     * onBindViewHolder.
     */
    public final int kind;
    public Context context;
    /**
     * Must be an int[] for kind 0 or a String[] for other kinds; the casts throw
     * ClassCastException otherwise.
     */
    public Object data;

    public FontOrColorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((int[]) this.data).length;
            default:
                String[] arrayBoxArray_Bucket = (String[]) this.data;
                // A null font array counts as no items, while kind 0 needs a non-null array.
                return arrayBoxArray_Bucket != null ? arrayBoxArray_Bucket.length : 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        switch (this.kind) {
            case 0:
                TextViewHolder viewHolder = (TextViewHolder) holder;
                int i = ((int[]) this.data)[position];
                viewHolder.textView.setBackgroundColor(i);
                ItemClickListener listener = new ItemClickListener(this, position, 0);
                viewHolder.itemView.setOnClickListener(listener);
                return;

            default:
                FontViewHolder viewHolder2 = (FontViewHolder) holder;
                String[] arrayBoxArray_Bucket = (String[]) this.data;
                String string = arrayBoxArray_Bucket != null ? arrayBoxArray_Bucket[position] : null;
                // For example, the name "a.ttf" loads the asset "fonts/a.ttf". A new Typeface is
                // created on every bind and handed to the click listener, so a click carries the
                // face shown in that cell.
                Typeface createFromAsset = Typeface.createFromAsset(this.context.getAssets(), "fonts/" + string);
                TextView textview = viewHolder2.textView;
                textview.setTypeface(createFromAsset);
                TextActionListener textActionListener = new TextActionListener(this, createFromAsset, 3);
                viewHolder2.itemView.setOnClickListener(textActionListener);
                return;
        }
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                Checks.checkParameter(viewGroup, "viewGroup");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_grid_item, viewGroup, false);
                Checks.checkNotNull(inflate);
                TextViewHolder viewHolder = new TextViewHolder(inflate);
                View findViewById = inflate.findViewById(2131296352);
                Checks.checkExpressionNotNull(findViewById, "findViewById(...)");
                TextView textView = (TextView) findViewById;
                viewHolder.textView = textView;
                textView.setText("");
                return viewHolder;

            default:
                Checks.checkParameter(viewGroup, "viewGroup");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_grid_item, viewGroup, false);
                Checks.checkNotNull(inflate2);
                FontViewHolder viewHolder2 = new FontViewHolder(inflate2);
                View findViewById2 = inflate2.findViewById(2131296352);
                Checks.checkExpressionNotNull(findViewById2, "findViewById(...)");
                viewHolder2.textView = (TextView) findViewById2;
                return viewHolder2;
        }
    }
}
