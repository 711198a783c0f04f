/*
 * Shows 16 rows, each rendering the adapter's input text in one character style taken from items.
 * items holds Trio entries: first is a lowercase character, second is its styled replacement, and
 * third is the row number as a decimal string. For each row, every character of input is looked up
 * among that row's entries, and the matches are joined, each preceded by a newline. Clicks on a
 * row's image go to a TextActionListener built with the holder.
 */
package app.adapter;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.collections.Trio;
import app.recycler.AdapterData;
import app.recycler.RecyclerHolder;
import app.runtime.Checks;

public final class CharacterHighlightAdapter extends AdapterData {
    public final Context context;
    /**
     * Read again on each bind, so assigning a new value and rebinding shows the new text.
     */
    public String input;
    public final ArrayList items;

    public CharacterHighlightAdapter(Context context, String replacement, ArrayList dataSlice) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(replacement, "txt");
        this.context = context;
        this.input = replacement;
        this.items = dataSlice;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on items.size(). items must hold at least 16
        // entries, because onBindViewHolder reads items.get(position).
        return 16;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        TextAdapterHolder adapterHolder = (TextAdapterHolder) holder;
        Object objectItem = this.items.get(position);
        Checks.checkExpressionNotNull(objectItem, "get(...)");
        Trio model = (Trio) objectItem;
        TextView textView = adapterHolder.textView;
        textView.setSelected(true);
        CharacterHighlightAdapter characterHighlightAdapter = adapterHolder.adapter;
        String mInput = characterHighlightAdapter.input;
        Checks.checkParameter(mInput, "input");
        ArrayList arrayList = new ArrayList();
        StringBuilder checkData = new StringBuilder();
        int length = mInput.length();
        for (int i = 0; i < length; i++) {
            char charAt = mInput.charAt(i);
            Iterator it = characterHighlightAdapter.items.iterator();
            // Look up the entry for this character in the style at the holder's position.
            Object match = null;
            while (it.hasNext()) {
                Object next = it.next();
                Trio entry = (Trio) next;
                // third must be a decimal string, since Integer.parseInt throws
                // NumberFormatException otherwise.
                int parseInt = Integer.parseInt((String) entry.third);
                // The pre-layout position when there is one, otherwise the current position.
                int holderPosition = adapterHolder.getLayoutPosition();
                if (parseInt == holderPosition) {
                    // Lowercasing with Locale.ROOT maps 'A' to "a" in every device locale, so
                    // upper- and lowercase letters share one entry.
                    String lowerCase = String.valueOf(charAt).toLowerCase(Locale.ROOT);
                    Checks.checkExpressionNotNull(lowerCase, "toLowerCase(...)");
                    if (Checks.areEqual(entry.first, lowerCase)) {
                        match = next;
                        break;
                    }
                }
            }
            Trio found = (Trio) match;
            // Characters with no entry for this row are dropped. For example, in row 2 with input
            // "Ab", the entries ("a", x, "2") and ("b", y, "2") produce "\nx\ny".
            if (found != null) {
                arrayList.add("\n");
                arrayList.add(found.second);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            checkData.append((String) it2.next());
        }
        String sbtoString = checkData.toString();
        Checks.checkExpressionNotNull(sbtoString, "toString(...)");
        textView.setText(sbtoString);
        TextActionListener textActionListener = new TextActionListener(characterHighlightAdapter, adapterHolder, 0);
        adapterHolder.imageView.setOnClickListener(textActionListener);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, "parent");
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_text_grid, parent, false);
        Checks.checkNotNull(inflatedView);
        return new TextAdapterHolder(this, inflatedView);
    }
}
