package analytics;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Rules an event must pass before the router hands it to the measurement service. The origin
 * names who logs it: "app" is the app's own code, the others are the SDKs that log through the
 * router, which alone may use the names reserved for them.
 */
public final class EventRules {
    private static final Set<String> ORIGINS = new HashSet<>(Arrays.asList("app", "fcm", "fdl", "fiam", "clx"));
    private static final String[] RESERVED_PREFIXES = {"_", "firebase_", "google_", "ga_"};
    private static final int MAX_NAME_LENGTH = 40;
    private static final int MAX_PARAMS = 25;
    private static final int MAX_VALUE_LENGTH = 100;

    private EventRules() {
    }

    public static boolean isValidOrigin(String origin) {
        return ORIGINS.contains(origin);
    }

    /**
     * The name and every parameter name must be a valid name; there are at most 25 parameters,
     * each a String of at most 100 characters, a long or a double. The bundle must be given (it
     * may be empty).
     */
    public static boolean isValidEvent(String name, Bundle params) {
        if (!isValidName(name) || params == null || params.size() > MAX_PARAMS) {
            return false;
        }
        for (String key : params.keySet()) {
            Object value = params.get(key);
            boolean validValue = value instanceof String
                    ? ((String) value).length() <= MAX_VALUE_LENGTH
                    : value instanceof Long || value instanceof Double;
            if (!isValidName(key) || !validValue) {
                return false;
            }
        }
        return true;
    }

    /** The app's own events may not use a reserved prefix, in their name or a parameter name. */
    public static boolean isAllowed(String origin, String name, Bundle params) {
        if (!"app".equals(origin)) {
            return true;
        }
        if (isReserved(name)) {
            return false;
        }
        for (String key : params.keySet()) {
            if (isReserved(key)) {
                return false;
            }
        }
        return true;
    }

    // 1 to 40 letters, digits and underscores, starting with a letter or an underscore.
    private static boolean isValidName(String name) {
        if (name == null || name.isEmpty() || name.length() > MAX_NAME_LENGTH) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c != '_' && !Character.isLetter(c) && (i == 0 || !Character.isDigit(c))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isReserved(String name) {
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
