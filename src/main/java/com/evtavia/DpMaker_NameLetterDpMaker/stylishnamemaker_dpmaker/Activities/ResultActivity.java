/*
 * Shows the image captured by MainActivity and wires the sharing and navigation buttons. onCreate
 * inflates the layout, checks each required view in a fixed order, builds a ResultBinding from the
 * ones it keeps and goes fullscreen. It reads the static MainActivity.capturedBitmap and loads it
 * with Glide into resultImage, with a bundled drawable shown when the field is null or building
 * the request throws. Six ResultClickListener instances, indexed 0 to 5, handle the clickable
 * layouts and image buttons.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import app.main.BaseStyleActivity;
import ui.ResultClickListener;

import resultbinding.ResultBinding;

import views.ViewFinder;

import appbar.ToolbarDelegate;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.ads.NativeAdLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class ResultActivity extends BaseStyleActivity {
  public static final int DEFAULT_MODE = 0;

  public ResultBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent; the returned view must be a ConstraintLayout for the cast below.
    View view = this.getLayoutInflater().inflate(2131492897, null, false);
    // Each required view is looked up in turn; the first missing one is reported by its resource name
    int missingId = 2131296400;
    ImageView imageButton = (ImageView) ViewFinder.findById(view, 2131296400);
    if (imageButton != null) {
      missingId = 2131296402;
      LinearLayout layoutButton = (LinearLayout) ViewFinder.findById(view, 2131296402);
      if (layoutButton != null) {
        missingId = 2131296404;
        ImageView imageButton1 = (ImageView) ViewFinder.findById(view, 2131296404);
        if (imageButton1 != null) {
          missingId = 2131296405;
          LinearLayout layoutButton1 = (LinearLayout) ViewFinder.findById(view, 2131296405);
          if (layoutButton1 != null) {
            missingId = 2131296407;
            LinearLayout layoutButton2 = (LinearLayout) ViewFinder.findById(view, 2131296407);
            if (layoutButton2 != null) {
              missingId = 2131296409;
              LinearLayout layoutButton3 = (LinearLayout) ViewFinder.findById(view, 2131296409);
              if (layoutButton3 != null) {
                missingId = 2131296564;
                // This view and the next two are only checked for presence and are not kept in the
                // binding, so the screen fails to open if any of them is absent from the layout.
                if ((LinearLayout) ViewFinder.findById(view, 2131296564) != null) {
                  missingId = 2131296565;
                  if ((RelativeLayout) ViewFinder.findById(view, 2131296565) != null) {
                    missingId = 2131296641;
                    if ((NativeAdLayout) ViewFinder.findById(view, 2131296641) != null) {
                      missingId = 2131296853;
                      ImageView resultImage = (ImageView) ViewFinder.findById(view, 2131296853);
                      if (resultImage != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The binding keeps the root, two image buttons, four clickable layouts
                        // and the result image; later code reaches views only through it.
                        binding = new ResultBinding(root, imageButton, layoutButton, imageButton1, layoutButton1,
                            layoutButton2, layoutButton3, resultImage);
                        setContentView(root);
                        // Fullscreen
                        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        ToolbarDelegate toolbarDelegate = this.getToolbarDelegate();
                        toolbarDelegate.hide();
                        // capturedBitmap is null when no capture has been made in this process,
                        // for example if this screen is opened before MainActivity has saved
                        // anything; the placeholder drawable is shown instead.
                        if (MainActivity.capturedBitmap == null) {
                          RequestManager requestManager = Glide.with(this);
                          Integer placeholderId = 2131623937;
                          RequestBuilder<Drawable> options = requestManager.asDrawable().load(placeholderId);
                          RequestBuilder<Drawable> cropped = options.centerCrop();
                          RequestBuilder<Drawable> request = cropped.fitCenter();
                          request.into(binding.resultImage);
                        } else {
                          try {
                            RequestManager requestManager = Glide.with(this);
                            Bitmap bitmap = MainActivity.capturedBitmap;
                            // The bitmap is passed to Glide directly, with no copy made here, so a
                            // later save in MainActivity replaces the static field but not this
                            // request.
                            RequestBuilder<Drawable> request = requestManager.asDrawable().load(bitmap);
                            // Only the captured-bitmap load is given DiskCacheStrategy.NONE; both
                            // placeholder loads keep their defaults.
                            DiskCacheStrategy cachePolicy = DiskCacheStrategy.NONE;
                            RequestBuilder<Drawable> options = request.apply(new RequestOptions().diskCacheStrategy(cachePolicy));
                            RequestBuilder<Drawable> cropped = options.centerCrop();
                            RequestBuilder<Drawable> transformed = cropped.fitCenter();
                            transformed.into(binding.resultImage);
                          } catch (Exception exception) {
                            RequestManager requestManager = Glide.with(this);
                            Integer placeholderId = 2131623937;
                            RequestBuilder<Drawable> options = requestManager.asDrawable().load(placeholderId);
                            RequestBuilder<Drawable> cropped = options.centerCrop();
                            RequestBuilder<Drawable> request = cropped.fitCenter();
                            request.into(binding.resultImage);
                          }

                          // The listeners receive this activity and indices 0 to 3 for
                          // layoutButton, layoutButton1, layoutButton3 and layoutButton2, then 4
                          // and 5 for imageButton1 and imageButton.
                          binding.layoutButton.setOnClickListener(new ResultClickListener(this, 0));


                          binding.layoutButton1.setOnClickListener(new ResultClickListener(this, 1));


                          binding.layoutButton3.setOnClickListener(new ResultClickListener(this, 2));


                          binding.layoutButton2.setOnClickListener(new ResultClickListener(this, 3));


                          binding.imageButton1.setOnClickListener(new ResultClickListener(this, 4));


                          binding.imageButton.setOnClickListener(new ResultClickListener(this, 5));
                        }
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
    // Reached only if some lookup fails; getResourceName turns missingId, the ID of the first
    // missing view, into a readable name for the message.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
