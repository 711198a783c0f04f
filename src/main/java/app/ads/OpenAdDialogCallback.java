package app.ads;

import callbacks.ResultChannel;

/**
 * Receives the loading dialog built for the app-open ad and hands it to the manager's
 * AdActionHandler branch of the same kind (0: store it and show the animated logo).
 */
public final class OpenAdDialogCallback implements ResultChannel {
    public final int kind;
    public final AppOpenAdManager manager;

    public OpenAdDialogCallback(int kind, AppOpenAdManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object send(Object dialog) {
        return new AdActionHandler(kind, manager).send(dialog);
    }
}
