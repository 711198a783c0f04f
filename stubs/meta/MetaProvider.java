/* Stand-in for the UMP consent SDK's provider of the consent session: made once, then reused. */
package meta;

public final class MetaProvider {
    private MetaSession session;

    public synchronized Object get() {
        if (session == null) {
            session = new MetaSession(new MetaClient());
        }
        return session;
    }
}
