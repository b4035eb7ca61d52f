package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the change handler of the agenda label-name field number index (1 to 4) in the label
 * names dialog (ComposeContentLambda kind 1): stores the typed name at index - 1 of the names list.
 */
public final class IndexedStateLambda implements Function1 {
    public final State state;
    public final int index;
    public final byte kind;

    public IndexedStateLambda(State state, int index, byte kind) {
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ArrayList names = new ArrayList((List) state.getValue());
        names.set(index - 1, (String) value);
        ((MutableState) state).setValue(names);
        return Unit.INSTANCE;
    }
}
