/*
 * Runs one step of setting up notifications on a Bluetooth GATT connection. Action 0 starts
 * service discovery unless services are already known, and action 1 enables the notification. Any
 * other action asks for an MTU of 517, the largest ATT MTU the Bluetooth specification allows, and
 * enables the notification directly only when that request cannot be sent.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

public final class GattActionRunnable implements Runnable {

    public final byte action;
    public final BluetoothGatt gatt;
    public final NotificationGatt owner;

    public GattActionRunnable(BluetoothGatt bluetoothGatt, NotificationGatt notificationGatt) {
        // The two-argument constructor always selects the MTU step.
        this.action = 2;
        this.gatt = bluetoothGatt;
        this.owner = notificationGatt;
    }

    public GattActionRunnable(NotificationGatt notificationGatt, BluetoothGatt bluetoothGatt, byte action) {
        this.action = action;
        this.owner = notificationGatt;
        this.gatt = bluetoothGatt;
    }

    @Override
    public final void run() {
        byte action = this.action;
        NotificationGatt notificationGatt = this.owner;
        BluetoothGatt bluetoothGatt = this.gatt;
        switch (action) {
            case 0:
                // While servicesKnown is set, repeating this step starts no further discovery.
                if (!notificationGatt.servicesKnown) {
                    bluetoothGatt.discoverServices();
                    return;
                }
                return;
            case 1:
                UUID uuid = NotificationGatt.descriptorUuid;
                notificationGatt.enableNotification(bluetoothGatt);
                return;
            default:
                // when the MTU request cannot be sent, go on with the notification setup directly
                if (!bluetoothGatt.requestMtu(517)) {
                    UUID uuid2 = NotificationGatt.descriptorUuid;
                    notificationGatt.enableNotification(bluetoothGatt);
                    return;
                }
                // A started MTU request ends this step without enabling the notification.
                return;
        }
    }
}
