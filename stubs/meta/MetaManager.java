/*
 * Stand-in for the UMP consent SDK's process-wide component holder: owns the session provider.
 * The consent state is kept in memory, so the application is not needed beyond the call.
 */
package meta;

import android.app.Application;

public final class MetaManager {
    public static MetaManager instance;
    public final MetaProvider provider = new MetaProvider();

    public MetaManager(Application application) {
    }
}
