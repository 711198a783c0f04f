/*
 * Stand-in for the Play in-app update library's install exception: a failed request with its
 * error code (-9: the update API is not available on this device).
 */
package errors;

public final class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
