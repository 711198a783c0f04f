/*
 * Stand-in for the Google Mobile Ads mediation adapter creator, which start-up hands to the
 * settings service; this app mediates no other networks through it.
 */
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
