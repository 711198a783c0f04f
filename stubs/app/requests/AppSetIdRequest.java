/* Stand-in for the AppSet id call of the Google Play services client library: asks the service for the app's set id. */
package app.requests;

import app.api.ApiClient;
import app.appset.AppSetClient;
import app.appset.AppSetServiceClient;
import tasks.TaskSource;

public final class AppSetIdRequest {
    private final AppSetClient owner;

    public AppSetIdRequest(AppSetClient owner) {
        this.owner = owner;
    }

    public void run(ApiClient client, TaskSource source) {
        source.setResult(((AppSetServiceClient) client).getAppSetId(owner.context.getPackageName()));
    }
}
