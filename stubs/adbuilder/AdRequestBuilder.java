/* Stand-in for the Google Mobile Ads AdRequest.Builder: what an ad request is built from. */
package adbuilder;

public final class AdRequestBuilder {
    /** The builder's number in the SDK's shared builder class; the app builds kind 26. */
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
