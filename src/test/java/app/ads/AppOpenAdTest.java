/*
 * Under Robolectric, checks the app-open ad flow of the AppOpenAdManager held by MyApplication. A
 * foreground start shows a loading dialog. Idling the main looper makes the ad appear as a second
 * dialog, and dismissing that ad clears both. A second test checks that an ad whose screen is
 * destroyed during loading is not shown and that the next start loads again. A third checks that
 * AdEventListener passes open and close events to the mediation listener only when called on the
 * main thread.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import app.remoteconfig.RemoteConfigPrefs;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.StartActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.MediationInterstitialListener;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /**
     * Sets up what the manager needs before a start: an OPEN_AD id in the remote config prefs, and
     * an active network that reports the internet capability through the Robolectric shadow. It
     * returns the shared manager from MyApplication rather than building one, so every assertion
     * reads that instance's fields.
     */
    private static AppOpenAdManager onlineWithAnOpenAdId() {
        Application app = RuntimeEnvironment.getApplication();
        RemoteConfigPrefs.writeString(app, "OPEN_AD", "ca-app-pub-3940256099942544/9257395921");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        return MyApplication.appOpenManager;
    }

    @Test
    public void foregroundShowsLoadingDialogThenAdAndDismissingAdClosesBoth() {
        AppOpenAdManager manager = onlineWithAnOpenAdId();
        // A set-up StartActivity gives the manager a live screen to show its dialogs on.
        Robolectric.buildActivity(StartActivity.class).setup();

        // What the process lifecycle calls when the app comes to the foreground. (The process
        // owner outlives each test's application here, so the test does not go through it.)
        manager.onStart();

        Dialog loading = manager.loadingDialog;
        assertTrue(loading.isShowing());
        // Running the queued main-thread work lets the load finish, so the ad shows as a newer
        // dialog than the loading one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(loading, ad);
        assertTrue(ad.isShowing());
        assertNotNull(manager.appAd);

        // Dismissing the ad and idling again ends the cycle: the loading dialog is hidden and both
        // manager fields go back to null.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(loading.isShowing());
        assertNull(manager.loadingDialog);
        assertNull(manager.appAd);
    }

    @Test
    public void adLoadedAfterItsScreenIsGoneIsNotShownAndTheNextStartLoadsAgain() {
        AppOpenAdManager manager = onlineWithAnOpenAdId();
        ActivityController<StartActivity> screen = Robolectric.buildActivity(StartActivity.class).setup();
        manager.onStart();
        // The screen is destroyed while the load is still queued, so after idling the manager
        // holds neither an activity nor a loading dialog.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.currentActivity);
        assertNull(manager.loadingDialog);

        // With a new screen, a second start shows a fresh loading dialog, so the abandoned load
        // does not hold the manager up.
        Robolectric.buildActivity(StartActivity.class).setup();
        manager.onStart();
        assertTrue(manager.loadingDialog.isShowing());
    }

    @Test
    public void mediationListenerGetsOpenAndCloseOnTheMainThreadOnly() throws Exception {
        // Counts the opened and closed callbacks it receives, which the assertions read back.
        MediationAdapterListener sdkSide = new MediationAdapterListener();
        AdEventListener listener = new AdEventListener(new AbstractAdViewAdapter(), new MediationInterstitialListener(sdkSide));
        listener.onAdShowedFullScreenContent();
        listener.onAdDismissedFullScreenContent();
        assertEquals(1, sdkSide.opened);
        assertEquals(1, sdkSide.closed);

        // Off the main thread the listener throws IllegalStateException, which Future.get wraps in
        // ExecutionException. The closed count staying at 1 shows that the call was not forwarded.
        ExecutionException offMain = assertThrows(ExecutionException.class, () -> Executors
                .newSingleThreadExecutor().submit(listener::onAdDismissedFullScreenContent).get());
        assertTrue(offMain.getCause() instanceof IllegalStateException);
        assertEquals(1, sdkSide.closed);
    }
}
