/*
 * Stand-in for the Firebase installations registrar: its component is made for the application
 * context the container holds.
 */
package com.google.firebase.installations;

import android.content.Context;

import components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public final Context context;

    private FirebaseInstallationsRegistrar(Context context) {
        this.context = context;
    }

    /** Builds the installations component from the container. */
    public static FirebaseInstallationsRegistrar create(ComponentContainer container) {
        return new FirebaseInstallationsRegistrar((Context) container.get(Context.class));
    }
}
