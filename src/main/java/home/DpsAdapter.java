/*
 * Binds one tile per entry in indices, where each entry picks a numbered asset folder whose first
 * picture Glide loads into the tile. Tiles are inflated from item_dps; each bind sets the label
 * and a click listener that starts either the categories screen or the pictures screen with the
 * index as an extra.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.DpsActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.new_screens.DpsCategoriesActivity;

import java.util.List;

import app.recycler.AdapterData;
import app.recycler.RecyclerHolder;

/**
 * Tiles of the DP categories, each showing its category's first picture and a label. A tile opens
 * the pictures of its category; with kind 1 (home) the first tile opens the categories screen.
 */
public final class DpsAdapter extends AdapterData {
    public final int kind;
    /**
     * Asset folder numbers in display order; position p shows folder indices.get(p).
     */
    public final List<Integer> indices;

    public DpsAdapter(int kind, List<Integer> indices) {
        this.kind = kind;
        this.indices = indices;
    }

    @Override
    public int getItemCount() {
        return indices.size();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new Tile(inflater.inflate(R.layout.item_dps, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        Tile tile = (Tile) holder;
        Context context = tile.itemView.getContext();
        int index = indices.get(position);
        // Only position 0 of a kind 1 adapter is the categories tile, and it still loads its own
        // index's picture.
        boolean opensCategories = kind == 1 && position == 0;
        // Labels count from 1: index 0 shows as DP 1.
        tile.label.setText(opensCategories
                ? context.getString(R.string.dps_categories) : "DP " + (index + 1));
        String picture = "file:///android_asset/dp_" + index + "/1.png";
        Glide.with(context).load(picture).centerCrop().into(tile.image);
        // The listener is set again on every bind, so a recycled tile opens what it now shows, not
        // what it showed before.
        tile.itemView.setOnClickListener(view -> {
            Intent intent;
            if (opensCategories) {
                intent = new Intent(context, DpsCategoriesActivity.class);
            } else {
                intent = new Intent(context, DpsActivity.class);
                intent.putExtra(DpsActivity.EXTRA_INDEX, index);
            }
            context.startActivity(intent);
        });
    }

    /** A tile's picture and label. */
    public static final class Tile extends RecyclerHolder {
        public final ImageView image;
        public final TextView label;

        public Tile(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            label = itemView.findViewById(R.id.text_icon);
        }
    }
}
