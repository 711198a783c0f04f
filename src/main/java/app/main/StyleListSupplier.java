/*
 * Supplies one of two objects for a DecorationActivity, chosen by kind. Kind 0 gives the result of
 * ViewFactory.create on its layout inflater. Any other kind gives a SplitStringAdapter over the
 * activity's current style text and a fixed list of decoration strings. The list is rebuilt on
 * every call, so no two adapters share one list.
 */
package app.main;

import callbacks.DoneCallback;
import stylebinding.ViewFactory;
import app.adapter.SplitStringAdapter;
import app.collection.ItemLists;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.DecorationActivity;

import java.util.ArrayList;

public final class StyleListSupplier implements DoneCallback {
    public final int kind;
    public final DecorationActivity activity;

    public StyleListSupplier(DecorationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object onDone() {
        DecorationActivity decorationActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // Kind 0 uses only the inflater; the style text and the decoration list are never
                // touched.
                return ViewFactory.create(decorationActivity.getLayoutInflater());
            }
            default: {
                // Read before the list is built and passed along with it, so the adapter shows
                // whatever text the activity held at this call.
                String style = decorationActivity.style;
                // A raw list of strings filled in three stages: five direct add calls, then
                // twenty-three ItemLists.addItems calls that each pass four strings, then one
                // closing add.
                ArrayList list = new ArrayList();

                // Entries differ in shape. Some, like the first three here, contain no double
                // space. Most others hold two halves separated by a literal two-space gap, and a
                // few put that gap inside parentheses.
                list.add("\u30df\u2605\u2605\u5f61");
                list.add("\u2570\u2022\u2605\u2605\u2605\u2605\u2022\u256f");
                list.add("\ua9c1\u2022\u22b9\u066d\u066d\u22b9\u2022\ua9c2");
                list.add("(\u25c9\u203f\u25c9)  (\u25c9\u203f\u25c9)");
                list.add("\u25e6\u2022\u25cf\u2764\u2661  \u2661\u2764\u25cf\u2022\u25e6");
                ItemLists.addItems(list, "(\uff61\u2665\u203f\u2665\uff61)  (\uff61\u2665\u203f\u2665\uff61)",
                        "\u2764\ua9c1\u10e6\u22b1\u2665  \u2665\u22b1\u10e6\ua9c2\u2764",
                        "\u258c\u2502\u2588\u2551\u258c\u2551\u258c\u2551  \u2551\u258c\u2551\u258c\u2551\u2588\u2502\u258c",
                        "(=\u25cd\u2024\u032b\u25cd=) \u2665  (=\u25cd\u2024\u032b\u25cd=)");
                ItemLists.addItems(list, "\u2764\u221e\u2764  \u2764\u221e\u2764",
                        "(\u2310\u25a8_\u25a8)  (\u25a8_\u25a8\u00ac)",
                        "\u2746\ud83d\udc8b\u2746  \u2746\ud83d\udc8b\u2746",
                        "(\u204e\u275b\u1d17\u275b\u204e)  (\u204e\u275b\u1d17\u275b\u204e)");
                ItemLists.addItems(list, "\u272b\u263c\u263e\u2601  \u2601\u263e\u263c\u272b",
                        "\u2661\u0668\ufba9\u0668\ufba9\ufba9\u0668\ufba9\ufba9\u0668\ufba9  \ufba9\u0668\ufba9\ufba9\u0668\ufba9\ufba9\u0668\ufba9\u0668\u2661",
                        "'-'_\uaa5c  \uaa5c_'-'", "\u2740\ua5e5\uff5e\ua5e5\u2740  \u2740\ua5e5\uff5e\ua5e5\u2740");
                ItemLists.addItems(list, "\u2740\ua5e5\uff5e\ua5e5\u2740  \u2740\ua5e5\uff5e\ua5e5\u2740",
                        "\u161b\u15fd  \u1600\u1617", "\u00b7\u1c04\u00b7  \u00b7\u1c04\u00b7",
                        "\u2013\u2726\u2013  \u2013\u2726\u2013");
                ItemLists.addItems(list, "\u155a(\u2022\u0300\u1d17\u2022\u0301)  (\u2022\u0300\u1d17\u2022\u0301)\u1558",
                        "\u27e3\u00b0\u2022\u00b0\u27e2  \u27e3\u00b0\u2022\u00b0\u27e2",
                        "<\u00ba))))><  ><((((\u00ba>", "\u2013\u2b50\u2013  \u2013\u2b50\u2013");
                ItemLists.addItems(list, "\u2b18\u2b14\u2b16  \u2b17\u2b15\u2b19",
                        "\u2013\ud835\udf6d\u2013  \u2013\ud835\udf6d\u2013", "\u273f\u0f3a  \u0f3b\u273f",
                        "\ua9c1\u0f3a  \u0f3b\ua9c2");
                ItemLists.addItems(list,
                        "\u2581\u2582\u2584\u2585\u2586\u2587\u2588  \u2588\u2587\u2586\u2585\u2584\u2582\u2581",
                        "\u2500\u2564\u2566\ufe3b  \ufe3b\u2566\u2564\u2500", "\u2605\u5f61(  )\u5f61\u2605",
                        "\u25e4\u271e  \u271e\u25e5");
                ItemLists.addItems(list, "\ud808\udd9c  \ud808\udd9c", "\u155a(  )\u1558", "\ud80c\udc80  \ud80c\udc80",
                        "\u2606\ua9c1\u272c\u25e6\u00b0\u02da\u00b0\u25e6.  .\u25e6\u00b0\u02da\u00b0\u25e6\u272c\ua9c2\u2606");
                ItemLists.addItems(list,
                        "\u2588\u2588\u2593\u2592\u00ad\u2591\u2877\u2802\u2810\u28be\u2591\u2592\u2593\u2588\u2588",
                        "\u4e00\u2550\u30c7\ufe3b  \ufe3b\u30c7\u2550\u4e00",
                        "\u2665\ufba9\u0668\u0640\ufba9\ufba9\u0668\u0640\ufba9\ufba9  \ufba9\ufba9\u0640\u0668\ufba9\ufba9\u0640\u0668\ufba9\u2665",
                        "\ua4da\u230a\u230b  \u230a\u230b\ua4db");
                // The first two strings in this call have no two-space gap, unlike most of their
                // neighbours.
                ItemLists.addItems(list, "\u275d\u275e",
                        "\u259e\u259e\u259e\u259e\u259e\u2596\u259d\u259e\u259e\u259e\u259e\u259e",
                        "\u2756\u2740\uff5e  \uff5e\u2740\u2756", "'-'_@  @_'-'");
                ItemLists.addItems(list, "\u266a d\u25d5\u203f\u25d5b \u266a  \u266a d\u25d4\u203f\u25d4b \u266a",
                        "\u2630\u2632\u2637  \u2637\u2632\u2630", "-=\u20aa\u06e9\u06de  \u06de\u06e9\u20aa=-",
                        "<(+_+)>  <(+_+)>");
                ItemLists.addItems(list, "\u0b68\ufa3c\u0b67  \u0b68\ufa3c\u0b67",
                        "\u2767\u01b8\u0335\u0321\u04dc\u0335\u0328\u0304\u01b7\u2619  \u2767\u01b8\u0335\u0321\u04dc\u0335\u0328\u0304\u01b7\u2619",
                        "\ud83d\udc9d  \ud83d\udc9d", "\ud83c\udf1f  \ud83c\udf1f");
                ItemLists.addItems(list, "\ud83d\ude0e  \ud83d\ude0e",
                        "(\u273f\u262f\u203f\u262f\u273f)(\u273f\u262f\u203f\u262f\u273f)",
                        "(\ua9c1\u1412\u1418\ua9c2)",
                        "\ua673\u00a4*\u066d\u204e\ufe61\ua673\uff0a  \uff0a\ua673\ufe61\u204e\u066d*\u00a4\ua673");
                ItemLists.addItems(list, "\u2593\u2592\u2591  \u2591\u2592\u2593",
                        ",\u00a1i|\u00b9i\u00a1\u00a1i\u00b9|i\u00a1,  ,\u00a1i|\u00b9i\u00a1\u00a1i\u00b9|i\u00a1,",
                        "\u2606.\u00b4 `. \u263d\u00b8.\u2606,  ,\u2606.\u00b8\u263d .` \u00b4.\u2606",
                        "\u2022\u00b0o.O\u2022\u00b0o.O  O.o\u00b0\u2022O.o\u00b0\u2022");
                ItemLists.addItems(list, "\u0b9c\u06e9\u06de\u06e9\u0b9c  \u0b9c\u06e9\u06de\u06e9\u0b9c", "\u301c  \u301c",
                        "\u2591=\u2591  \u2591=\u2591", "=\u2765\u2765=");
                ItemLists.addItems(list, "=\u22b6  \u22b6=", "=\u2a33\u2a33=",
                        "\u273f\u2665\u203f\u2665\u273f  \u273f\u2665\u203f\u2665\u273f",
                        "(\u2763\u2022\u203f\u2022\u2763)  (\u2763\u2022\u203f\u2022\u2763)");
                ItemLists.addItems(list, "(\u037d\u2024\u032b\u037c)  (\u037d\u2024\u032b\u037c)",
                        "(\u2981(\u2981_(  )_\u2981)\u2981)",
                        "\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u00ba\u00a4\u00f8,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0  \u00b0\u00ba\u00a4\u00f8,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u00ba\u00a4\u00f8,\u00b8",
                        "\u2580\u2584\u2580\u2584\u2580\u2584  \u2584\u2580\u2584\u2580\u2584\u2580");
                ItemLists.addItems(list,
                        "\u2605\u00b8.\u2022\u2606\u2022.\u00b8\u2605  \u2605\u2840.\u2022\u2606\u2022.\u2605",
                        "\u02dc\u201d*\u00b0\u2022.\u02dc\u201d*\u00b0\u2022  \u2022\u00b0*\u201d\u02dc.\u2022\u00b0*\u201d\u02dc",
                        "\u266b\u266a\u2669\u00b7.\u00b8\u00b8.\u00b7\u2669\u266a\u266b  \u266b\u266a\u2669\u00b7.\u00b8\u00b8.\u00b7\u2669\u266a\u266b",
                        "\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588  \u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581");
                ItemLists.addItems(list,
                        "\u066d\u22b9\u00a4.\u2022\u2a33\u2022.*\u2606\u272c  \u272c\u2606*.\u2022\u2a33\u2022.\u00a4\u22b9\u066d",
                        "\u00b0\u2a33\u00b0\u00b7..\u00b7\u00b0\u2a33\u00b0\u22b9\u066d  \u066d\u22b9\u00b0\u2a33\u00b0\u00b7..\u00b7\u00b0\u2a33\u00b0",
                        "\u2022\u00a4\u00bb((\u00af\u2665\u00af))\u00ab\u00a4\u2022  \u2022\u00a4\u00bb((\u00af\u2665\u00af))\u00ab\u00a4\u2022",
                        "\u00a8\u02dc\u02c6\u201d\u00b0\u2363~\u2022\u2721\u22b9\u066d\u201e\u00b8  \u00b8\u201e\u066d\u22b9\u2721\u2022~\u2363\u00b0\u201d\u02c6\u02dc\u00a8");
                ItemLists.addItems(list,
                        "\u00b8\u201e\u066d\u22b9\u2721\u2022~\u2363\u00b0\u201d\u02c6\u02dc\u00a8  \u00a8\u02dc\u02c6\u201d\u00b0\u2363~\u2022\u2721\u22b9\u066d\u201e\u00b8",
                        "\u00b0\u2022.\u2022\u00b0\u00a4*\u272c.\u2022\u00b0\u00b0\u2022  \u00b0\u2022\u00b0\u2022.\u272c*\u00a4\u00b0\u2022.\u2022\u00b0",
                        "\u30df\ud83d\udc96  \ud83d\udc96\u5f61",
                        "*\u00b8 \u201e\u201e.\u2022~\u00b9\u00b0\u201d\u02c6\u02dc\u00a8\u2661  \u2661\u00a8\u02dc\u02c6\u201d\u00b0\u00b9~\u2022.\u201e\u00b8*");
                ItemLists.addItems(list,
                        "`\u2735\u2022.\u00b8,\u2735\u00b0\u2735.\uff61.\u2730  \u2730.\uff61.\u2735\u00b0\u2735,\u00b8.\u2022\u2735\u00b4",
                        "\u2665\u2764\u2665.\u00b8\u2022\u2764`.\u00b8\u2022\u2764`.\u00b8  \u00b8.`\u2764\u2022\u00b8.`\u2764\u2022\u00b8.\u2665\u2764\u2665",
                        "\u2764\u2661\u2764\u2661\u2764\u2661\u2764\u2661\u2764\u2661\u2764\u2661\u2764\u2661  \u2661\u2764\u2661\u2764\u2661\u2764\u2661\u2764\u2661\u2764\u2661\u2764\u2661\u2764",
                        "\u30df\u30df\u25e6\u2767\u25e6\u00b0\u02da\u00b0\u25e6.\u00b8\u00b8\u25e6\u00b0\u00b4\u2764*\u2022.\u00b8\u2665  \u2665\u00b8.\u2022*\u2764\u00b4\u00b0\u25e6\u00b8\u00b8.\u25e6\u00b0\u02da\u00b0\u25e6\u2619\u25e6\u5f61\u5f61");
                ItemLists.addItems(list,
                        "\ud83d\udc96\u00b4 *\u2022.\u00b8\u2665\u00b8.\u2022**  **\u2022.\u00b8\u2665\u00b8.\u2022*\u00b4\ud83d\udc96",
                        "\ud83c\udf38\ua5e5\uff5e\ua5e5\ud83c\udf38  \ud83c\udf38\ua5e5\uff5e\ua5e5\ud83c\udf38",
                        "\u0df4\u2764\ufe0f\u0df4 \u0df4\u2764\ufe0f\u0df4  \u0df4\u2764\ufe0f\u0df4 \u0df4\u2764\ufe0f\u0df4",
                        "(\u00af`\u2019\u2022.\u00b8\u2764\u266b\u266a\u2665(\u25e0\u203f\u25e0)\u2665\u266b\u266a\u2764\u00b8.\u2022\u2019\u00b4\u00af)(\u00af`\u2019\u2022.\u00b8\u2764\u266b\u266a\u2665(\u25e0\u203f\u25e0)\u2665\u266b\u266a\u2764\u00b8.\u2022\u2019\u00b4\u00af)");
                ItemLists.addItems(list,
                        "\ud83c\udf38\u03be\u03be(\u2235\u2764\u25e1\u2764\u2235)\u03be\u03be\u00b7\u00af\u00b7\u2669\u00b8  \u00b8\u2669\u00b7\u00af\u00b7\u03be\u03be(\u2235\u2764\u25e1\u2764\u2235)\u03be\u03be\ud83c\udf38",
                        "(\ud83d\ude0d\u203f\ud83d\ude0d)  (\ud83d\ude0d\u203f\ud83d\ude0d)",
                        "\ud804\udc54\ud804\udc54\u2605  \u2605\ud804\udc54\ud804\udc54",
                        "\u2022\u2740.\u00b8\ud83c\udf39\ud83d\udc80\ud83c\udf39\u00b8.\u2740\u2022  \u2022\u2740.\u00b8\ud83c\udf39\ud83d\udc80\ud83c\udf39\u00b8.\u2740\u2022");
                // The last entry is added alone after all the addItems calls, and it also contains
                // surrogate pairs.
                list.add("\u1680\u1680\u1680\u1680\u1680\u1680[\ud834\udf56\ud834\udf56\ud834\udf56  \ud834\udf56\ud834\udf56\ud834\udf56]\u1680\u1680\u1680\u1680\u1680\u1680");
                // Hands over the owning activity, the style captured above and the finished list.
                return new SplitStringAdapter(activity, style, list);

            }
        }

    }

}
