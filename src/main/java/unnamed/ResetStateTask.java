/*
 * No-argument task for a message action that sets the given state to false and then shares the
 * message body as text through the given context. Both kind values run the same two steps in the
 * same order and return Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetStateTask implements Function0 {
    public final byte kind;
    public final Context context;
    public final MessageUi message;
    public final MutableState state;

    public ResetStateTask(Context context, MessageUi messageUi, MutableState mutableState, byte b) {
        this.kind = b;
        this.context = context;
        this.message = messageUi;
        this.state = mutableState;
    }

    @Override // unnamed.Task
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        MutableState mutableState = this.state;
        MessageUi messageUi = this.message;
        Context context = this.context;
        switch (b) {
            case 0:
                // The state is cleared before sharing, so it is already false even if shareText
                // throws.
                mutableState.setValue(Boolean.FALSE);
                IconComposables.shareText(context, messageUi.body);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                IconComposables.shareText(context, messageUi.body);
                return unit;
        }
    }
}
