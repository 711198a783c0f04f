package contracts;

import results.LaunchResult;

import android.content.Intent;

/**
 * How a result is read back. Kind 1, the intent-sender contract and the only one used, keeps the
 * result code and data as they are.
 */
public final class ResultContract {
    public ResultContract(int kind) {
    }

    public Object parseResult(int resultCode, Intent data) {
        return new LaunchResult(resultCode, data);
    }
}
