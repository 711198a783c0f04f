/* Stand-in for the Google Play services connection failure listener: told why a client could not connect. */
package app.api;

import com.google.android.gms.common.api.Status;

public interface ConnectionFailureListener {
    void onConnectionFailed(Status status);
}
