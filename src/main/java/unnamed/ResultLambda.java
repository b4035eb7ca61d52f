package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Result callback that ComposableLambda kind 9 hands to the upload function with the busy, result
 * and error states (kind 2). Its body is not in the recovered tree; only the constructor is
 * called.
 */
public final class ResultLambda {
    public final MutableState busy;
    public final MutableState result;
    public final MutableState error;
    public final byte kind;

    public ResultLambda(MutableState busy, MutableState result, MutableState error, byte kind) {
        this.busy = busy;
        this.result = result;
        this.error = error;
        this.kind = kind;
    }
}
