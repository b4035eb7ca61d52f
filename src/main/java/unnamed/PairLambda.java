package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks over two captured values; kind 28 is the root screen's text setter
 * (MainActivity's text state takes the new value).
 */
public final class PairLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((MutableState) this.second).setValue((String) value);
        return Unit.INSTANCE;
    }
}
