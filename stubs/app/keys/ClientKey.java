/* Stand-in for the Google Play services key that tells an API's clients apart. */
package app.keys;

public final class ClientKey {
    public final int id;

    public ClientKey(int id) {
        this.id = id;
    }
}
