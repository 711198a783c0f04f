/*
 * Stand-in for the Google Mobile Ads mediation adapter base. The app only hands it to
 * AdEventListener kind 1, which does not keep it.
 */
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
