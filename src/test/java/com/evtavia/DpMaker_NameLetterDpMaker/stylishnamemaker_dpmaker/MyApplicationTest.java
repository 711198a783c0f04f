/*
 * Checks how the application's start-up brings up the ads SDKs and hands the app its app-open
 * manager under Robolectric. The tests share process-wide state: MyApplication.appOpenManager,
 * AudienceNetworkAds.appContext and the flags and queue of the MobileAdsManager singleton.
 * resetSdk clears that state so a test can run onCreate again from scratch, and switchOff turns
 * the background-start switch back off after each test.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adutil.BackgroundExecutor;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.AdSwitch;

import mobileads.MobileAdsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final MobileAdsManager manager = MobileAdsManager.getInstance();

    @After
    public void switchOff() {
        // Runs after every test so a test that turns background start-up on does not pass it on to
        // the tests after it.
        AdSwitch.backgroundInit.value = false;
    }

    /** Forgets what the process-wide SDK remembers, as before the first start. */
    private void resetSdk(boolean startUpRunning) {
        MyApplication.appOpenManager = null;
        AudienceNetworkAds.appContext = null;
        manager.initialized = false;
        // Passing true makes the manager look as if a start-up is already under way, so onCreate
        // can only queue its request.
        manager.initializing = startUpRunning;
    }

    @Test
    public void appStartsTheAdsSdksAndGetsItsAppOpenManager() {
        // Robolectric has already run onCreate before this test, so start-up is expected to be
        // complete with no further driving.
        assertTrue(manager.initialized);
        assertSame(app, MyApplication.appOpenManager.getApp());
        assertSame(app, AudienceNetworkAds.appContext);
    }

    @Test
    public void callDuringStartUpOnlyQueuesUntilStartUpCompletes() {
        resetSdk(true);
        app.onCreate();
        assertNull(MyApplication.appOpenManager);
        assertEquals(1, manager.pendingHolders.size());
        assertSame(app, AudienceNetworkAds.appContext);

        // Firing the stored listener finishes the start-up by hand; the queued holder should then
        // get its manager and the queue should empty.
        manager.service.initListener.onInitializationComplete();
        assertSame(app, MyApplication.appOpenManager.getApp());
        assertTrue(manager.pendingHolders.isEmpty());
    }

    @Test
    public void backgroundSwitchStartsTheSdkOffTheCallingThread() throws Exception {
        resetSdk(false);
        AdSwitch.backgroundInit.value = true;
        app.onCreate();
        // With the switch on, onCreate returns before start-up has finished.
        assertNull(MyApplication.appOpenManager);
        // The executor runs in order: once the latch opens, start-up has posted its completion
        CountDownLatch ran = new CountDownLatch(1);
        BackgroundExecutor.background.execute(ran::countDown);
        assertTrue(ran.await(30, TimeUnit.SECONDS));
        // Runs the completion the background thread posted to the main looper; until then
        // appOpenManager stays null.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(app, MyApplication.appOpenManager.getApp());
        assertTrue(manager.initialized);
    }
}
