/*
 * Suspendable block that copies a value for every key of RemoteConfigPrefs.adUnitIds from the
 * holder's remote config into preferences. It then sets the config flag and calls the holder's
 * completion callback.
 */
package app.remoteconfig;

import app.config.ConfigSource;
import app.core.NoResult;
import app.coroutines.SuspendBlock;
import app.functions.TwoArgFunction;
import app.results.Results;
import app.resume.Completion;
import app.scope.TaskScope;
import app.setup.RemoteConfigHolder;

import android.util.Log;

import java.util.Map;

public final class ApplyConfigLambda extends SuspendBlock implements TwoArgFunction {
    public final RemoteConfigHolder holder;

    public ApplyConfigLambda(RemoteConfigHolder holder, Completion completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        return new ApplyConfigLambda(this.holder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the given completion and runs its body at once with
        // NoResult.
        return ((ApplyConfigLambda) create((Completion) p2, (TaskScope) p1)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConfigSource remoteConfig;
        String newVal;
        Results.throwOnFailure(result);
        // Only the map's keys are used, in insertion order. holder.remoteConfig is read again for
        // each key, and while it is null that key is skipped.
        for (Object item : RemoteConfigPrefs.adUnitIds.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            remoteConfig = this.holder.remoteConfig;
            if (remoteConfig != null) {
                newVal = remoteConfig.getString((String) entry.getKey());
                Log.d("RemoteConfig", "New config  " + ((String) entry.getKey()) + " ::: " + newVal);
                RemoteConfigPrefs.writeString(this.holder.context, (String) entry.getKey(), newVal);
            }
        }
        // Runs even when every key was skipped, so the flag and the callback do not show that any
        // value was written.
        RemoteConfigPrefs.writeConfigFlag(this.holder.context, true);
        this.holder.onComplete.onDone();
        return NoResult.INSTANCE;
    }
}
