/*
 * Stand-in for the Play Core service connection: requests to the store's update service run one
 * after another on the connection's own thread.
 */
package service;

import android.os.Handler;
import android.os.HandlerThread;

public final class ServiceConnector {
    public final String name;
    private Handler handler;

    public ServiceConnector(String name) {
        this.name = name;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
