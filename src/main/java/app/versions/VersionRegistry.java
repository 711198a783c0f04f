package app.versions;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the version of each library registered with the app. */
public final class VersionRegistry {
    private final Map<String, String> versions = new LinkedHashMap<>();

    public void register(String name, String version) {
        versions.put(name, version);
    }

    /** The version registered under the name, or null when it has none. */
    public String getVersion(String name) {
        return versions.get(name);
    }
}
