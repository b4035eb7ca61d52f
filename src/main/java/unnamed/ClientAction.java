package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * NotificationGatt's main-thread steps, picked by kind: 0 runs the next queued operation (after one
 * that could not start), 1 tears the link down after an error (postDisconnect), 2 closes it on
 * request (close), 3 ends the operation under way and runs the next one (postReset, after a read).
 */
public final class ClientAction implements Runnable {
    public final NotificationGatt owner;
    public final byte kind;

    public ClientAction(NotificationGatt owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        NotificationGatt owner = this.owner;
        switch (kind) {
            case 0:
                owner.processNext();
                return;
            case 1:
                teardown(owner);
                return;
            case 2:
                owner.closing = true;
                teardown(owner);
                return;
            default:
                owner.operationInProgress = false;
                owner.processNext();
        }
    }

    /** Drops every pending operation and disconnects and releases the GATT client. */
    public static void teardown(NotificationGatt owner) {
        owner.connected = false;
        owner.closed = true;
        owner.operationInProgress = false;
        owner.readInProgress = false;
        owner.pendingQueue.clear();
        BluetoothGatt gatt = owner.gatt;
        owner.gatt = null;
        if (gatt != null) {
            try {
                gatt.disconnect();
            } catch (SecurityException e) {
                // Without the Bluetooth permission the client can still be released below.
            }
            gatt.close();
        }
    }
}
