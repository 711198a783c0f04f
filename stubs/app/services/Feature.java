/* Stand-in for a Google Play services feature: a named capability of a service at a version. */
package app.services;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
