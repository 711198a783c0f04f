/*
 * Stores views the caller has already looked up, so the result screen reaches its buttons and
 * image through one object; nothing is inflated or searched here.
 */
package resultbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the result screen kept for later: back, home and share buttons, and the image. */
public final class ResultBinding {
    public final ImageView imageButton;
    public final LinearLayout layoutButton;
    public final ImageView imageButton1;
    public final LinearLayout layoutButton1;
    public final LinearLayout layoutButton2;
    public final LinearLayout layoutButton3;
    public final ImageView resultImage;

    /**
     * Arguments are stored as given, with no null checks, so a view missing from the layout shows
     * up as a null field.
     */
    public ResultBinding(ConstraintLayout root, ImageView imageButton, LinearLayout layoutButton,
            ImageView imageButton1, LinearLayout layoutButton1, LinearLayout layoutButton2,
            LinearLayout layoutButton3, ImageView resultImage) {
        this.imageButton = imageButton;
        this.layoutButton = layoutButton;
        this.imageButton1 = imageButton1;
        this.layoutButton1 = layoutButton1;
        this.layoutButton2 = layoutButton2;
        this.layoutButton3 = layoutButton3;
        this.resultImage = resultImage;
    }
}
