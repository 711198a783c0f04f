package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void progressClimbsFromZeroToHundredThenStartScreenOpens() throws Exception {
        List<String> shown = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        // Watch the percent text from the moment the layout is set, before any posted work runs
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle state) {
                ((TextView) activity.findViewById(2131296841)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable text) {
                        shown.add(text.toString());
                    }
                });
            }

            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Consent runs on a background thread and the animation on the wall clock (3 s)
        Intent next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            next = shadowOf(splash).getNextStartedActivity();
        }

        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("0%", shown.get(0));
        assertEquals("100%", shown.get(shown.size() - 1));
        assertTrue(shown.size() > 3);
        assertEquals(100, ((ProgressBar) splash.findViewById(2131296704)).getProgress());
    }

    @Test
    public void percentTextDropsDecimalsOnlyForWholeNumbers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView view = new TextView(activity);
        ProgressTracker tracker = new ProgressTracker(activity, view, null, null);
        float[] values = {37f, 5.03f, 5.97f, 99.94f, 100f};
        String[] texts = {"37%", "5.0%", "6.0%", "99.9%", "100%"};
        for (int i = 0; i < values.length; i++) {
            new ProgressTextUpdater(tracker, values[i]).run();
            assertEquals(texts[i], view.getText().toString());
        }
    }
}
