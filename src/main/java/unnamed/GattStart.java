package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * Opens the GATT connection of a NotificationGatt to the radio node over BLE (posted by
 * BluetoothMeshManager.connect on the link's handler); the link's callback takes it from there.
 */
public final class GattStart implements Runnable {
    public final NotificationGatt gatt;
    public final BluetoothDevice device;
    public final Context context;
    public final byte kind;

    public GattStart(NotificationGatt gatt, BluetoothDevice device, Context context, byte kind) {
        this.gatt = gatt;
        this.device = device;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // 2 is BluetoothDevice.TRANSPORT_LE.
        gatt.gatt = device.connectGatt(context, false, gatt.gattCallback, 2);
    }
}
