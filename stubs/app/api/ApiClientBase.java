/*
 * Stand-in for the Google Play services API base an app's client extends: it builds its API's
 * client on first use, connects it, and runs the calls scheduled on it once it is connected.
 */
package app.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.ApiDescriptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.calls.TaskCall;
import app.meta.ClientConfig;
import tasks.PlayTask;
import tasks.TaskSource;

public abstract class ApiClientBase implements ConnectionListener, ConnectionFailureListener {
    private final Context apiContext;
    private final ApiDescriptor api;
    private final ApiOptions options;
    private final ApiSettings settings;
    private final Map<TaskCall, TaskSource> waiting = new LinkedHashMap<>();
    private ApiClient client;

    protected ApiClientBase(Context context, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this.apiContext = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /**
     * Runs the call on the API's client once it is connected and returns its task. kind is 0 for
     * a read and 1 for a write; this stand-in runs both alike.
     */
    public final PlayTask schedule(int kind, TaskCall call) {
        TaskSource source = new TaskSource();
        waiting.put(call, source);
        if (client == null) {
            client = api.builder.buildClient(apiContext, settings.looper, new ClientConfig(null, null), options, this, this);
            client.connect();
        } else if (client.isConnected()) {
            onConnected(null);
        }
        return source.task;
    }

    @Override
    public final void onConnected(Bundle hint) {
        for (Map.Entry<TaskCall, TaskSource> entry : takeWaiting()) {
            entry.getKey().run(client, entry.getValue());
        }
    }

    /** Fails the waiting calls; the next call builds a new client. */
    @Override
    public final void onConnectionFailed(Status status) {
        client = null;
        for (Map.Entry<TaskCall, TaskSource> entry : takeWaiting()) {
            entry.getValue().setException(new StatusException(status));
        }
    }

    private List<Map.Entry<TaskCall, TaskSource>> takeWaiting() {
        List<Map.Entry<TaskCall, TaskSource>> taken = new ArrayList<>(waiting.entrySet());
        waiting.clear();
        return taken;
    }
}
