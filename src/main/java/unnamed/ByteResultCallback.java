package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action ParallelStepRunner (mode 2, its only user) hands to ActionRunner2.runAction: runs the
 * step on the payload (off the main thread), puts its result into the result state and the step's
 * state into the progress state. A failure is left to runAction, which shows it.
 */
public final class ByteResultCallback implements Function0 {
    public final byte[] bytes;
    public final int index;
    public final StepRunner runner;
    public final MutableState result;
    public final MutableState progress;

    public ByteResultCallback(byte[] bytes, int index, StepRunner runner, MutableState result, MutableState progress) {
        this.bytes = bytes;
        this.index = index;
        this.runner = runner;
        this.result = result;
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        Object value = this.runner.run(this.bytes, this.index);
        this.result.setValue(value);
        this.progress.setValue(ActionRunner2.stateOf(this.runner));
        return Unit.INSTANCE;
    }
}
