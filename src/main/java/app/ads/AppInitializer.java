/*
 * A completion callback whose onDone reads MyApplication.launchCount, changes no state and returns
 * Unit.INSTANCE.
 */
package app.ads;

import lang.Unit;

import callbacks.DoneCallback;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.MyApplication;

public final class AppInitializer implements DoneCallback {
    @Override // callbacks.DoneCallback
    public final Object onDone() {
        int i = MyApplication.launchCount;
        return Unit.INSTANCE;
    }
}
