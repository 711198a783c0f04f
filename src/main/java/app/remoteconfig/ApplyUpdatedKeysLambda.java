/*
 * Suspendable block that writes into preferences only the keys named in a config change, reading
 * each current value from the holder's remote config. Unlike ApplyConfigLambda, it sets no flag
 * and calls no completion callback.
 */
package app.remoteconfig;

import app.runtime.Checks;
import app.config.ConfigChange;
import app.config.ConfigSource;
import app.core.NoResult;
import app.coroutines.SuspendBlock;
import app.functions.TwoArgFunction;
import app.results.Results;
import app.resume.Completion;
import app.scope.TaskScope;
import app.setup.RemoteConfigHolder;

import android.util.Log;

import java.util.Iterator;

public final class ApplyUpdatedKeysLambda extends SuspendBlock implements TwoArgFunction {
    public final ConfigChange update;
    public final RemoteConfigHolder holder;

    public ApplyUpdatedKeysLambda(ConfigChange update, RemoteConfigHolder holder, Completion completion) {
        super(2, completion);
        this.update = update;
        this.holder = holder;
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        return new ApplyUpdatedKeysLambda(this.update, this.holder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance for the given completion and runs it immediately with NoResult, as
        // ApplyConfigLambda does.
        return ((ApplyUpdatedKeysLambda) create((Completion) p2, (TaskScope) p1)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConfigSource remoteConfig;
        int d;
        // Rethrows a failure passed in as result before any key is touched.
        Results.throwOnFailure(result);
        Iterable updatedKeys = this.update.updatedKeys;
        // Throws when the change carries no key list, rather than treating the list as empty.
        Checks.checkExpressionNotNull(updatedKeys, "getUpdatedKeys(...)");
        Iterator iterator = updatedKeys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // Read again for each key. When it is null nothing is written, yet the "applied" log
            // line below still runs for that key.
            remoteConfig = this.holder.remoteConfig;
            if (remoteConfig != null) {
                String value = remoteConfig.getString(key);
                Checks.checkNotNull(key);
                RemoteConfigPrefs.writeString(this.holder.context, key, value);
                d = Log.d("RemoteConfig", "New config values  " + key + " " + value);
                new Integer(d);
            }
            Log.d("RemoteConfig", "New config values applied " + key + " ");
        }
        return NoResult.INSTANCE;
    }
}
