/* Stand-in for the Google Play services connection callback: told when a client has connected. */
package app.api;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle hint);
}
