/*
 * Holds a grid cell whose textView FontOrColorAdapter assigns for its color kind.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.recycler.RecyclerHolder;

public final class TextViewHolder extends RecyclerHolder {
    public TextView textView;

    public TextViewHolder(View view) {
        super(view);
    }
}
