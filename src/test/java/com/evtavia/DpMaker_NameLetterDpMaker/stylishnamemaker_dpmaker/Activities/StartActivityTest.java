/*
 * Robolectric tests of StartActivity together with the in-app update stack. The factory's static
 * instance is cleared before each test, and the store's offered version is reset afterwards, so no
 * update state crosses tests. start sets up the activity, then idles the update connector's looper
 * and the main looper so the store's answer reaches the activity's listeners. The tests cover the
 * two buttons, the notification permission request, an update flow started with request code 123
 * once per answer, and finishing on a non-OK result delivered while stopped.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import app.ads.AdActionHandler;
import appupdate.AppUpdateManager;
import appupdate.AppUpdateManagerFactory;
import appupdate.AppUpdateService;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.new_screens.HomeActivity;
import com.google.android.gms.internal.ads.Holder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import updates.UpdateInfo;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void newUpdateManager() {
        // The provider is kept per process; each test's application needs its own
        AppUpdateManagerFactory.instance = null;
    }

    /**
     * offeredVersionCode is static; leaving a test's offer in place would start an update flow in
     * later tests.
     */
    @After
    public void storeOffersNothing() {
        AppUpdateService.offeredVersionCode = 0;
    }

    /**
     * Returns the controller so callers can drive further lifecycle steps.
     */
    private ActivityController<StartActivity> start() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // Let the store answer on its thread, then the listeners run on the main thread
        shadowOf(AppUpdateManagerFactory.instance.managerProvider.get().service.connector.getHandler().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void buttonsOpenTheirScreensAndNotificationsAreAskedFor() {
        StartActivity activity = start().get();
        ShadowActivity shadow = shadowOf(activity);
        // The store offers no update, so no flow starts
        assertNull(shadow.getLastIntentSenderRequest());
        assertFalse(activity.isFinishing());

        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The notification permission is asked for with request code 102.
        assertEquals(102, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        activity.findViewById(R.id.firstButton).performClick();
        assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.secondButton).performClick();
        assertEquals(TextToolsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once the permission is granted, a newly started activity requests nothing.
        assertNull(shadowOf(start().get()).getLastRequestedPermission());
    }

    @Test
    public void availableUpdateStartsTheFlowOnceWith123() throws Exception {
        // The largest possible version is always above the installed one, so an update is offered.
        AppUpdateService.offeredVersionCode = Long.MAX_VALUE;
        StartActivity activity = start().get();

        ShadowActivity.IntentSenderRequest flow = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(123, flow.requestCode);

        // One answer starts its flow once, however often it is handed on
        AppUpdateManager manager = AppUpdateManagerFactory.instance.managerProvider.get();
        // Fetches the store's answer directly, so it can be handed on again outside the activity's
        // own flow.
        UpdateInfo info = manager.service.requestUpdateInfo(activity.getPackageName());
        Holder target = new Holder();
        target.first = activity;
        target.second = manager;
        // The holder carries the activity first and the manager second.
        AdActionHandler handler = new AdActionHandler(4, target);
        handler.send(info);
        ShadowActivity.IntentSenderRequest again = shadowOf(activity).getLastIntentSenderRequest();
        // Handing the answer on starts a new flow, recorded as a new request object.
        assertNotSame(flow, again);
        handler.send(info);
        // A second hand-off of the same answer leaves the last request unchanged.
        assertSame(again, shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void resultOtherThanOkFinishesEvenWhenItComesWhileStopped() {
        ActivityController<StartActivity> controller = start();
        StartActivity activity = controller.get();
        // Looks up the request code the result registry assigned to its first registered key.
        int requestCode = activity.activityResultRegistry.keyToRequestCode.get("activity_rq#0");

        // RESULT_OK leaves the activity open.
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, null);
        assertFalse(activity.isFinishing());

        controller.pause().stop();
        // A cancelled result arriving while stopped is held by the registry rather than handled at
        // once.
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        controller.start();
        // Returning to started delivers the held result, and the activity finishes.
        assertTrue(activity.isFinishing());
    }
}
