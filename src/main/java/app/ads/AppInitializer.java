package app.ads;

import lang.Unit;

import functions.DoneCallback;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.MyApplication;

public final class AppInitializer implements DoneCallback {
    @Override // functions.DoneCallback
    public final Object call() {
        int i = MyApplication.launchCount;
        return Unit.INSTANCE;
    }
}
