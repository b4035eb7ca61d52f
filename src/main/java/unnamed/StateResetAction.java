package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears one remembered state back to null. Kind 8 is the close request of the channel screen's
 * snapshot dialog (ThreadBodyLambda): emptying the state hides the dialog; a voice note being
 * recorded there (AudioRecorder) is stopped and dropped.
 */
public final class StateResetAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateResetAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 8) {
            throw new IllegalStateException("StateResetAction kind " + this.kind);
        }
        if (this.state.getValue() instanceof AudioRecorder) {
            ((AudioRecorder) this.state.getValue()).recording = false;
        }
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
