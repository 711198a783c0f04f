package app.scope;

import android.os.Handler;
import android.os.Looper;

import app.core.NoResult;
import app.coroutines.SuspendBlock;
import app.results.Results;
import app.resume.Completion;

/**
 * Runs launched blocks one after another on the main thread. A block that fails has its exception
 * rethrown there, as an uncaught error.
 */
public final class TaskScope implements Completion {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void launch(SuspendBlock block) {
        handler.post(() -> block.create(this, this).resumeWith(NoResult.INSTANCE));
    }

    @Override
    public void resumeWith(Object result) {
        Results.throwOnFailure(result);
    }
}
