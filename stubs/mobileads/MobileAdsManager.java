/*
 * Stand-in for the Google Mobile Ads start-up manager: one per process, it starts the SDK through
 * its settings service and hands the holders that waited to the start-up listener.
 */
package mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.ads.AppHolder;

import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsManager {
    private static final MobileAdsManager instance = new MobileAdsManager();

    /** Guards initializing, initialized and pendingHolders. */
    public final Object lock = new Object();
    /** Guards setting up and starting the service. */
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<AppHolder> pendingHolders = new ArrayList<>();
    public Service service;

    public static MobileAdsManager getInstance() {
        return instance;
    }

    /** Creates the settings service on first use. */
    public void configure(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    /** Starts the SDK; the service then reports to its start-up listener. */
    public void initialize(Context context) {
        configure(context);
        service.start();
    }

    /** Marks start-up done and hands back the holders queued while it ran (none once it is done). */
    public List<AppHolder> complete() {
        synchronized (lock) {
            initializing = false;
            initialized = true;
            List<AppHolder> waiting = new ArrayList<>(pendingHolders);
            pendingHolders.clear();
            return waiting;
        }
    }

    /** Stands for the SDK's settings service, which runs start-up. */
    public static final class Service {
        public InitListener initListener;
        public AdapterCreator adapterCreator;

        public void setInitListener(InitListener listener) throws RemoteException {
            initListener = listener;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
            adapterCreator = creator;
        }

        /** Tells the start-up listener that start-up is complete, on the main thread. */
        void start() {
            InitListener listener = initListener;
            if (listener == null) {
                return;
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.onInitializationComplete();
            } else {
                new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
            }
        }
    }
}
