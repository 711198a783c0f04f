/*
 * Holds an item view whose imageView field AssetImageAdapter assigns after construction.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import app.recycler.RecyclerHolder;

public final class ImageViewHolder extends RecyclerHolder {
    public ImageView imageView;

    public ImageViewHolder(View v) {
        super(v);
    }
}
