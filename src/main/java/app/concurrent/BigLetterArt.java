package app.concurrent;

import java.util.ArrayList;

import app.collections.Trio;

/**
 * The big-letter data set: every letter and digit drawn on a 5 x 5 grid in 16 styles, each style
 * filling the set cells with its own character and leaving the others blank.
 */
public final class BigLetterArt {
    /** The characters drawn, in the order of GLYPHS. */
    private static final String KEYS = "abcdefghijklmnopqrstuvwxyz0123456789";

    /** One glyph per key: five rows of five cells, '#' set and '.' blank, rows split by '/'. */
    private static final String[] GLYPHS = {
            ".###./#...#/#####/#...#/#...#", "####./#...#/####./#...#/####.", ".####/#..../#..../#..../.####",
            "####./#...#/#...#/#...#/####.", "#####/#..../####./#..../#####", "#####/#..../####./#..../#....",
            ".####/#..../#.###/#...#/.####", "#...#/#...#/#####/#...#/#...#", "#####/..#../..#../..#../#####",
            "#####/...#./...#./#..#./.##..", "#...#/#..#./###../#..#./#...#", "#..../#..../#..../#..../#####",
            "#...#/##.##/#.#.#/#...#/#...#", "#...#/##..#/#.#.#/#..##/#...#", ".###./#...#/#...#/#...#/.###.",
            "####./#...#/####./#..../#....", ".###./#...#/#.#.#/#..#./.##.#", "####./#...#/####./#..#./#...#",
            ".####/#..../.###./....#/####.", "#####/..#../..#../..#../..#..", "#...#/#...#/#...#/#...#/.###.",
            "#...#/#...#/#...#/.#.#./..#..", "#...#/#...#/#.#.#/##.##/#...#", "#...#/.#.#./..#../.#.#./#...#",
            "#...#/.#.#./..#../..#../..#..", "#####/...#./..#../.#.../#####", ".###./#..##/#.#.#/##..#/.###.",
            "..#../.##../..#../..#../.###.", ".###./#...#/..##./.#.../#####", "####./....#/.###./....#/####.",
            "#..#./#..#./#####/...#./...#.", "#####/#..../####./....#/####.", ".###./#..../####./#...#/.###.",
            "#####/...#./..#../.#.../.#...", ".###./#...#/.###./#...#/.###.", ".###./#...#/.####/....#/.###."
    };

    /** The fill character of each style; its position is the style index. */
    private static final String FILLS = "#*@$%&+=ox\u2588\u2593\u2592\u2591\u25cf\u2605";

    private BigLetterArt() {
    }

    /**
     * Returns (character, its art, style index as a decimal string) for every key in every style,
     * style by style. The art's rows are joined by line breaks.
     */
    public static ArrayList allStyles() {
        ArrayList list = new ArrayList();
        for (int style = 0; style < FILLS.length(); style++) {
            for (int k = 0; k < KEYS.length(); k++) {
                String art = GLYPHS[k].replace('#', FILLS.charAt(style)).replace('.', ' ').replace('/', '\n');
                list.add(new Trio(String.valueOf(KEYS.charAt(k)), art, String.valueOf(style)));
            }
        }
        return list;
    }
}
