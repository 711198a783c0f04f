/*
 * Requests the app set ID through a client built on ApiClientBase. The static API descriptor pairs
 * the name "AppSet.API" with a SignInClientFactory of variant 0, whose case 0 builds an
 * AppSetServiceClient. getAppSetId first checks service availability. If the services are
 * available, it schedules a TaskCall that requires the APP_SET_ID feature and runs an
 * AppSetIdRequest.
 */
package app.appset;

import app.api.ApiClientBase;
import app.api.ApiOptionsDefaults;
import app.api.ApiSettings;
import app.api.StatusException;
import app.appsetid.AppSetFeatures;
import app.appsetid.AppSetIdClient;
import app.calls.TaskCall;
import app.keys.ClientKey;
import app.requests.AppSetIdRequest;
import app.services.Feature;
import app.services.ServicesAvailability;
import tasks.PlayTask;
import tasks.Tasks;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.ApiDescriptor;

public final class AppSetClient extends ApiClientBase implements AppSetIdClient {
    public static final ApiDescriptor API;
    public final Context context;
    public final ServicesAvailability options;

    static {
        ClientKey callbacks = new ClientKey(15);
        SignInClientFactory factory = new SignInClientFactory(0);
        API = new ApiDescriptor("AppSet.API", factory, callbacks);
    }

    public AppSetClient(Context context, ServicesAvailability availability) {
        super(context, API, ApiOptionsDefaults.DEFAULT, ApiSettings.DEFAULT);
        this.context=context;
        this.options = availability;
    }

    @Override
    public final PlayTask getAppSetId() {
        // Fail with status 17 when the services are not available at the required version.
        if (options.checkAvailability(context, 212800000) != 0) {
            return Tasks.forException(new StatusException(new Status(17, null, null, null)));
        }
        // The call is filled in field by field. Its features, auto-resolve flag and method key are
        // then passed to the TaskCall constructor whose result schedule receives.
        TaskCall c = new TaskCall();
        c.features = new Feature[]{AppSetFeatures.APP_SET_ID};
        c.runner = new AppSetIdRequest(this);
        c.autoResolve = false;
        c.methodKey = 27601;
        return schedule(0, new TaskCall(c, c.features, c.autoResolve, c.methodKey));
    }
}
