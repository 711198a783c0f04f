/* Stand-in for the Google Mobile Ads AdRequest: a built request that ad loads are made with. */
package adrequest;

import adbuilder.AdRequestBuilder;

public final class AdRequest {
    /** The parameters the request was built from, as the loaders take them. */
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
