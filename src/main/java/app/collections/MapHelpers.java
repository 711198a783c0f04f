package app.collections;

import app.core.KeyValuePair;

import java.util.Map;

/** Helpers for building maps from key-value pairs. */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** The hash map capacity that holds the given number of entries without resizing. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** Puts every pair into the map, in the given order; a later pair replaces an earlier key. */
    public static void putPairs(Map map, KeyValuePair[] pairs) {
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
