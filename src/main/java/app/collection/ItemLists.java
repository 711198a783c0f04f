/*
 * Static helpers that append varargs items to a list and build strings by plain concatenation.
 */
package app.collection;

import java.util.Collections;
import java.util.List;

/** Small list and string helpers. */
public final class ItemLists {
    private ItemLists() {
    }

    public static void addItems(List list, Object... items) {
        Collections.addAll(list, items);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * A null prefix or rest appears as the text "null".
     */
    public static String join(String prefix, Object rest) {
        return prefix + rest;
    }
}
