package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block DragGestureHandler (its only user) hands to awaitEachGesture: runs its DragDetector on
 * the one gesture (the suspend lambda AwaitPointerEventScope -> Unit).
 */
public final class GestureBlock implements Function2<Object, Object, Object> {
    public final DragDetector detector;

    public GestureBlock(DragDetector detector, Continuation completion) {
        this.detector = detector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return detector.detect((AwaitPointerEventScope) scope, (Continuation) continuation);
    }
}
