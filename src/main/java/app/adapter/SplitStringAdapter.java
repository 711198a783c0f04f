/*
 * Shows one row per string in items, with the adapter's input text inserted into the middle of
 * that string. Each bind reads input through the holder's adapter, so changing input and rebinding
 * updates every row. A TextActionListener built with the holder is set on each row's image.
 */
package app.adapter;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.recycler.AdapterData;
import app.recycler.RecyclerHolder;
import app.runtime.Checks;

public final class SplitStringAdapter extends AdapterData {
    public final Context context;
    public String input;
    public final ArrayList items;

    /**
     * items is stored as given and must not be null, since getItemCount reads its size.
     */
    public SplitStringAdapter(Context context, String replacement, ArrayList dataSlice) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(replacement, "txt");
        this.context = context;
        this.input = replacement;
        this.items = dataSlice;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        StringSplitHolder splitStringHolder = (StringSplitHolder) holder;
        Object objectItem = this.items.get(position);
        Checks.checkExpressionNotNull(objectItem, "get(...)");
        String substring = (String) objectItem;
        TextView textView = splitStringHolder.textView;
        textView.setSelected(true);
        SplitStringAdapter splitStringAdapter = splitStringHolder.adapter;
        String mInput = splitStringAdapter.input;
        // The insert index is half the item length, rounded down. With input "Ann", "<<>>" gives
        // "<<Ann>>", and the three-character "*-*" gives "*Ann-*".
        int length = substring.length() / 2;
        StringBuilder sb2 = new StringBuilder(substring);
        sb2.insert(length, mInput);
        String checkData = sb2.toString();
        Checks.checkExpressionNotNull(checkData, "toString(...)");
        textView.setText(checkData);
        TextActionListener textActionListener = new TextActionListener(splitStringAdapter, splitStringHolder, 1);
        splitStringHolder.imageView.setOnClickListener(textActionListener);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, "parent");
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_lower_case, parent, false);
        Checks.checkNotNull(inflatedView);
        return new StringSplitHolder(this, inflatedView);
    }
}
