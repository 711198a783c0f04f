/*
 * Stand-in for a small holder class of the ads SDK that the app's code uses in three ways: as a
 * holder of two views or objects (first, second), as the registry of saved-state providers an
 * activity asks when it saves its state, and as a listener that receives analytics messages.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.util.Pair;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Holder {
    public Object first;
    public Object second;
    private final Map<String, SavedStateRegistry.SavedStateProvider> providers = new LinkedHashMap<>();
    private Bundle restoredState;
    public final List<Pair<Integer, Bundle>> messages = new ArrayList<>();

    /** Registers a saved-state provider under its key; a key can be taken once. */
    public void registerSavedStateProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    /** Collects every provider's state under its key. */
    public Bundle saveAll() {
        Bundle state = new Bundle();
        for (Map.Entry<String, SavedStateRegistry.SavedStateProvider> entry : providers.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        return state;
    }

    /** Keeps the state saved earlier, so each key's part can be taken once. */
    public void restore(Bundle state) {
        restoredState = state;
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (restoredState == null || !restoredState.containsKey(key)) {
            return null;
        }
        Bundle part = restoredState.getBundle(key);
        restoredState.remove(key);
        return part;
    }

    /** Receives an analytics message. */
    public void onMessage(int id, Bundle extras) {
        messages.add(new Pair<>(id, extras));
    }
}
