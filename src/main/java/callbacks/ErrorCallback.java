package callbacks;

/** Told about an exception that ends an operation. */
public interface ErrorCallback {
    void onError(Exception exception);
}
