/*
 * Turns a picture into PNG bytes and starts MainActivity with them from the given activity. onDone
 * does the whole step at once and returns Unit.INSTANCE because nothing reads its result.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.MainActivity;

import java.io.ByteArrayOutputStream;

import callbacks.DoneCallback;
import lang.Unit;

/** Opens the editor with the picture, passed as PNG bytes in the "bitmap" extra. */
public final class BitmapCallback implements DoneCallback {
    public final Bitmap bitmap;
    public final Activity activity;

    public BitmapCallback(Bitmap bitmap, Activity activity) {
        this.bitmap = bitmap;
        this.activity = activity;
    }

    @Override
    public final Object onDone() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect, and the bytes keep every pixel,
        // including transparency.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("bitmap", out.toByteArray());
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
