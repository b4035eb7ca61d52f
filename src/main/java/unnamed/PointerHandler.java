/*
 * Pointer input handler with two shared instances, tagged 0 and 1. For either one, invoke returns
 * Unit at once, so neither handles any pointer events.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler defaultHandler;
    public static final PointerHandler secondaryHandler;
    public final byte tag;

    public PointerHandler(byte b) {
        this.tag = b;
    }

    static {
        PointerHandler pointerHandler = new PointerHandler((byte) 0);
        defaultHandler = pointerHandler;
        secondaryHandler = new PointerHandler((byte) 1);
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The tag is read but does not change the result.
        byte b = this.tag;
        return Unit.INSTANCE;
    }
}
