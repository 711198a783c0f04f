package result;

import registry.LifecycleContainer;
import registry.RegistryObserver;
import results.LaunchResult;

import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity's result registrations: each key gets its own request code, and a result coming
 * back with that code goes to the key's callback, or waits for it while the key's owner is stopped.
 */
public final class ResultRegistry {
    /** Codes start above the 16-bit range an activity's own requests use. */
    private static final int FIRST_REQUEST_CODE = 0x10000;

    public final LinkedHashMap<String, LifecycleContainer> lifecycleContainers = new LinkedHashMap<>();
    public final Map<String, Integer> keyToRequestCode = new HashMap<>();
    public final Map<String, RegistryObserver> startedCallbacks = new HashMap<>();
    public final Map<String, LaunchResult> pendingResults = new HashMap<>();
    private final Map<Integer, String> requestCodeToKey = new HashMap<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    /** Gives the key a request code unless it has one. */
    public void registerKey(String key) {
        if (keyToRequestCode.containsKey(key)) {
            return;
        }
        int requestCode = nextRequestCode++;
        keyToRequestCode.put(key, requestCode);
        requestCodeToKey.put(requestCode, key);
    }

    /** Returns false when the request code belongs to no key, so the activity handles it itself. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        RegistryObserver observer = startedCallbacks.get(key);
        if (observer != null) {
            observer.callback.onActivityResult(observer.contract.parseResult(resultCode, data));
        } else {
            pendingResults.put(key, new LaunchResult(resultCode, data));
        }
        return true;
    }
}
