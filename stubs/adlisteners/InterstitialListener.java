/*
 * Stand-in for the Google Mobile Ads mediation interstitial listener, which a mediation adapter
 * tells of its interstitial's events; MediationInterstitialListener is the SDK's own.
 */
package adlisteners;

public interface InterstitialListener {
}
