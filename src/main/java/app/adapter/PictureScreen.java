package app.adapter;

/**
 * The screen that takes taps on AssetImageAdapter's pictures. ItemClickListener hands the tapped
 * picture to it.
 */
public interface PictureScreen {
}
