package io;

import java.io.Closeable;
import java.io.IOException;

/** Closes a stream after a block, keeping the block's own failure as the main one. */
public final class CloseUtil {
    private CloseUtil() {
    }

    /**
     * With no cause, a failing close throws. With a cause, a failing close is added to the cause
     * as suppressed, so the cause stays the one that is reported.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
