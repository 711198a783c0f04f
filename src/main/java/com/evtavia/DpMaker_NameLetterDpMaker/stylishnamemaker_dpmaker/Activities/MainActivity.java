/*
 * Lets the user place text over an image passed in by the starting Intent, then captures the
 * result. onCreate inflates the layout, checks every required view, fills a MainBinding, shows the
 * decoded source image and attaches a touch listener to the preview text and click listeners to
 * four buttons. requestStoragePermissions asks with request code 100, and
 * onRequestPermissionsResult answers that code by calling saveCapturedImage. That method renders
 * the container into the static capturedBitmap, saves it to the gallery and starts ResultActivity,
 * which reads the same static field.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import app.main.BaseStyleActivity;
import app.main.MainClickListener;
import ui.MainTouchListener;

import mainbinding.MainBinding;

import activitycompat.PermissionRequests;

import contextcompat.PermissionCheck;

import ads.ShareHelper;

import views.ViewFinder;

import appbar.ToolbarDelegate;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

public final class MainActivity extends BaseStyleActivity {
    /**
     * Static so ResultActivity can read it after being started; each saveCapturedImage call
     * replaces it with a new render.
     */
    public static Bitmap capturedBitmap;
    /**
     * Decoded in onCreate from the Intent's "bitmap" byte array and shown in the image view.
     */
    public Bitmap sourceBitmap;
    public MainBinding views;
    public float[] matrixValues;
    public float scaleFactor;
    public float translateX;
    public float translateY;
    public final PointF startPoint = new PointF();
    public float zoom = 1.0F;
    public final PointF midPoint = new PointF();
    public boolean isZooming;
    public int pointerMode;
    public float startDistance;

    // Distance between the first two pointers, truncated to whole pixels
    public static float getDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Example: pointers at (0, 0) and (3, 4.5) give x = -3 and y = -4.5, so sqrt(9 + 20.25) =
        // 5.41, which is returned as 5.0.
        return (int) Math.sqrt(y * y + x * x);
    }

    /**
     * Collects only the storage permissions not yet granted and requests them together under code
     * 100, the code onRequestPermissionsResult checks. When both are already granted nothing is
     * requested, so this method alone never leads to saveCapturedImage.
     */
    public void requestStoragePermissions() {
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        ArrayList<String> permissionsToRequest = new ArrayList<>();

        for (String permission : permissions) {
            if (PermissionCheck.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            PermissionRequests.requestPermissions(this, permissionsToRequest.toArray(new String[0]), 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first storage entry decides the result: a grant (0) saves and opens ResultActivity
        // once, and a denial requests again only while the system may still ask the user.
        // grantResults is read at the same index as permissions.
        if (requestCode == 100) {
            int i = 0;
            // If the request was interrupted and the arrays are empty, the loop does nothing and
            // no save happens.
            for (int length = permissions.length; i < length; ++i) {
                String permission = permissions[i];
                int result = grantResults[i];
                if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission) || "android.permission.READ_EXTERNAL_STORAGE".equals(permission)) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        this.saveCapturedImage();
                    } else if (this.shouldShowRequestPermissionRationale(permission)) {
                        this.requestStoragePermissions();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Renders the container at its current size into a fresh bitmap, stores it in capturedBitmap,
     * saves it through ShareHelper and opens ResultActivity. It reads views.container, so it must
     * not run before onCreate has assigned views.
     */
    public void saveCapturedImage() {
        try {
            MainBinding views = this.views;
            int width = views.container.getWidth();
            views = this.views;
            // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 1080 container needs 4,665,600 bytes;
            // the fallback below uses RGB_565 at 2 bytes, 2,332,800 bytes, with no alpha channel.
            capturedBitmap = Bitmap.createBitmap(width, views.container.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError outOfMemoryError) {
            MainBinding views = this.views;
            int width = views.container.getWidth();
            views = this.views;
            // A second OutOfMemoryError here is not caught and propagates out of the method.
            capturedBitmap = Bitmap.createBitmap(width, views.container.getHeight(), Bitmap.Config.RGB_565);
        }
        MainBinding view = this.views;
        Bitmap bitmap = capturedBitmap;
        Canvas canvas = new Canvas(bitmap);
        // Drawing the container paints its child views too, so the capture shows the image and
        // text as currently laid out.
        view.container.draw(canvas);

        try {
            Bitmap bitmap1 = capturedBitmap;
            ShareHelper.saveToGallery(this, bitmap1);
        } catch (IOException ioException) {
            // A failed save is only logged; ResultActivity still opens and shows capturedBitmap
            // even though it was not written to the gallery.
            ioException.printStackTrace();
        }
        Intent intent = new Intent(this, ResultActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the returned root is the view later passed to
        // setContentView.
        View root = this.getLayoutInflater().inflate(2131492896, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name
        int missingId = 2131296330;
        // Ad banner
        if (ViewFinder.findById(root, 2131296330) != null) {
            missingId = 2131296401;
            AppCompatButton button = (AppCompatButton) ViewFinder.findById(root, 2131296401);
            if (button != null) {
                missingId = 2131296403;
                AppCompatButton button1 = (AppCompatButton) ViewFinder.findById(root, 2131296403);
                if (button1 != null) {
                    missingId = 2131296406;
                    AppCompatButton button2 = (AppCompatButton) ViewFinder.findById(root, 2131296406);
                    if (button2 != null) {
                        missingId = 2131296408;
                        AppCompatButton button3 = (AppCompatButton) ViewFinder.findById(root, 2131296408);
                        if (button3 != null) {
                            missingId = 2131296488;
                            EditText input = (EditText) ViewFinder.findById(root, 2131296488);
                            if (input != null) {
                                missingId = 2131296524;
                                RelativeLayout container = (RelativeLayout) ViewFinder.findById(root, 2131296524);
                                if (container != null) {
                                    missingId = 2131296559;
                                    ImageView image = (ImageView) ViewFinder.findById(root, 2131296559);
                                    if (image != null) {
                                        missingId = 2131296711;
                                        RecyclerView list = (RecyclerView) ViewFinder.findById(root, 2131296711);
                                        if (list != null) {
                                            missingId = 2131296840;
                                            TextView title = (TextView) ViewFinder.findById(root, 2131296840);
                                            if (title != null) {
                                                // The layout's root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                MainBinding binding = new MainBinding(0);
                                                binding.button = button;
                                                binding.button1 = button1;
                                                binding.button2 = button2;
                                                binding.button3 = button3;
                                                binding.editText = input;
                                                binding.container = container;
                                                binding.image = image;
                                                binding.recyclerView = list;
                                                binding.previewText = title;
                                                // Every later step reads the views through this
                                                // field rather than the locals, so it is assigned
                                                // before any of them.
                                                this.views = binding;

                                                setContentView(rootLayout);
                                                // Fullscreen
                                                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                ToolbarDelegate toolbarDelegate = this.getToolbarDelegate();
                                                toolbarDelegate.hide();
                                                // The starting Intent must carry a byte array under
                                                // "bitmap"; without it imageBytes is null and
                                                // reading its length throws. Bytes that do not
                                                // decode make decodeByteArray return null, which
                                                // leaves the image view empty.
                                                byte[] imageBytes = this.getIntent().getByteArrayExtra("bitmap");
                                                this.sourceBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                                binding = this.views;
                                                binding.image.setImageBitmap(this.sourceBitmap);
                                                binding = this.views;
                                                // The touch listener receives this activity and mode
                                                // 0, so it can reach the activity's fields while the
                                                // preview text is being dragged.
                                                binding.previewText.setOnTouchListener(new MainTouchListener(0, this));

                                                binding = this.views;
                                                // Each MainClickListener gets this activity and an
                                                // index that tells the buttons apart; the indices
                                                // run 0 to 3 for button3, button1, button and
                                                // button2, not in field order.
                                                binding.button3.setOnClickListener(new MainClickListener(this, 0));

                                                binding = this.views;
                                                binding.button1.setOnClickListener(new MainClickListener(this, 1));

                                                binding = this.views;
                                                binding.button.setOnClickListener(new MainClickListener(this, 2));

                                                binding = this.views;
                                                binding.button2.setOnClickListener(new MainClickListener(this, 3));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; missingId then holds the ID of the first absent
        // view, and its resource name goes into the NullPointerException message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
