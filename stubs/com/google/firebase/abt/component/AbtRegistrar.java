/*
 * Stand-in for the Firebase A/B Testing registrar: its component is made for the application
 * context the container holds.
 */
package com.google.firebase.abt.component;

import android.content.Context;

import components.ComponentContainer;

public final class AbtRegistrar {
    public final Context context;

    private AbtRegistrar(Context context) {
        this.context = context;
    }

    /** Builds the A/B testing component from the container. */
    public static AbtRegistrar create(ComponentContainer container) {
        return new AbtRegistrar((Context) container.get(Context.class));
    }
}
