/*
 * Stand-in for the Play in-app update library's component: from its setup it makes the update
 * manager once, when first asked, and hands out that one manager.
 */
package appupdate;

import shared.UpdateConfig;

import java.util.function.Supplier;

public final class AppUpdateManagerProvider {
    public final Supplier<AppUpdateManager> managerProvider;
    private AppUpdateManager manager;

    public AppUpdateManagerProvider(UpdateConfig config) {
        managerProvider = () -> {
            synchronized (this) {
                if (manager == null) {
                    manager = new AppUpdateManager(config.context, new AppUpdateService(config));
                }
                return manager;
            }
        };
    }
}
