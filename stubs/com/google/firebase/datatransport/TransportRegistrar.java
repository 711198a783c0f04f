/*
 * Stand-in for the Firebase data transport registrar: each factory builds a transport factory for
 * the application context the container holds, sending to the legacy endpoint (the default and
 * the legacy factory) or the current one.
 */
package com.google.firebase.datatransport;

import android.content.Context;

import components.ComponentContainer;

public final class TransportRegistrar {
    public final Context context;
    public final boolean legacyEndpoint;

    private TransportRegistrar(Context context, boolean legacyEndpoint) {
        this.context = context;
        this.legacyEndpoint = legacyEndpoint;
    }

    /** The default transport factory. */
    public static TransportRegistrar defaultFactory(ComponentContainer container) {
        return new TransportRegistrar((Context) container.get(Context.class), true);
    }

    /** The factory for the legacy backend. */
    public static TransportRegistrar legacyFactory(ComponentContainer container) {
        return new TransportRegistrar((Context) container.get(Context.class), true);
    }

    /** The factory for the current backend. */
    public static TransportRegistrar currentFactory(ComponentContainer container) {
        return new TransportRegistrar((Context) container.get(Context.class), false);
    }
}
