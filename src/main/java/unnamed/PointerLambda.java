package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Pointer input of a group chat message bubble (ChatComponents.showMessageItem, kind 1): a double
 * tap hands the message to the bubble's click callback. Outside selection mode only; while
 * messages are being selected the bubble's own click selects.
 */
@SuppressWarnings("rawtypes")
public final class PointerLambda implements PointerInputEventHandler {
    public final boolean selectionMode;
    public final Function1 onDoubleTap;
    public final MessageUi message;
    public final byte kind;

    public PointerLambda(boolean selectionMode, Function1 onDoubleTap, MessageUi message, byte kind) {
        this.selectionMode = selectionMode;
        this.onDoubleTap = onDoubleTap;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        if (selectionMode) {
            return Unit.INSTANCE;
        }
        Function1 doubleTap = offset -> {
            onDoubleTap.invoke(message);
            return Unit.INSTANCE;
        };
        // onPress: nothing to track; it returns at once instead of suspending
        Function3 onPress = (pressScope, offset, pressContinuation) -> Unit.INSTANCE;
        return TapGestureDetectorKt.detectTapGestures(scope, doubleTap, null, onPress, null, continuation);
    }
}
