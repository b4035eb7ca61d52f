package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * One-argument callback that writes one remembered state (kind 28: the callback that
 * ComposableLambda's default kind passes to ButtonDefaults.K). Its body is not in the recovered
 * tree; only the constructor is called.
 */
public final class ActionCallbackLambda {
    public final MutableState state;
    public final byte kind;

    public ActionCallbackLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
