package common;

import callbacks.DoneCallback;

/** Holds the value its initializer gives on the first getValue(); later calls return that value. */
public final class LazyValue {
    private DoneCallback initializer;
    private Object value;

    public LazyValue(DoneCallback initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.onDone();
            initializer = null;
        }
        return value;
    }
}
