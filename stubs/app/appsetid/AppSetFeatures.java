/* Stand-in for the AppSet API's feature list in the Google Play services client library. */
package app.appsetid;

import app.services.Feature;

public final class AppSetFeatures {
    public static final Feature APP_SET_ID = new Feature("app_set_id", 1L);

    private AppSetFeatures() {
    }
}
