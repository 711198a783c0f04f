/* Stand-in for the UMP consent request parameters, built from the caller's code. */
package request;

public final class RequestParams {
    public final int code;

    public RequestParams(int code) {
        this.code = code;
    }
}
