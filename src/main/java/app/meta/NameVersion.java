/*
 * Pairs a library name with its version string and, when asked, registers that pair with a
 * VersionRegistry. The create method is the validating way to build one.
 */
package app.meta;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.LibraryVersionComponent;

import app.versions.VersionRegistry;

public final class NameVersion implements LibraryVersionComponent {
    public final String name;
    public final String version;

    /**
     * Stores both values exactly as given, with no checks; create is the path that rejects null or
     * empty input.
     */
    public NameVersion(String str, String str2) {
        this.name = str;
        this.version = str2;
    }

    /**
     * Checks the name before the version, so create("", "") reports the name; TextUtils.isEmpty
     * treats null the same as empty.
     */
    public static NameVersion create(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Name is null or empty");
        } else if (!TextUtils.isEmpty(str2)) {
            return new NameVersion(str, str2);
        } else {
            throw new IllegalArgumentException("Version is null or empty");
        }
    }

    /**
     * Registers this name and version with registry, which must be a VersionRegistry or the cast
     * fails.
     */
    @Override // com.google.android.gms.internal.ads.LibraryVersionComponent
    public void registerWith(Object registry) {
        ((VersionRegistry) registry).register(this.name, this.version);
    }
}
