/*
 * Adapts a SelectionHandleListener to a Compose pointer input handler. invoke passes the scope,
 * the listener and the continuation to GestureHelper.executeWithCoroutine and returns either the
 * suspension marker or Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDispatchHandler implements PointerInputEventHandler {
    public final byte kind;
    public final SelectionHandleListener block;

    public PointerDispatchHandler(SelectionHandleListener selectionHandleListener, byte b) {
        this.kind = b;
        this.block = selectionHandleListener;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Both branches make the same call, so kind does not change the result; any value other
        // than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                Object objExecuteWithCoroutine = GestureHelper.executeWithCoroutine(pointerInputScope, this.block, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result is replaced by Unit.a.
                return objExecuteWithCoroutine == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecuteWithCoroutine : Unit.a;
            default:
                Object objExecuteWithCoroutine2 = GestureHelper.executeWithCoroutine(pointerInputScope, this.block, continuation);
                return objExecuteWithCoroutine2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecuteWithCoroutine2 : Unit.a;
        }
    }
}
