/*
 * Drives a lifecycle registry from the framework callbacks: up events go out after the super call,
 * down events before it, and saving state drops the lifecycle back to CREATED. onCreate restores
 * the saved-state registry from one bundle key, tells each context listener, then calls super.
 * Activity results reach the framework only when the result registry does not take them. A
 * listener must be added before onCreate runs to be told.
 */
package app.host;

import appbar.ToolbarDelegate;
import result.ResultRegistry;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.internal.ads.Holder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of every screen: a framework activity that owns a lifecycle, a registry of saved-state
 * providers, listeners told when onCreate starts, and a registry of activity results.
 */
public abstract class HostActivity extends Activity implements LifecycleOwner {
    public final StateController stateController = new StateController();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ResultRegistry activityResultRegistry = new ResultRegistry();
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    /**
     * Each listener is told on every onCreate, in the order added.
     */
    private final List<ActivityCallback> contextListeners = new ArrayList<>();

    public void addContextListener(ActivityCallback listener) {
        contextListeners.add(listener);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public ToolbarDelegate getToolbarDelegate() {
        // Builds a new delegate on every call over the current action bar, which is null when the
        // theme has none.
        return new ToolbarDelegate(getActionBar());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The providers' saved parts must be back before the listeners ask for them
        stateController.performRestore(savedInstanceState);
        for (ActivityCallback listener : contextListeners) {
            listener.onContextAvailable();
        }
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Down events are sent before the framework call, mirroring the up events sent after it.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The lifecycle drops to CREATED as soon as state is saved, before any provider writes its
        // part.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
        // Runs after super, so the providers' bundle is stored under its own key next to the
        // framework's state.
        stateController.performSave(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The framework's handler runs only when dispatchResult returns false.
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** As the framework call; a cancelled sender is thrown unchecked, as the update flow has no try. */
    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent,
            int flagsMask, int flagsValues, int extraFlags, Bundle options) {
        try {
            super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves and restores the providers of its registry under one key of the activity state. */
    public static final class StateController {
        private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
        public final Holder registry = new Holder();

        void performRestore(Bundle savedInstanceState) {
            // A first launch has no saved bundle, so the registry is restored from null.
            registry.restore(savedInstanceState == null ? null : savedInstanceState.getBundle(KEY));
        }

        void performSave(Bundle outState) {
            // Every provider's part goes into one bundle under KEY, which performRestore reads on
            // the next creation.
            outState.putBundle(KEY, registry.saveAll());
        }
    }
}
