package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onSizeChanged of ComposeLambda's measured box (kind 3, kind 17 here): the box's new size (a boxed
 * IntSize) goes into the state.
 */
@SuppressWarnings("rawtypes")
public final class SizeLambda implements Function1 {
    public final MutableState size;
    public final byte kind;

    public SizeLambda(MutableState size, byte kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object intSize) {
        if (kind != 17) {
            throw new IllegalStateException("kind " + kind);
        }
        size.setValue(intSize);
        return Unit.INSTANCE;
    }
}
