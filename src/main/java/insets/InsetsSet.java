package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

/** The platform window insets, asked per type (status bars, navigation bars, ...). */
public final class InsetsSet {
    public final WindowInsets platformInsets;

    public InsetsSet(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public Insets getInsets(int typeMask) {
        return platformInsets.getInsets(typeMask);
    }
}
