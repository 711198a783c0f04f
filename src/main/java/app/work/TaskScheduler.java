/*
 * Creates a scheduled future whose task reports through the given completer.
 */
package app.work;

import app.ads.FutureCompleter;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(FutureCompleter completer);
}
