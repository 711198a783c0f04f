package mainbinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the editor screen. MainActivity fills every field once all lookups have succeeded;
 * the click listeners read them from MainActivity.views.
 */
public final class MainBinding {
    /** Layout variant; the editor screen uses 0. */
    public final int kind;
    public AppCompatButton button;
    public AppCompatButton button1;
    public AppCompatButton button2;
    public AppCompatButton button3;
    public EditText editText;
    public RelativeLayout container;
    public ImageView image;
    public RecyclerView recyclerView;
    public TextView previewText;

    public MainBinding(int kind) {
        this.kind = kind;
    }
}
