/*
 * Builds the splash screen and starts a background request while it shows. onCreate inflates the
 * layout, checks each required child view in a nested chain, and keeps the progress bar and
 * percent text in progressViews. It then makes the window fullscreen and hides the toolbar. It
 * also gets the process-wide MetaManager and, when its provider yields a session, submits a
 * MetaTask carrying two SplashCallback instances to that session's client executor.
 * animateProgress reads progressViews.second, so it can only run after onCreate has stored the
 * views. It then drives a ProgressTracker toward 100% over splashDelayMillis.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import app.main.BaseStyleActivity;
import app.main.SplashStep;
import base.SplashCallback;

import app.appset.ProgressUpdate;

import app.ads.AdActionHandler;

import meta.MetaClient;
import meta.MetaManager;
import meta.MetaSession;
import meta.MetaTask;

import common.LazyValue;

import views.ViewFinder;

import ads.ProgressTracker;

import request.RequestParams;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.Holder;

import appbar.ToolbarDelegate;


public final class SplashActivity extends BaseStyleActivity {

    public static final int ZERO = 0;
    /**
     * Holder whose first slot is the ProgressBar and whose second is the percent text view; stays
     * null until onCreate has found every required view.
     */
    public Holder progressViews;
    public final LazyValue lazyBindingHolder;
    /**
     * Duration handed to the progress tracker as the time for one run to reach 100%.
     */
    public final int splashDelayMillis;

    public SplashActivity() {
        splashDelayMillis = 3000;
        lazyBindingHolder = new LazyValue(new SplashStep(this, 0));
    }

    /**
     * Precondition: progressViews must already be set by onCreate, otherwise reading views.second
     * throws a NullPointerException.
     */
    public final void animateProgress() {
        Holder views = progressViews;
        AppCompatTextView tvPercent = (AppCompatTextView) views.second;
        AdActionHandler adActionHandler = new AdActionHandler(1, this);

        // The tracker is given the percent text view to update, an AdActionHandler in mode 1 and a
        // SplashStep in mode 1; a new tracker is built on every call.
        ProgressTracker handler = new ProgressTracker( this, tvPercent, adActionHandler, new SplashStep(this, 1));
        // Restart the animation from the current value towards 100% over the splash delay
        long durationMillis = splashDelayMillis;
        // The tracker's handler and pending tick are read directly so the restart below can cancel
        // and repost on the same handler.
        Handler uiHandler = handler.handler;
        ProgressUpdate pending = handler.pendingUpdate;
        // A pending tick is removed before restarting, so two runnables never drive the same
        // tracker at once. Clearing updateScheduled lets the block below post a fresh tick.
        if (pending != null) {
            uiHandler.removeCallbacks(pending);
            handler.updateScheduled = false;
        }
        handler.targetProgress = 100.0F;
        handler.durationMillis = durationMillis;
        // The new run starts from displayedProgress, not zero, so a restart never makes the bar jump
        // back. For example, a restart at 40 runs from 40 to 100 over the 3000 ms.
        handler.startProgress = handler.displayedProgress;
        handler.startTimeMillis = System.currentTimeMillis();
        // A fresh ProgressUpdate is posted only when no tick is flagged as scheduled. It is stored
        // in pendingUpdate so that a later restart can find it and remove it.
        if (!handler.updateScheduled) {
            handler.updateScheduled = true;
            handler.pendingUpdate = new ProgressUpdate(1, handler);
            uiHandler.post(handler.pendingUpdate);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView below attaches the root.
        View view = getLayoutInflater().inflate(2131492898, null, false);
        // Every required child view must be present, otherwise the id of the missing one is reported
        int missingId = 2131296328;
        // missingId is advanced just before each lookup, so when a lookup fails the chain falls
        // through with that view's id. For example, a missing ImageView leaves missingId at
        // 2131296549.
        if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131296328) != null) {
            missingId = 2131296371;
            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296371) != null) {
                missingId = 2131296549;
                if ((ImageView) ViewFinder.findChildViewById(view, 2131296549) != null) {
                    missingId = 2131296704;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131296704);
                    if (progressBar != null) {
                        missingId = 2131296841;
                        AppCompatTextView percentView = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296841);
                        if (percentView != null) {
                            // The root is cast to ConstraintLayout, so a different root type
                            // throws ClassCastException here.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            Holder views = new Holder();
                            views.first = progressBar;
                            views.second = percentView;
                            // Stored before anything else can call animateProgress, which depends
                            // on these views.
                            progressViews = views;
                            setContentView(layout);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            ToolbarDelegate toolbarDelegate = getToolbarDelegate();
                            toolbarDelegate.hide();
                            RequestParams requestParams = new RequestParams(18);
                            MetaManager metaManager;
                            // One shared manager per process, created from the application context
                            synchronized (MetaManager.class) {
                                if (MetaManager.instance == null) {
                                    Application application = (Application) getApplicationContext();
                                    MetaManager.instance = new MetaManager(application);
                                }
                                metaManager = MetaManager.instance;
                            }
                            // When the provider yields no session, no task is submitted and the
                            // splash screen only shows.
                            MetaSession metaSession = (MetaSession) metaManager.provider.get();
                            if (metaSession != null) {
                                SplashCallback callback = new SplashCallback(this);
                                SplashCallback callback2 = new SplashCallback(this);
                                // Only acquires the session lock before the client is read
                                synchronized (metaSession.lock) {
                                }
                                MetaClient client = metaSession.client;
                                // The task bundles the client, this activity, the request
                                // parameters and both callbacks; it is handed to the client's
                                // executor rather than run inline.
                                MetaTask task = new MetaTask(client, this, requestParams, callback, callback2, 0);
                                client.executor.execute(task);
                            }
                            // Returning here skips the exception that is reached only when a
                            // required view was not found.
                            return;
                        }
                    }
                }
            }
        }
        // The message names the resource of the first missing view; the failure is thrown as a
        // NullPointerException.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
