package app.adapter;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.recycler.AdapterData;
import app.recycler.RecyclerHolder;
import app.runtime.Checks;

/**
 * Each row shows the input in one Unicode letter style. Letters and digits move by a code-point
 * offset into the style's alphabet; characters the style lacks stay as they are.
 */
public final class FontStyleAdapter extends AdapterData {
    /**
     * Per style, the code points of its A, a and 0 (0 = the style has no such range): bold,
     * italic, bold italic, script, bold script, fraktur, bold fraktur, double-struck, sans-serif,
     * sans-serif bold, sans-serif italic, sans-serif bold italic, monospace, circled, full-width.
     */
    private static final int[][] STARTS = {
            {0x1D400, 0x1D41A, 0x1D7CE}, {0x1D434, 0x1D44E, 0}, {0x1D468, 0x1D482, 0},
            {0x1D49C, 0x1D4B6, 0}, {0x1D4D0, 0x1D4EA, 0}, {0x1D504, 0x1D51E, 0}, {0x1D56C, 0x1D586, 0},
            {0x1D538, 0x1D552, 0x1D7D8}, {0x1D5A0, 0x1D5BA, 0x1D7E2}, {0x1D5D4, 0x1D5EE, 0x1D7EC},
            {0x1D608, 0x1D622, 0}, {0x1D63C, 0x1D656, 0}, {0x1D670, 0x1D68A, 0x1D7F6},
            {0x24B6, 0x24D0, 0x245F}, {0xFF21, 0xFF41, 0xFF10}};

    /**
     * Per style, pairs of (character, its glyph) that leave the offset rule: the letters that were
     * already in the Letterlike Symbols block, whose places in the styled alphabet are holes, and
     * circled zero, which is not before circled one.
     */
    private static final String[] EXCEPTIONS = {"", "h\u210E", "",
            "B\u212CE\u2130F\u2131H\u210BI\u2110L\u2112M\u2133R\u211Be\u212Fg\u210Ao\u2134", "",
            "C\u212DH\u210CI\u2111R\u211CZ\u2128", "", "C\u2102H\u210DN\u2115P\u2119Q\u211AR\u211DZ\u2124",
            "", "", "", "", "", "0\u24EA", ""};

    public final Context context;
    public String input;

    public FontStyleAdapter(Context context, String input) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(input, "txt");
        this.context = context;
        this.input = input;
    }

    @Override
    public int getItemCount() {
        return STARTS.length;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.textView.setSelected(true);
        itemHolder.textView.setText(styled(input, position));
        itemHolder.imageView.setOnClickListener(new TextActionListener(this, itemHolder, 2));
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_lower_case, parent, false);
        return new ItemHolder(this, view);
    }

    /** The text in the given style; for bold, "Ab1!" gives bold A, b and 1, then a plain "!". */
    static String styled(String text, int style) {
        int[] starts = STARTS[style];
        String exceptions = EXCEPTIONS[style];
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int mapped = c;
            if (c >= 'A' && c <= 'Z' && starts[0] != 0) {
                mapped = starts[0] + c - 'A';
            } else if (c >= 'a' && c <= 'z' && starts[1] != 0) {
                mapped = starts[1] + c - 'a';
            } else if (c >= '0' && c <= '9' && starts[2] != 0) {
                mapped = starts[2] + c - '0';
            }
            for (int k = 0; k < exceptions.length(); k += 2) {
                if (exceptions.charAt(k) == c) {
                    mapped = exceptions.charAt(k + 1);
                }
            }
            out.appendCodePoint(mapped);
        }
        return out.toString();
    }
}
