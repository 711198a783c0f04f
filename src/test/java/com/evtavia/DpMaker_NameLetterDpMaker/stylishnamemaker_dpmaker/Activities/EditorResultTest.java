/*
 * Robolectric tests of ResultActivity, which gets its picture through the static
 * MainActivity.capturedBitmap rather than an intent. The first test sets a blue 20×20 capture,
 * starts the manifest's FileProvider, and checks the image shown, the four share buttons and then
 * the home and back buttons. Each share must start a chooser around a send intent whose stream URI
 * reads back the same bitmap. The second test clears the capture and expects a placeholder with no
 * share handler. shownImage polls because the image arrives asynchronously.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;

import resultbinding.ResultBinding;

/** The result screen: the capture, sharing it, home and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorResultTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsAndSharesTheCapture() throws Exception {
        // The field is static and outlives a test, so each test sets it before the activity is
        // built; the second test resets it to null.
        MainActivity.capturedBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        MainActivity.capturedBitmap.eraseColor(Color.BLUE);
        // The device starts the manifest's FileProvider with the app
        Robolectric.buildContentProvider(FileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".provider", PackageManager.GET_META_DATA));
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        ResultBinding views = activity.binding;
        // (9, 9) lies inside the 20×20 picture, so any blue pixel there shows the capture itself
        // is drawn.
        assertEquals(Color.BLUE, ((BitmapDrawable) shownImage(views)).getBitmap().getPixel(9, 9));

        // Buttons pair with packages by index; the last share names no package, leaving the choice
        // to the chooser.
        View[] buttons = {views.layoutButton, views.layoutButton1, views.layoutButton3, views.layoutButton2};
        String[] packages = {"com.whatsapp", "com.instagram.android", "com.facebook.katana", null};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity consumes the intent, so each click's chooser is read exactly
            // once.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(packages[i], send.getPackage());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
            // Every share writes to the same fixed file under the provider's shared_images path.
            assertEquals("content://" + app.getPackageName() + ".provider/shared_images/shared_image.png", stream.toString());
            try (InputStream in = app.getContentResolver().openInputStream(stream)) {
                // The stream is read through the provider created above, and its decoded pixels
                // must equal the capture.
                assertTrue(MainActivity.capturedBitmap.sameAs(BitmapFactory.decodeStream(in)));
            }
            // Without the read grant the receiving app could not open the content URI.
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }

        views.imageButton1.performClick();
        // imageButton1 opens StartActivity, while imageButton finishes the result screen.
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        views.imageButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutCaptureShowsThePlaceholderAndNoButtons() throws Exception {
        MainActivity.capturedBitmap = null;
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertNotNull(shownImage(activity.binding));
        // With no capture, the first share button gets no click listener.
        assertFalse(activity.binding.layoutButton.hasOnClickListeners());
    }

    /** Glide decodes off the main thread and posts the result back. */
    private static Object shownImage(ResultBinding views) throws InterruptedException {
        // Sleeping lets the background decode progress, and idling runs what it posted back; after
        // 30 s the drawable may still be null and the caller's assertion fails.
        long deadline = System.currentTimeMillis() + 30_000;
        while (views.resultImage.getDrawable() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return views.resultImage.getDrawable();
    }
}
