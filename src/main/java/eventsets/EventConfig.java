/*
 * Holds event names in a hash set for constant-time membership checks; duplicate names passed in
 * collapse to one entry.
 */
package eventsets;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** A fixed set of event names. */
public final class EventConfig {
    private final Set<String> names;

    public EventConfig(String... names) {
        this.names = new HashSet<>(Arrays.asList(names));
    }

    public boolean contains(String name) {
        return names.contains(name);
    }
}
