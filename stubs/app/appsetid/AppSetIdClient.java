/* Stand-in for the AppSet API's client interface in the Google Play services client library. */
package app.appsetid;

import tasks.PlayTask;

public interface AppSetIdClient {
    /** A task that completes with the app's set id. */
    PlayTask getAppSetId();
}
