/*
 * Single-argument callback whose tag chooses how a MutableState flag is updated around a forwarded
 * callback. Most tags reset the state, to false or to null for picked items, and then forward the
 * argument. Tags 1 and 8 instead return a ResetOnDispose built from the same callback and state.
 * The default tag forwards only the first value until the flag is set back to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class FlagSetter implements Function1 {
    public final byte tag;

    public final Function1 callback;

    public final MutableState state;

    /**
     * delegate becomes tag, so one class serves every variant and the caller picks the behavior by
     * number at construction.
     */
    public FlagSetter(Function1 callback, MutableState state, byte delegate) {
        this.tag = delegate;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function1 callback = this.callback;
        switch (tag) {
            case 0: {
                String text = (String) obj;
                // The state is cleared before the callback runs, so the callback already sees
                // false; tags 4, 5, 7, 9 and 10 repeat this for strings, and tag 6 does it for a
                // Boolean.
                state.setValue(Boolean.FALSE);
                callback.invoke(text);
                return unit;
            }
            case 1:
                // The argument is ignored; the returned object carries callback and state with
                // variant 0, and tag 8 builds the same with variant 1.
                return new ResetOnDispose(callback, state, (byte) 0);
            case 2: {
                PickedItem item = (PickedItem) obj;
                // Picked-item variants clear the state to null rather than false before forwarding
                // the item.
                state.setValue(null);
                callback.invoke(item);
                return unit;
            }
            case 3: {
                PickedItem item = (PickedItem) obj;
                state.setValue(null);
                callback.invoke(item);
                return unit;
            }
            case 4: {
                String text = (String) obj;
                state.setValue(Boolean.FALSE);
                callback.invoke(text);
                return unit;
            }
            case 5: {
                String text = (String) obj;
                state.setValue(Boolean.FALSE);
                callback.invoke(text);
                return unit;
            }
            case 6: {
                Boolean flag = (Boolean) obj;
                state.setValue(Boolean.FALSE);
                callback.invoke(flag);
                return unit;
            }
            case 7: {
                String text = (String) obj;
                state.setValue(Boolean.FALSE);
                callback.invoke(text);
                return unit;
            }
            case 8:
                return new ResetOnDispose(callback, state, (byte) 1);
            case 9: {
                String text = (String) obj;
                state.setValue(Boolean.FALSE);
                callback.invoke(text);
                return unit;
            }
            case 10: {
                String text = (String) obj;
                state.setValue(Boolean.FALSE);
                callback.invoke(text);
                return unit;
            }
            default: {
                String text = (String) obj;
                // Works as a one-shot guard: with the flag false, it is set true and the text is
                // forwarded; while it stays true, further calls do nothing. For example, calls
                // with "a" and then "b" forward only "a".
                if (!(Boolean) state.getValue()) {
                    state.setValue(Boolean.TRUE);
                    callback.invoke(text);
                }
                return unit;
            }
        }
    }
}
