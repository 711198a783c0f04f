package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of the app's lists. */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
