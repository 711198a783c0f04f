package contracts;

import results.LaunchResult;

import android.content.Intent;

/** How a result is read back. Kind 1, the intent-sender contract, keeps code and data as they are. */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown result contract " + kind);
        }
        return new LaunchResult(resultCode, data);
    }
}
