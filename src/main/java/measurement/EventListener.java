package measurement;

import android.os.Bundle;

/** Told of each event the measurement service logs. */
public interface EventListener {
    void onEvent(long timestampMillis, Bundle params, String origin, String name);
}
