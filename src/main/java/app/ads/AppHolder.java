package app.ads;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.MyApplication;

public final class AppHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final MyApplication application;

    public AppHolder(MyApplication myApplication) {
        this.application = myApplication;
    }
}
