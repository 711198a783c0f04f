/*
 * Robolectric tests of the text tool screens: the menu that opens three tools, big ASCII-style
 * text, decorated names and fancy Unicode fonts. Helpers open an activity and idle the main
 * looper, type into R.id.input and idle again so the list refreshes, and fetch a row by scrolling
 * and forcing an 480×800 layout, because a RecyclerView binds only rows it has laid out. Each tool
 * test types a name, checks a row's text and checks that the copy button puts exactly that text on
 * the clipboard with a toast.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {
    /**
     * Each character's art is a newline followed by five rows of five characters; '#' marks the
     * glyph and is swapped for the style's symbol in the test.
     */
    private static final String I_HASH = "\n#####\n  #  \n  #  \n  #  \n#####";
    private static final String ONE_HASH = "\n  #  \n ##  \n  #  \n  #  \n ### ";

    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Idling runs work the activity posted while being set up, such as filling the list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.input)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        list.scrollToPosition(position);
        // Without this explicit measure and layout, findViewHolderForAdapterPosition can return
        // null for the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.text_icon)).getText().toString();
    }

    /** Clicks the row's copy button and checks the clipboard and the toast. */
    private static void assertCopies(Activity activity, int position) {
        // Read before the click, so the clip must equal exactly the shown text.
        String shown = text(activity, position);
        row(activity, position).findViewById(R.id.image).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    private static String cp(int... codePoints) {
        // Builds from code points, since characters such as 0x1D401 take two Java chars.
        return new String(codePoints, 0, codePoints.length);
    }

    @Test
    public void textToolsOptionsOpenTheirScreens() {
        TextToolsActivity tools = open(TextToolsActivity.class);
        // Buttons pair with screens by index; the third option opens Decoration and the second
        // opens Font.
        int[] buttons = {R.id.firstOption, R.id.thirdOption, R.id.secondOption};
        Class<?>[] screens = {BigTextActivity.class, DecorationActivity.class, FontActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tools.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bigTextShowsTheNameInEachStyleAndCopies() {
        BigTextActivity activity = open(BigTextActivity.class);
        // Sixteen styles, so position 15 is the last row.
        assertEquals(16, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        // Upper case is drawn as lower case; characters without art are left out.
        type(activity, "I1!");
        assertEquals((I_HASH + ONE_HASH).replace('#', '\u2605'), text(activity, 15));
        assertCopies(activity, 15);
    }

    @Test
    public void bigTextEmptiedFieldShowsStyleAndLongTextWarnsOnce() {
        BigTextActivity activity = open(BigTextActivity.class);
        type(activity, "Style");
        String style = text(activity, 2);
        type(activity, "x");
        // Emptying the field must bring back the same row text that "Style" produced, with
        // activity.style holding "Style".
        type(activity, "");
        assertEquals("Style", activity.style);
        assertEquals(style, text(activity, 2));

        type(activity, "a".repeat(148));
        // 148 characters raise no warning.
        assertEquals(0, ShadowToast.shownToastCount());
        type(activity, "a".repeat(149));
        type(activity, "a".repeat(150));
        // Going to 149 and then 150 characters shows exactly one toast between them.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("length less than 150", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decorationsPutTheNameInTheMiddleAndCopy() {
        DecorationActivity activity = open(DecorationActivity.class);
        type(activity, "Ann");
        // Row 3 places the name between two copies of the same face.
        assertEquals("(\u25c9\u203f\u25c9) Ann (\u25c9\u203f\u25c9)", text(activity, 3));
        assertCopies(activity, 3);
    }

    @Test
    public void fancyFontsMapTheNameAndKeepOtherCharacters() {
        FontActivity activity = open(FontActivity.class);
        assertEquals(15, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        // Upper and lower case, a space, a digit and punctuation together exercise every mapping
        // path; the space and '!' pass through unchanged in every row checked.
        type(activity, "Be 0!");
        // Bold has digits; script takes B and e from the Letterlike block and has no digits;
        // circled zero is not next to circled one.
        assertEquals(cp(0x1D401, 0x1D41E, ' ', 0x1D7CE, '!'), text(activity, 0));
        assertEquals(cp(0x212C, 0x212F, ' ', '0', '!'), text(activity, 3));
        assertEquals(cp(0x24B7, 0x24D4, ' ', 0x24EA, '!'), text(activity, 13));
        // Copying must return the mapped characters, not the typed name.
        assertCopies(activity, 3);
    }
}
