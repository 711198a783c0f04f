/*
 * Stand-in for the Play in-app update factory: it keeps the one provider of update managers of
 * the process (the app sets it under this class's lock).
 */
package appupdate;

public final class AppUpdateManagerFactory {
    public static AppUpdateManagerProvider instance;

    private AppUpdateManagerFactory() {
    }
}
