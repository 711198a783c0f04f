/*
 * Stand-in for a Google Play services task call: the request it runs on a client, the features
 * the service must offer for it, whether missing ones are resolved, and its method key.
 */
package app.calls;

import app.api.ApiClient;
import app.requests.AppSetIdRequest;
import app.services.Feature;
import tasks.TaskSource;

public final class TaskCall {
    public Feature[] features;
    public AppSetIdRequest runner;
    public boolean autoResolve;
    public int methodKey;

    public TaskCall() {
    }

    /** The call made from a filled-in one. */
    public TaskCall(TaskCall filled, Feature[] features, boolean autoResolve, int methodKey) {
        this.runner = filled.runner;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }

    /** Runs the request on a connected client, or fails when the service lacks a needed feature. */
    public void run(ApiClient client, TaskSource source) {
        for (Feature needed : features) {
            if (!offers(client, needed)) {
                source.setException(new UnsupportedOperationException("Missing feature " + needed.name));
                return;
            }
        }
        runner.run(client, source);
    }

    private static boolean offers(ApiClient client, Feature needed) {
        for (Feature feature : client.getAvailableFeatures()) {
            if (feature.name.equals(needed.name) && feature.version >= needed.version) {
                return true;
            }
        }
        return false;
    }
}
