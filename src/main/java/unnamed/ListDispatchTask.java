/*
 * Both kind values run the same steps, so kind does not change the outcome. The two states are
 * reset before any dispatch, so the dispatcher runs after they are cleared.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Resets two states, then feeds every message in items to the dispatcher together with the
 * contact's peer id.
 */
public final class ListDispatchTask implements Function0 {
    public final byte kind;
    public final List items;
    public final MutableState first;
    public final MutableState second;
    public final Function2 dispatcher;
    public final Contact options;

    /**
     * items must contain only MessageUi values, because the loop casts each element to that type.
     */
    public ListDispatchTask(List list, MutableState firstState, MutableState secondState, Function2 function2, Contact contact, byte kind) {
        this.kind = kind;
        this.items = list;
        this.first = firstState;
        this.second = secondState;
        this.dispatcher = function2;
        this.options = contact;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        List list = this.items;
        MutableState mutableState = this.first;
        MutableState mutableState2 = this.second;
        Function2 function2 = this.dispatcher;
        Contact contact = this.options;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // first becomes null and second EmptyCollection.INSTANCE; with an empty list,
                // these resets are the only effect.
                mutableState.setValue(null);
                mutableState2.setValue(EmptyCollection.INSTANCE);
                for (MessageUi message : (Iterable<MessageUi>) list) {
                    // Each call passes the same contact.peerId; its return value is ignored, and
                    // an exception stops the remaining messages.
                    function2.invoke(message, contact.peerId);
                }
                return unit;
            default:
                mutableState.setValue(null);
                mutableState2.setValue(EmptyCollection.INSTANCE);
                for (MessageUi message : (Iterable<MessageUi>) list) {
                    function2.invoke(message, contact.peerId);
                }
                return unit;
        }
    }
}
