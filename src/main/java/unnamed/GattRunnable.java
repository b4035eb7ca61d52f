package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * NotificationGatt.safeRefresh's delayed step (kind 0): once the GATT cache refresh has had its
 * 300 ms, starts service discovery, unless the link was closed meanwhile.
 */
public final class GattRunnable implements Runnable {
    public final NotificationGatt owner;
    public final BluetoothGatt gatt;
    public final byte kind;

    public GattRunnable(NotificationGatt owner, BluetoothGatt gatt, byte kind) {
        this.owner = owner;
        this.gatt = gatt;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.closed) {
            return;
        }
        gatt.discoverServices();
    }
}
