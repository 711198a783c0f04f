package app.concurrent;

import java.util.ArrayList;

import app.collections.Trio;

/**
 * The big-letter data set: every letter and digit drawn on a 5 x 5 grid in 16 styles, each style
 * filling the set cells with its own character and leaving the others blank.
 */
public final class DefaultExecutor {
    /** The characters drawn, in the order of GLYPHS. */
    private static final String KEYS = "abcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * One glyph per key, one base-32 digit per row; its five bits are the row's cells, highest bit
     * leftmost. "ehvhh" is A: .###. / #...# / ##### / #...# / #...#.
     */
    private static final String[] GLYPHS = ("ehvhh uhuhu fgggf uhhhu vgugv vgugg fgnhf hhvhh v444v v22ic"
            + " hisih ggggv hrlhh hpljh ehhhe uhugg ehlid uhuih fge1u v4444 hhhhe hhha4 hhlrh ha4ah"
            + " ha444 v248v ejlpe 4c44e eh68v u1e1u iiv22 vgu1u eguhe v2488 ehehe ehf1e").split(" ");

    /** The fill character of each style; its position is the style index. */
    private static final String FILLS = "#*@$%&+=ox\u2588\u2593\u2592\u2591\u25cf\u2605";

    private DefaultExecutor() {
    }

    /**
     * Returns (character, its art, style index as a decimal string) for every key in every style,
     * style by style. The art's rows are joined by line breaks.
     */
    public static ArrayList getDefault() {
        ArrayList list = new ArrayList();
        for (int style = 0; style < FILLS.length(); style++) {
            char fill = FILLS.charAt(style);
            for (int k = 0; k < KEYS.length(); k++) {
                StringBuilder art = new StringBuilder();
                for (int row = 0; row < 5; row++) {
                    int bits = Character.digit(GLYPHS[k].charAt(row), 32);
                    if (row > 0) {
                        art.append('\n');
                    }
                    for (int col = 4; col >= 0; col--) {
                        art.append((bits >> col & 1) != 0 ? fill : ' ');
                    }
                }
                list.add(new Trio(String.valueOf(KEYS.charAt(k)), art.toString(), String.valueOf(style)));
            }
        }
        return list;
    }
}
