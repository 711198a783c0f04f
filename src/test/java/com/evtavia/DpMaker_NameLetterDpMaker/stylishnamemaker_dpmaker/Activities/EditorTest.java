/*
 * Robolectric tests of MainActivity, the DP editor. Before each test a 40×30 red bitmap is
 * compressed to PNG and passed as the "bitmap" extra, and the set-up activity and its binding are
 * kept. Tests enter a name, pick a font and a colour row, drag and pinch the name, save to
 * MediaStore and open ResultActivity, and feed permission results. Touches are built as
 * multi-pointer MotionEvents in window coordinates and dispatched through the activity, so the
 * activity's own touch handling receives them.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import mainbinding.MainBinding;

/** The DP editor: name, font, colour, drag and zoom, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Pointer index 1 shifted into the action's pointer-index bits; ORed with ACTION_POINTER_DOWN
     * or ACTION_POINTER_UP it marks the second finger as the one changing.
     */
    private static final int SECOND = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private MainBinding views;

    @Before
    public void openEditor() {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent intent = new Intent(app, MainActivity.class).putExtra("bitmap", png.toByteArray());
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        views = activity.views;
    }

    @Test
    public void namesStylesAndSavesThePicture() throws IOException {
        // A red pixel at (5, 5) shows the PNG extra was decoded and displayed.
        assertEquals(Color.RED, ((BitmapDrawable) views.image.getDrawable()).getBitmap().getPixel(5, 5));
        assertFalse(activity.getActionBar().isShowing());

        CharSequence before = views.previewText.getText();
        // With an empty field, button3 shows a toast and leaves the preview unchanged.
        views.button3.performClick();
        assertEquals("Enter Name First", ShadowToast.getTextOfLatestToast());
        assertEquals(before, views.previewText.getText());
        views.editText.setText("Ava");
        // With text, the preview takes the name and the field is cleared.
        views.button3.performClick();
        assertEquals("Ava", views.previewText.getText().toString());
        assertEquals("", views.editText.getText().toString());

        // button1 fills the list with three font rows; row(1) picks the second.
        views.button1.performClick();
        View font = row(1);
        assertEquals(3, views.recyclerView.getAdapter().getItemCount());
        font.performClick();
        // The preview must hold the very Typeface object of the clicked row, not an equal copy.
        assertSame(((TextView) font.findViewById(R.id.item_text)).getTypeface(), views.previewText.getTypeface());
        // button switches the list to colours, and row 2 must apply color_array[2].
        views.button.performClick();
        int[] colors = app.getResources().getIntArray(R.array.color_array);
        row(2).performClick();
        assertEquals(colors[2], views.previewText.getCurrentTextColor());

        float x = views.previewText.getX();
        float y = views.previewText.getY();
        float[] name = centreOfName();
        touch(MotionEvent.ACTION_DOWN, name[0], name[1]);
        // A move of (+30, +15) must shift the name by exactly that much.
        touch(MotionEvent.ACTION_MOVE, name[0] + 30, name[1] + 15);
        touch(MotionEvent.ACTION_UP, name[0] + 30, name[1] + 15);
        assertEquals(x + 30, views.previewText.getX(), 0.01);
        assertEquals(y + 15, views.previewText.getY(), 0.01);

        // button2 saves: toast, one gallery row, then ResultActivity.
        views.button2.performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        assertSavedInGallery();
        assertEquals(ResultActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void twoFingersScaleTheNameWithTheirDistanceOnScreen() {
        // Moving the second finger from 40 px to 80 px away doubles the distance, giving scale 2;
        // the second pinch halves it back to 1. The 0.05 tolerance absorbs the stepwise moves.
        pinch(40, 80);
        assertEquals(2F, views.previewText.getScaleX(), 0.05);
        pinch(80, 40);
        assertEquals(1F, views.previewText.getScaleY(), 0.05);
    }

    @Test
    public void deniedStorageAsksAgainWhileItMayAndOneGrantSavesOnce() throws IOException {
        String[] storage = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Request code 100 with -1 for both permissions means denied; while no rationale may be
        // shown, nothing is started.
        activity.onRequestPermissionsResult(100, storage, new int[]{-1, -1});
        assertNull(next());
        // Once a rationale may be shown, the same denial starts exactly one new permission
        // request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        activity.onRequestPermissionsResult(100, storage, new int[]{-1, -1});
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        assertNull(next());

        // 0 means granted: the picture is saved and ResultActivity opens once, with nothing
        // started after it.
        activity.onRequestPermissionsResult(100, storage, new int[]{0, 0});
        assertSavedInGallery();
        assertEquals(ResultActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());
    }

    private Intent next() {
        // Consumes the intent, so consecutive calls see successive launches and null at the end.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The one gallery row, under the app's folder, holds the PNG of the capture. */
    private void assertSavedInGallery() throws IOException {
        // Comparing with MainActivity.capturedBitmap ties the saved file to what the editor
        // captured; a count of 1 means each test saves once.
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor rows = app.getContentResolver().query(images, new String[]{"_id", "relative_path"}, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertTrue(rows.getString(1).startsWith("DCIM/Name Latter Dp Maker"));
            try (InputStream in = app.getContentResolver().openInputStream(ContentUris.withAppendedId(images, rows.getLong(0)))) {
                assertTrue(MainActivity.capturedBitmap.sameAs(BitmapFactory.decodeStream(in)));
            }
        }
    }

    private View row(int index) {
        // Idling lets the RecyclerView lay out its new rows before a child is fetched by index.
        shadowOf(Looper.getMainLooper()).idle();
        return views.recyclerView.getChildAt(index);
    }

    // Finger 1 on the name, finger 2 `from` px right of it, moving to `to` px in four steps
    private void pinch(float from, float to) {
        float[] at = centreOfName();
        float x = at[0];
        float y = at[1];
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_POINTER_DOWN | SECOND, x, y, x + from, y);
        for (int step = 1; step <= 4; step++) {
            // For 40 → 80 the second finger goes to 50, 60, 70 and then 80 px right of the first.
            touch(MotionEvent.ACTION_MOVE, x, y, x + from + (to - from) * step / 4, y);
        }
        // Lifts the second finger at its final spot before the first finger lifts.
        touch(MotionEvent.ACTION_POINTER_UP | SECOND, x, y, x + to, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private float[] centreOfName() {
        int[] at = new int[2];
        views.previewText.getLocationInWindow(at);
        // Both width and height are multiplied by scaleX, so after a pinch the point still lands
        // on the scaled name.
        float scale = views.previewText.getScaleX();
        return new float[]{at[0] + views.previewText.getWidth() * scale / 2, at[1] + views.previewText.getHeight() * scale / 2};
    }

    // Sent to the activity's window in window coordinates, as the device delivers them
    private void touch(int action, float... xy) {
        // Each x, y pair becomes one pointer whose id equals its index.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Every event carries down and event time 0, pressure and size 1 and no meta state, so
        // only action and coordinates vary.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
