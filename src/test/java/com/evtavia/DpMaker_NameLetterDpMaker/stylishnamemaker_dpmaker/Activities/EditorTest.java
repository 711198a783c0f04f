package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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

import mainbinding.MainBinding;

/** The DP editor: name, font, colour, drag and zoom, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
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
    public void namesStylesAndSavesThePicture() {
        assertEquals(Color.RED, ((BitmapDrawable) views.image.getDrawable()).getBitmap().getPixel(5, 5));
        assertFalse(activity.getActionBar().isShowing());

        CharSequence before = views.previewText.getText();
        views.button3.performClick();
        assertEquals("Enter Name First", ShadowToast.getTextOfLatestToast());
        assertEquals(before, views.previewText.getText());
        views.editText.setText("Ava");
        views.button3.performClick();
        assertEquals("Ava", views.previewText.getText().toString());
        assertEquals("", views.editText.getText().toString());

        views.button1.performClick();
        View font = row(1);
        assertEquals(3, views.recyclerView.getAdapter().getItemCount());
        font.performClick();
        assertSame(((TextView) font.findViewById(R.id.item_text)).getTypeface(), views.previewText.getTypeface());
        views.button.performClick();
        int[] colors = app.getResources().getIntArray(R.array.color_array);
        row(2).performClick();
        assertEquals(colors[2], views.previewText.getCurrentTextColor());

        float x = views.previewText.getX();
        float y = views.previewText.getY();
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 40, 25);
        touch(MotionEvent.ACTION_UP, 40, 25);
        assertEquals(x + 30, views.previewText.getX(), 0.01);
        assertEquals(y + 15, views.previewText.getY(), 0.01);

        ByteArrayOutputStream saved = galleryFile();
        views.button2.performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("DCIM/Name Latter Dp Maker", shadowOf(app.getContentResolver()).getInsertStatements()
                .get(0).getContentValues().getAsString("relative_path"));
        assertEquals(Color.RED, BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).getPixel(1, 1));
        assertEquals(ResultActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void twoFingersScaleFromTheCurrentSize() {
        pinch(60, 80);
        assertEquals(2F, views.previewText.getScaleX(), 0.01);
        pinch(15, 20);
        assertEquals(1F, views.previewText.getScaleY(), 0.01);
    }

    @Test
    public void deniedStorageAsksAgainAndGrantedSaves() {
        String[] write = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        activity.onRequestPermissionsResult(100, write, new int[]{-1});
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());

        galleryFile();
        activity.onRequestPermissionsResult(100, write, new int[]{0});
        assertEquals(ResultActivity.class.getName(), next().getComponent().getClassName());
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    // MediaStore's first insert gets id 1
    private ByteArrayOutputStream galleryFile() {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), file);
        return file;
    }

    private View row(int index) {
        shadowOf(Looper.getMainLooper()).idle();
        return views.recyclerView.getChildAt(index);
    }

    // Finger 2 moves from 50 px off finger 1 to (x,y)
    private void pinch(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_POINTER_DOWN | SECOND, 0, 0, 30, 40);
        touch(MotionEvent.ACTION_MOVE, 0, 0, x, y);
        touch(MotionEvent.ACTION_POINTER_UP | SECOND, 0, 0, x, y);
        touch(MotionEvent.ACTION_UP, 0, 0);
    }

    private void touch(int action, float... xy) {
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
        views.previewText.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
