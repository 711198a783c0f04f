package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseStyleActivityTest {

    /** A screen that leaves the action bar as the theme makes it. */
    public static final class PlainScreen extends BaseStyleActivity {
    }

    @Test
    public void screenStateIsSavedAndPutBackWhenCreatedAgain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertFalse(start.getActionBar().isShowing());

        ActivityController<PlainScreen> first = Robolectric.buildActivity(PlainScreen.class).setup();
        assertTrue(first.get().getActionBar().isShowing());
        first.get().getToolbarDelegate().hide();
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        PlainScreen again = Robolectric.buildActivity(PlainScreen.class).setup(saved).get();

        // The context listener took the provider's part back before the screen ran its own code
        assertFalse(again.getActionBar().isShowing());
        PlainScreen fresh = Robolectric.buildActivity(PlainScreen.class).setup(new Bundle()).get();
        assertTrue(fresh.getActionBar().isShowing());
    }

    @Test
    public void decorViewIsPaddedByStatusAndNavigationBars() {
        View decor = Robolectric.buildActivity(PlainScreen.class).setup().get().getWindow().getDecorView();
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .setInsets(WindowInsets.Type.displayCutout(), Insets.of(5, 0, 0, 0))
                .build();

        decor.dispatchApplyWindowInsets(insets);

        assertEquals(24, decor.getPaddingTop());
        assertEquals(48, decor.getPaddingBottom());
        assertEquals(0, decor.getPaddingLeft());
    }
}
