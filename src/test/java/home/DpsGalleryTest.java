/*
 * Drives the gallery screens under Robolectric. Each screen is opened, its RecyclerView is laid
 * out by hand so view holders exist, tiles are clicked, and the started intents are read back. Ad
 * behaviour follows the ad unit ids stored in RemoteConfigPrefs: ids in the "ca-app-pub-" form
 * load a test ad, while other ids such as "bad-id" fail in LoadError.forAdUnitId. Idling the main
 * looper after each step runs the load callbacks that the ad stubs post.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.DpsActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.MainActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.MyApplication;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.new_screens.DpsCategoriesActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.new_screens.HomeActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;

import app.remoteconfig.RemoteConfigPrefs;

/** The DP gallery: home, categories, a category's pictures and the hand-over to the editor. */
@RunWith(RobolectricTestRunner.class)
public class DpsGalleryTest {

    /**
     * Stores the ids before each test because the screens read them from the prefs; tests that
     * need a failure overwrite one of them afterwards.
     */
    @Before
    public void configuredAdUnits() {
        // The ad unit ids as the splash screen's remote config step leaves them.
        for (String key : new String[] {"NT_DPS_AD", "IN_DPS_AD"}) {
            RemoteConfigPrefs.writeString(RuntimeEnvironment.getApplication(), key,
                    (String) RemoteConfigPrefs.adUnitIds.get(key));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String textOf(View view) {
        return ((TextView) view).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the tile at position and returns the intent it started. */
    private static Intent tap(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the list has no view holders, so
        // findViewHolderForAdapterPosition would return null. The 5000px height lays out rows up
        // to the positions these tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // Returns null when the click started nothing; tests check for that.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static DpsActivity pictures(int index) {
        return open(DpsActivity.class, new Intent().putExtra(DpsActivity.EXTRA_INDEX, index));
    }

    /**
     * Opens a category's pictures with frames held back, so the shimmer (started as a device
     * starts it) runs until the ad code stops it instead of to its end under Robolectric.
     */
    private static ShimmerFrameLayout picturesWithShimmer(int index) {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent().putExtra(DpsActivity.EXTRA_INDEX, index);
        ActivityController<DpsActivity> screen =
                Robolectric.buildActivity(DpsActivity.class, intent);
        ShimmerFrameLayout shimmer = screen.create().get().findViewById(R.id.shimmer);
        // Starting the shimmer after create and before the remaining lifecycle steps lets the ad
        // code meet a running shimmer, as on a device.
        shimmer.startShimmer();
        screen.start().postCreate(null).resume().visible();
        idle();
        return shimmer;
    }

    @Test
    public void homeLeadsToCategoriesAndPictures() {
        HomeActivity home = open(HomeActivity.class, null);
        assertEquals("All Patterns", textOf(home.findViewById(R.id.marqueText)));
        RecyclerView list = home.findViewById(R.id.recyclerView);
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        // The first position fills a whole row of 3 spans and the later tiles take 1 span each.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(8, list.getAdapter().getItemCount());

        Intent first = tap(home, 0);
        assertEquals(DpsCategoriesActivity.class.getName(), first.getComponent().getClassName());
        // The tapped position becomes EXTRA_INDEX unchanged: position 3 opens the pictures for
        // index 3, while position 0 opens the categories.
        Intent other = tap(home, 3);
        assertEquals(DpsActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(3, other.getIntExtra(DpsActivity.EXTRA_INDEX, -1));

        home.findViewById(R.id.btBack).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void categoriesOpenEachTilesPictures() {
        DpsCategoriesActivity categories = open(DpsCategoriesActivity.class, null);
        assertEquals("DP Categories", textOf(categories.findViewById(R.id.marqueText)));
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        Intent tile = tap(categories, 5);
        assertEquals(DpsActivity.class.getName(), tile.getComponent().getClassName());
        // No offset here either: tile 5 opens index 5.
        assertEquals(5, tile.getIntExtra(DpsActivity.EXTRA_INDEX, -1));

        categories.findViewById(R.id.btBack).performClick();
        assertTrue(categories.isFinishing());
    }

    @Test
    public void picturesShowTheFolderAndTheNativeAd() {
        ShimmerFrameLayout shimmer = picturesWithShimmer(4);
        DpsActivity activity = (DpsActivity) shimmer.getContext();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // A row's bind opens its picture from the assets and closes it again.
        RecyclerView.Adapter pictures = list.getAdapter();
        // mNumRefs is the AssetManager's count of open references. An unchanged count after a bind
        // shows the picture stream opened during binding was closed.
        Object openAssets = ReflectionHelpers.getField(activity.getAssets(), "mNumRefs");
        pictures.bindViewHolder(pictures.createViewHolder(list, 0), 1);
        assertEquals(openAssets, ReflectionHelpers.getField(activity.getAssets(), "mNumRefs"));

        FrameLayout container = activity.findViewById(R.id.nativeAdContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Test Ad", textOf(container.findViewById(R.id.primary)));
        // A successful native load stops the shimmer and shows the container.
        assertFalse(shimmer.isShimmerStarted());
    }

    @Test
    public void failedNativeAdStopsTheShimmerAndLeavesTheContainerHidden() {
        // Overwrites the id after @Before so the native load fails.
        RemoteConfigPrefs.writeString(RuntimeEnvironment.getApplication(), "NT_DPS_AD", "bad-id");
        ShimmerFrameLayout shimmer = picturesWithShimmer(4);
        Activity activity = (Activity) shimmer.getContext();
        FrameLayout container = activity.findViewById(R.id.nativeAdContainer);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertFalse(shimmer.isShimmerStarted());
    }

    @Test
    public void tappedPictureOpensTheEditorAfterTheInterstitial() throws Exception {
        DpsActivity activity = pictures(1);
        // Showing the interstitial is expected to raise launchCount by exactly one.
        int launches = MyApplication.launchCount;

        // While the ad is up, the editor has not started yet.
        assertNull(tap(activity, 1));
        Dialog loading = activity.adContextProvider.get().loadingDialog;
        assertTrue(loading.isShowing());
        // The newest dialog is the ad itself, shown over the loading dialog.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != loading && ad.isShowing());
        assertEquals(launches + 1, MyApplication.launchCount);

        // Dismissing the ad closes the loading dialog and only then starts the editor.
        ad.dismiss();
        idle();
        assertFalse(loading.isShowing());
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        byte[] png = editor.getByteArrayExtra("bitmap");
        Bitmap sent = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Position 1 in category 1 is expected to send the asset dp_1/2.png, so the file number is
        // the position plus one.
        try (InputStream in = activity.getAssets().open("dp_1/2.png")) {
            assertTrue(BitmapFactory.decodeStream(in).sameAs(sent));
        }
        // The editor is started once, not again.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAnAdOrWhenItFailsTheEditorOpensOnce() {
        // "//" opens the editor at once; a malformed id fails to load and closes the dialog.
        for (String id : new String[] {"//", "bad-id"}) {
            DpsActivity activity = pictures(0);
            // Written after the screen opens, so the id is expected to be read only when the tile
            // is tapped.
            RemoteConfigPrefs.writeString(activity, "IN_DPS_AD", id);
            int launches = MyApplication.launchCount;
            Intent editor = tap(activity, 0);
            assertNotNull(id, editor);
            assertNotNull(editor.getByteArrayExtra("bitmap"));
            // In both cases the editor starts exactly once.
            assertNull(shadowOf(activity).getNextStartedActivity());
            Dialog loading = activity.adContextProvider.get().loadingDialog;
            if (id.equals("//")) {
                // With "//" no load is tried, so no loading dialog is created.
                assertNull(loading);
            } else {
                assertFalse(loading.isShowing());
            }
            // No ad was shown, so launchCount is unchanged.
            assertEquals(launches, MyApplication.launchCount);
        }
    }
}
