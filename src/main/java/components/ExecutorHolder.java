package components;

import callbacks.DoneCallback;

import common.LazyValue;

/** Holds an executor that is made on the first get() and shared afterwards. */
public final class ExecutorHolder {
    private final LazyValue executor;

    public ExecutorHolder(DoneCallback factory) {
        this.executor = new LazyValue(factory);
    }

    public Object get() {
        return executor.getValue();
    }
}
