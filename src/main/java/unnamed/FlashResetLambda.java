package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Effect of the group chat screen (ChatComponents.showGroupChat, kind 5), keyed on the flashed
 * message id: a message scrolled to stays highlighted for FLASH_MILLIS, then the highlight is
 * cleared. A new id restarts the effect (the old one is cancelled and clears nothing).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlashResetLambda implements Function2 {
    public static final long FLASH_MILLIS = 1500L;

    public final MutableState flashState;
    public final byte kind;

    public FlashResetLambda(MutableState flashState, Continuation completion, byte kind) {
        this.flashState = flashState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuationArg) {
        Continuation outer = (Continuation) continuationArg;
        Object flashed = flashState.getValue();
        if (flashed == null) {
            return Unit.INSTANCE;
        }
        Continuation afterDelay = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (!(result instanceof Result.Failure)) {
                    clear(flashed);
                }
                outer.resumeWith(result);
            }
        };
        Object delayed = DelayKt.delay(FLASH_MILLIS, afterDelay);
        if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return delayed;
        }
        clear(flashed);
        return Unit.INSTANCE;
    }

    private void clear(Object flashed) {
        if (flashed.equals(flashState.getValue())) {
            flashState.setValue(null);
        }
    }
}
