/*
 * Drives a Bluetooth LE link for a NotificationGatt node. A connection posts a GattActionRunnable
 * to the node's handler, and an MTU change posts another. Service discovery picks a UART service
 * (MeshCore) or a Meshtastic service and queues the write that enables notifications. The first
 * successful descriptor write marks the node connected and tells its listener. Reads and
 * notifications use the older overloads before API 33 and the value-carrying overloads otherwise.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class BleGattCallback extends BluetoothGattCallback {
    public BleGattCallback(NotificationGatt node) {
        this.node = node;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        gatt.getClass();
        characteristic.getClass();
        // From API 33 the value-carrying overload below handles changes, so this one acts only on
        // older versions.
        if (Build.VERSION.SDK_INT < 33) {
            if (Intrinsics.areEqual(characteristic.getUuid(), NotificationGatt.UART_NOTIFY_UUID)) {
                byte[] value = characteristic.getValue();
                // getValue may return null; an empty array keeps onIncoming from receiving null.
                if (value == null) {
                    value = new byte[0];
                }
                this.node.onIncoming(value);
                return;
            }
            // A Meshtastic notification passes no payload here; it only prompts the node to drain
            // its queue.
            if (Intrinsics.areEqual(characteristic.getUuid(), NotificationGatt.MESHTASTIC_NOTIFY_UUID)) {
                this.node.drainQueue();
            }
        }
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        gatt.getClass();
        characteristic.getClass();
        if (Build.VERSION.SDK_INT < 33) {
            byte[] value = characteristic.getValue();
            if (value == null) {
                value = new byte[0];
            }
            this.node.onRead(characteristic, value, status);
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        gatt.getClass();
        characteristic.getClass();
        // A failed write is only logged; the operation is still completed and the queue drained,
        // so later operations keep moving.
        if (status != 0) {
            Log.w("TuboBle", "Escritura al nodo con estado " + status);
        }
        NotificationGatt tuboBleNode = this.node;
        tuboBleNode.completeOperation();
        tuboBleNode.drainQueue();
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        gatt.getClass();
        NotificationGatt tuboBleNode = this.node;
        // 2 is BluetoothProfile.STATE_CONNECTED and 0 is GATT_SUCCESS; any other combination,
        // including a disconnect, fails the node with the status in its message.
        if (newState == 2 && status == 0) {
            Handler handler = tuboBleNode.handler;
            handler.post(new GattActionRunnable(gatt, tuboBleNode));
        } else {
            tuboBleNode.fail("desconectado (" + status + ")");
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        gatt.getClass();
        descriptor.getClass();
        // Statuses 5, 8 and 15 count as success; any other nonzero status completes the operation
        // before failing the node, without draining the queue.
        if (status != 0 && !AppUtilsKt.toList(new Integer[]{5, 8, 15}).contains(Integer.valueOf(status))) {
            this.node.completeOperation();
            this.node.fail("no se pudo activar la notificación (" + status + ")");
            return;
        }
        // connected is read before it is set, so only the first successful descriptor write
        // announces readiness and drains the queue; later ones only complete their operation.
        boolean openBoolean = this.node.connected;
        this.node.connected = true;
        this.node.completeOperation();
        if (!openBoolean) {
            Log.w("TuboBle", "Tubo Bluetooth listo (MTU " + this.node.mtuSize + ")");
            NotificationGatt tuboBleNode = this.node;
            tuboBleNode.listener.onNodeReady(tuboBleNode);
            this.node.drainQueue();
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        gatt.getClass();
        // A failed exchange falls back to 23, the default Bluetooth LE ATT MTU; the follow-up is
        // posted either way.
        if (status != 0) {
            mtu = 23;
        }
        this.node.mtuSize = mtu;
        Handler handler = this.node.handler;
        handler.post(new GattActionRunnable(this.node, gatt, (byte) 1));
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        gatt.getClass();
        // The service lookups below run whatever the status.
        this.node.servicesKnown = status == 0;
        BluetoothGattService service = gatt.getService(NotificationGatt.UART_SERVICE_UUID);
        // The UART service is used only when no Meshtastic service exists, so a device offering
        // both is treated as Meshtastic.
        if (gatt.getService(NotificationGatt.MESHTASTIC_SERVICE_UUID) == null && service != null) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(NotificationGatt.UART_WRITE_UUID);
            BluetoothGattCharacteristic characteristic2 = service.getCharacteristic(NotificationGatt.UART_NOTIFY_UUID);
            if (characteristic == null || characteristic2 == null) {
                this.node.fail("servicio UART sin sus características");
                return;
            }
            this.node.meshCore = true;
            this.node.writeCharacteristic = characteristic;
            // This enables local delivery only; the remote side also needs its descriptor written,
            // which the queued EnableNotificationTask does and whose result arrives in
            // onDescriptorWrite.
            gatt.setCharacteristicNotification(characteristic2, true);
            BluetoothGattDescriptor descriptor = characteristic2.getDescriptor(NotificationGatt.NOTIFY_DESCRIPTOR_UUID);
            if (descriptor == null) {
                this.node.fail("sin descriptor de notificación");
                return;
            } else {
                Log.w("TuboBle", "El nodo es MeshCore");
                this.node.enqueue(new EnableNotificationTask(this.node, gatt, descriptor, (byte) 0));
                return;
            }
        }
        BluetoothGattService service2 = gatt.getService(NotificationGatt.MESHTASTIC_SERVICE_UUID);
        BluetoothGattCharacteristic characteristic3 = service2 != null ? service2.getCharacteristic(NotificationGatt.MESHTASTIC_WRITE_UUID) : null;
        BluetoothGattCharacteristic readCharacteristic = null;
        if (service2 != null) {
            readCharacteristic = service2.getCharacteristic(NotificationGatt.MESHTASTIC_READ_UUID);
        }
        BluetoothGattCharacteristic characteristic4 = null;
        if (service2 != null) {
            characteristic4 = service2.getCharacteristic(NotificationGatt.MESHTASTIC_NOTIFY_UUID);
        }
        // The service and its write, read and notify characteristics must all exist; otherwise the
        // node fails.
        if (service2 == null || characteristic3 == null || readCharacteristic == null || characteristic4 == null) {
            this.node.fail("no es un nodo Meshtastic (sin su servicio)");
            return;
        }
        this.node.rxCharacteristic = characteristic3;
        this.node.txCharacteristic = readCharacteristic;
        gatt.setCharacteristicNotification(characteristic4, true);
        BluetoothGattDescriptor descriptor2 = characteristic4.getDescriptor(NotificationGatt.NOTIFY_DESCRIPTOR_UUID);
        if (descriptor2 == null) {
            this.node.fail("sin descriptor de notificación");
        } else {
            this.node.enqueue(new EnableNotificationTask(this.node, gatt, descriptor2, (byte) 1));
        }
    }

    /**
     * The node whose state each callback reads and updates; also handed to the runnables and tasks
     * created here.
     */
    public final NotificationGatt node;

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        gatt.getClass();
        characteristic.getClass();
        value.getClass();
        this.node.onRead(characteristic, value, status);
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        gatt.getClass();
        characteristic.getClass();
        value.getClass();
        if (Intrinsics.areEqual(characteristic.getUuid(), NotificationGatt.UART_NOTIFY_UUID)) {
            this.node.onIncoming(value);
        } else if (Intrinsics.areEqual(characteristic.getUuid(), NotificationGatt.MESHTASTIC_NOTIFY_UUID)) {
            this.node.drainQueue();
        }
    }
}
