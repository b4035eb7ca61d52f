package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One drag of DragGestureHandler (its only user, run for each gesture through GestureBlock): once
 * the pointer has moved slopThreshold pixels from where it went down, the drag starts at
 * (startX, startY) in the DragState, follows the pointer's movements, and after each one hands the
 * new position to the callback currently held in onDrag (a Function2 of x and y); the DragState
 * says when the drag ends. A press released within the slop is no drag.
 */
public final class DragDetector {
    public final DragState state;
    public final MutableState onDrag;
    public final float startX;
    public final float startY;
    public final float slopThreshold;

    public DragDetector(DragState state, MutableState onDrag, float startX, float startY, float slopThreshold) {
        this.state = state;
        this.onDrag = onDrag;
        this.startX = startX;
        this.startY = startY;
        this.slopThreshold = slopThreshold;
    }

    /** Runs one gesture (a suspend function: returns the suspension marker while it waits). */
    public final Object detect(AwaitPointerEventScope scope, Continuation continuation) {
        return DragGestures.awaitDrag(scope, slopThreshold,
                down -> {
                    state.begin(startX, startY);
                    return Unit.INSTANCE;
                },
                moved -> {
                    long packed = moved;
                    // x's float bits are the high 32 bits, y's the low 32
                    state.moveBy(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                    ((Function2) onDrag.getValue()).invoke(state.x, state.y);
                    return Unit.INSTANCE;
                },
                lifted -> {
                    state.end();
                    return Unit.INSTANCE;
                },
                continuation);
    }
}
