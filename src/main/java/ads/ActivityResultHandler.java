package ads;

import callbacks.ResultChannel;
import listeners.ResultListener;
import results.LaunchResult;
import results.ResultCallback;
import app.runtime.Checks;

import android.app.Activity;

/**
 * Sends true only for Activity.RESULT_OK; cancel or any other code sends false. onError passes its
 * event through unchanged, so receivers may get non-boolean values.
 */
public final class ActivityResultHandler implements ResultListener, ResultCallback {
    public final ResultChannel result;

    public ActivityResultHandler(ResultChannel resultChannel) {
        this.result = resultChannel;
    }

    @Override
    public void onActivityResult(Object o) {
        LaunchResult activityResult = (LaunchResult) o;
        Checks.checkParameter(activityResult, "result");
        // -1 is the "OK" result code
        if (activityResult.resultCode == Activity.RESULT_OK) {
            result.send(true);
        } else {
            result.send(false);
        }
    }

    @Override
    public void onError(Object event) {
        result.send(event);
    }
}
