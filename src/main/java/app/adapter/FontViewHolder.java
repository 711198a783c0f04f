package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.recycler.RecyclerHolder;

/**
 * Font preview holder. textView stays null until FontOrColorAdapter assigns it in
 * onCreateViewHolder.
 */
public final class FontViewHolder extends RecyclerHolder {
    public TextView textView;

    public FontViewHolder(View view) {
        super(view);
    }
}
