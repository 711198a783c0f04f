/*
 * Starts the ad SDKs when the process launches. onCreate runs setup with a new AppInitializer,
 * then checks MobileAdsManager's state under its lock: a start already in progress only queues the
 * AppHolder, and a finished one completes at once and creates the app-open ad manager. Otherwise
 * it marks the start, configures the service under initLock and runs initialization on a thread
 * chosen by two switches. Audience Network is initialized last.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker;

import app.ads.AppOpenAdManager;
import app.ads.AppInitializer;
import app.ads.AppHolder;

import setup.AdSdkSetup;

import app.remoteconfig.RemoteConfigPrefs;

import mobileads.InitListener;
import mobileads.MobileAdsManager;
import mobileads.AdConfig;

import adutil.BackgroundExecutor;
import adutil.AdLogger;

import android.app.Application;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.AdSetting;
import com.google.android.gms.internal.ads.AdSwitch;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.Worker;

import tasks.AdLoadTask;

public final class MyApplication extends Application {
    public static int launchCount = 0;
    /**
     * Assigned only on the already-initialized path below; on the other paths onCreate leaves it
     * unchanged.
     */
    public static AppOpenAdManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        AppInitializer initializer = new AppInitializer();
        new AdSdkSetup(this, initializer);

        AppHolder holder = new AppHolder(this);
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // Starts the ads SDK unless it is already starting or started; Audience Network is initialized in every case
        initialization:
        {
            // Reading and setting the initializing and initialized flags inside one lock means
            // only one caller moves on to configuration; the others queue their holder or complete
            // at once.
            synchronized (manager.lock) {
                if (manager.initializing) {
                    manager.pendingHolders.add(holder);
                    break initialization;
                }
                if (manager.initialized) {
                    manager.complete();
                    // The returned string is not stored; the call only reads the "OPEN_AD" value
                    // before the app-open manager is created.
                    RemoteConfigPrefs.readString(this, "OPEN_AD");
                    appOpenManager = new AppOpenAdManager(this);
                    break initialization;
                }
                // Set while the lock is still held, so a concurrent caller sees a start in
                // progress and only queues its holder.
                manager.initializing = true;
                manager.pendingHolders.add(holder);
            }

            synchronized (manager.initLock) {
                try {
                    manager.configure(this);
                    manager.service.setInitListener(new InitListener(0, manager));
                    manager.service.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    // A RemoteException while configuring is logged and startup continues with the
                    // defaults and the initialize call below.
                    AdLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                AdSetting.applyDefaults(this);
                // If AdSwitch.backgroundInit and the executorInit setting are both true,
                // initialization runs on the background executor. Otherwise, if
                // AdSwitch.secondaryInit and executorInit are both true, it runs on the secondary
                // executor. In every other case it runs here on the calling thread.
                if (!((Boolean) AdSwitch.backgroundInit.get()) || !((Boolean) AdConfig.instance.settings.get(AdSetting.executorInit))) {
                    if (!((Boolean) AdSwitch.secondaryInit.get()) || !((Boolean) AdConfig.instance.settings.get(AdSetting.executorInit))) {
                        AdLogger.debug("Initializing on calling thread");
                        manager.initialize(this);
                    } else {
                        BackgroundExecutor.secondary.execute(new Worker(24, manager, this));
                    }
                } else {
                    AdLogger.debug("Initializing on bg thread");
                    BackgroundExecutor.background.execute(new AdLoadTask(24, manager, this));
                }
            }
        }
        AudienceNetworkAds.initialize(this);
    }
}
