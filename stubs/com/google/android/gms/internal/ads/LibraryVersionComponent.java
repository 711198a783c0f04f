/*
 * Stand-in for the Google Play services library-version component: registers itself with a
 * registry.
 */
package com.google.android.gms.internal.ads;

public interface LibraryVersionComponent {
    void registerWith(Object registry);
}
