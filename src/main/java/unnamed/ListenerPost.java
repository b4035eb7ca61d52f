package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands a BLE mesh result to its callback on the main thread: TaskFunction kinds 3 and 4 post it
 * through BluetoothMeshManager.mainHandler as kinds 3 and 2, which do the same.
 */
public final class ListenerPost implements Runnable {
    public final Function1 listener;
    public final boolean value;
    public final byte kind;

    public ListenerPost(Function1 listener, boolean value, byte kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        listener.invoke(Boolean.valueOf(value));
    }
}
