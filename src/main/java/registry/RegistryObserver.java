package registry;

import contracts.ResultContract;
import listeners.ResultListener;
import result.ResultRegistry;
import results.LaunchResult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps a key's callback in the registry while its lifecycle is started; a result that came while
 * it was stopped is handed over at the next start.
 */
public final class RegistryObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultListener callback;
    public final ResultContract contract;

    public RegistryObserver(ResultRegistry registry, String key, ResultListener callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.startedCallbacks.put(key, this);
            LaunchResult pending = registry.pendingResults.remove(key);
            if (pending != null) {
                callback.onActivityResult(contract.parseResult(pending.resultCode, pending.data));
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.startedCallbacks.remove(key);
        }
    }
}
