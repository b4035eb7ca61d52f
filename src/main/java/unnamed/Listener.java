package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reply callback handed to BluetoothMeshManager.sendCommand by the mesh command actions
 * (ActionTask kind 9 and BackgroundJob kind 1, which build it as kinds 3 and 6): it passes the
 * command's outcome (false when no mesh session is active) on to the screen's callback.
 */
public final class Listener implements Function1 {
    public final Function1 callback;
    public final byte kind;

    public Listener(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object outcome) {
        if (kind != 3 && kind != 6) {
            throw new IllegalStateException("Listener kind " + kind);
        }
        callback.invoke(outcome);
        return Unit.INSTANCE;
    }
}
