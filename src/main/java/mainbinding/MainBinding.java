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
    public AppCompatButton button;
    public AppCompatButton button1;
    public AppCompatButton button2;
    public AppCompatButton button3;
    public EditText editText;
    public RelativeLayout container;
    public ImageView image;
    public RecyclerView recyclerView;
    public TextView previewText;

    /** kind is the layout variant; the editor screen, the only one, uses 0. */
    public MainBinding(int kind) {
    }
}
