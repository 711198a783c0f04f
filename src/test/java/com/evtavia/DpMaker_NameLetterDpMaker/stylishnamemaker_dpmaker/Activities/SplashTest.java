/*
 * Tests SplashActivity's progress run and one fractional text update. The first test builds the
 * activity and attaches a watcher to its percent text before the remaining lifecycle steps. It
 * then polls the main looper in 16 ms steps until StartActivity is launched, and checks that the
 * recorded texts start at 0%, end at 100% and include at least two values in between. The second
 * test runs a single ProgressTextUpdater against a plain TextView.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.ProgressTextUpdater;
import ads.ProgressTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void progressClimbsFromZeroToHundredThenStartScreenOpens() throws Exception {
        // Only create has run, so the watcher can be attached before start and resume post any
        // updates.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        // Nothing posted has run yet: the percent text is watched from its first change
        List<String> shown = new ArrayList<>();
        ((TextView) splash.findViewById(2131296841)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Records each complete text after a change, in order.
                shown.add(text.toString());
            }
        });
        controller.start().postCreate(null).resume().visible();

        // Consent runs on a background thread and the animation on the wall clock (3 s)
        Intent next = null;
        long deadline = System.currentTimeMillis() + 30_000;
        // Sleeping lets real time pass for the background work, and idleFor advances the main
        // looper by one frame's worth of time.
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            next = shadowOf(splash).getNextStartedActivity();
        }

        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("0%", shown.get(0));
        assertEquals("100%", shown.get(shown.size() - 1));
        // More than three entries means at least two updates fell between 0% and 100%.
        assertTrue(shown.size() > 3);
        assertEquals(100, ((ProgressBar) splash.findViewById(2131296704)).getProgress());
    }

    @Test
    public void percentTextKeepsOneDecimalForFractions() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tracker wraps the plain TextView; 5.03 is rounded to one decimal and shown as
        // "5.0%".
        new ProgressTextUpdater(new ProgressTracker(activity, view, null, null), 5.03f).run();
        assertEquals("5.0%", view.getText().toString());
    }
}
