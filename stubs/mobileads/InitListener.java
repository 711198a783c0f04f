/*
 * Stand-in for the Google Mobile Ads start-up listener. Kind 0, the only one the app makes, ends
 * the manager's start-up and runs each waiting holder's completion step.
 */
package mobileads;

import app.ads.AppHolder;

public final class InitListener {
    public final int kind;
    public final MobileAdsManager manager;

    public InitListener(int kind, MobileAdsManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    /** Called on the main thread once start-up is complete. */
    public void onInitializationComplete() {
        if (kind == 0) {
            for (AppHolder holder : manager.complete()) {
                holder.onInitializationComplete();
            }
        }
    }
}
