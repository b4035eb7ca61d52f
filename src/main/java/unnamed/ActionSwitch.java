/*
 * A click callback that resets a Compose MutableState and then hands a value taken from one
 * message to a handler, with kind choosing both the reset value and the value handed over. Most
 * kinds set the state to false and pass the whole message; some clear it to null instead, and some
 * pass the message body, its trimmed text or its id. Every branch writes the state before the
 * handler runs, so the handler already sees the reset value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ActionSwitch implements Function0 {
    public final byte kind;
    /**
     * Receives either the whole message or one of its parts, depending on kind.
     */
    public final Function1 handler;
    public final MessageUi message;
    public final MutableState state;

    public ActionSwitch(Function1 function, MessageUi messageUi, MutableState state, byte b) {
        kind = b;
        handler = function;
        message = messageUi;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = kind;
        MutableState state = this.state;
        MessageUi messageUi = message;
        Function1 function = handler;
        switch (b) {
            // Kind 0, like kind 23 and any kind above 23, clears the state to null rather than
            // setting it to false.
            case 0:
                state.setValue(null);
                function.invoke(messageUi);
                return unit;
            // Kinds 1 to 4, 8 to 20 and 22 set false and pass the message itself.
            case 1:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            // Kinds 5, 7 and 21 pass only the message body.
            case 5:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi.body);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                // Kind 6 passes the body after StringUtils.trim, converted to a String.
                function.invoke(StringUtils.trim(messageUi.body).toString());
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi.body);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi.body);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                function.invoke(messageUi);
                return unit;
            // Kind 23 passes the message id instead of the message.
            case 23:
                state.setValue(null);
                function.invoke(messageUi.messageId);
                return unit;
            // Any kind not listed above, such as 24, clears the state to null and passes the whole
            // message.
            default:
                state.setValue(null);
                function.invoke(messageUi);
                return unit;
        }
    }
}
