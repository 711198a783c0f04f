/*
 * Base activity for the style screens. Its constructor registers a CallbackFactory under the
 * "androidx:appcompat" key on stateController.registry, and adds an ActivityCallback as
 * a context listener. On API 35 and above, onCreate then installs an insets listener on the
 * window's decor view.
 */
package app.main;

import app.callback.CallbackFactory;
import app.host.ActivityCallback;
import app.host.HostActivity;
import app.internal.dispatch.MultiTypeHandler;
import app.view.ViewSupport;
import app.view.ViewTagStore;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

public abstract class BaseStyleActivity extends HostActivity {

    public BaseStyleActivity() {
        stateController.registry.registerSavedStateProvider("androidx:appcompat", new CallbackFactory(this));
        addContextListener(new ActivityCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 35, onCreate does nothing beyond the superclass call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View decorView = getWindow().getDecorView();
            MultiTypeHandler handler = new MultiTypeHandler(1);
            // reading the map makes sure the view helper class is initialized
            WeakHashMap views = ViewTagStore.views;
            ViewSupport.setInsetsListener(decorView, handler);
        }
    }

}
