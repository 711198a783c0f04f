package app.ads;

import app.remoteconfig.RemoteConfigPrefs;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.MyApplication;

public final class AppHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final MyApplication application;

    public AppHolder(MyApplication myApplication) {
        this.application = myApplication;
    }

    /**
     * Called on the main thread when the ads SDK start-up this holder waited for completes. The
     * application gets its app-open manager the way MyApplication gives it once start-up is done.
     */
    public final void onInitializationComplete() {
        RemoteConfigPrefs.readString(application, "OPEN_AD");
        MyApplication.appOpenManager = new AppOpenAdManager(application);
    }
}
