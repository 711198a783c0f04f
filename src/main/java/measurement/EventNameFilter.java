package measurement;

/** Maps the short event names the measurement service logs to their public names. */
public final class EventNameFilter {
    public static final String[] sourceNames = {"_ae", "_cmp", "_e", "_f", "_s", "_v", "_au"};
    public static final String[] targetNames = {"app_exception", "campaign_details", "user_engagement",
            "first_open", "session_start", "first_visit", "app_update"};

    private EventNameFilter() {
    }

    /** Returns the target name at the place of name among the sources, or null when it is none. */
    public static String translate(String name, String[] sources, String[] targets) {
        for (int i = 0; i < sources.length && i < targets.length; i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
