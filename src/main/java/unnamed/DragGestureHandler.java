/*
 * Pointer input handler that, for each gesture, runs a fresh DragDetector built from the shared
 * drag state, the onDrag state, the start point and the slop threshold.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.ForEachGestureKt;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final DragState gestureState;
    public final MutableState onDrag;
    public final float startX;
    public final float startY;
    public final float slopThreshold;

    public DragGestureHandler(DragState gestureState, MutableState onDrag, float startX, float startY, float slopThreshold) {
        this.gestureState = gestureState;
        this.onDrag = onDrag;
        this.startX = startX;
        this.startY = startY;
        this.slopThreshold = slopThreshold;
    }

    @Override
    public final Object invoke(PointerInputScope gestureScope, Continuation continuation) {
        // A new detector and block are built on every invoke, and the captured values are passed
        // to it unchanged.
        GestureBlock block = new GestureBlock(new DragDetector(this.gestureState, this.onDrag, this.startX, this.startY, this.slopThreshold), null);
        Object result = ForEachGestureKt.awaitEachGesture(gestureScope, block, continuation);
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any non-suspended result becomes Unit, so the method returns either the suspension
        // marker, which lets the caller resume later, or Unit.
        if (result != suspendState) {
            result = Unit.INSTANCE;
        }
        if (result == suspendState) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
