package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onValueChange of one option field of the poll editor (ComposeLambda kind 8, kind 1 here): the
 * typed text replaces the option at its index in the state list.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListSetLambda implements Function1 {
    public final List list;
    public final int index;
    public final byte kind;

    public ListSetLambda(List list, int index, byte kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        list.set(index, value);
        return Unit.INSTANCE;
    }
}
