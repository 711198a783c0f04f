/*
 * Tests two things DpsActivity gets from its base style activity: the shown state of the action
 * bar survives saved instance state, and the decor view takes its padding from the system bar
 * insets.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.DpsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseStyleActivityTest {

    @Test
    public void screenStateIsSavedAndPutBackWhenCreatedAgain() {
        // The pictures screen leaves the action bar as the theme makes it
        ActivityController<DpsActivity> first = Robolectric.buildActivity(DpsActivity.class).setup();
        assertTrue(first.get().getActionBar().isShowing());
        // The bar is hidden through the toolbar delegate and the state is saved. A second screen
        // is then created from that bundle and starts with the bar hidden.
        first.get().getToolbarDelegate().hide();
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        DpsActivity again = Robolectric.buildActivity(DpsActivity.class).setup(saved).get();

        // The context listener took the provider's part back before the screen ran its own code
        assertFalse(again.getActionBar().isShowing());
    }

    @Test
    public void decorViewIsPaddedByStatusAndNavigationBars() {
        View decor = Robolectric.buildActivity(DpsActivity.class).setup().get().getWindow().getDecorView();
        // Status bar 24 at the top, navigation bar 48 at the bottom, and a display cutout of 5 on
        // the left.
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .setInsets(WindowInsets.Type.displayCutout(), Insets.of(5, 0, 0, 0))
                .build();

        decor.dispatchApplyWindowInsets(insets);

        // Only the status and navigation bars pad the decor view, so the cutout's 5 is not applied
        // and the left padding stays 0.
        assertEquals(24, decor.getPaddingTop());
        assertEquals(48, decor.getPaddingBottom());
        assertEquals(0, decor.getPaddingLeft());
    }
}
