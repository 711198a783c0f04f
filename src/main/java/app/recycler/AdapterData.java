package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the app's list adapters, whose rows are RecyclerHolders. */
public abstract class AdapterData extends RecyclerView.Adapter<RecyclerHolder> {
}
