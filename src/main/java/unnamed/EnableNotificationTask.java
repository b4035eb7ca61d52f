/*
 * Chooses the descriptor-write API by Android SDK level.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

/**
 * Writes the notification-enable value to one descriptor. invoke() returns whether the write was
 * accepted, and both modes run the same steps.
 */
public final class EnableNotificationTask implements Function0 {
   public final byte mode;
   public final BluetoothGatt gatt;
   public final BluetoothGattDescriptor descriptor;

   /**
    * The owner parameter is not stored; only the gatt and descriptor are used.
    */
   public EnableNotificationTask(NotificationGatt owner, BluetoothGatt g, BluetoothGattDescriptor d, byte mode) {
      this.mode = mode;
      this.gatt = g;
      this.descriptor = d;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      boolean written;
      BluetoothGattDescriptor descriptor = this.descriptor;
      BluetoothGatt gatt = this.gatt;
      switch (mode) {
         case 0: {
            UUID uuid = NotificationGatt.uuid;

            // From API 33, writeDescriptor takes the value directly and returns an int status code
            // instead of a boolean.
            if (Build.VERSION.SDK_INT >= 33) {
               written = false;
               // 0 is BluetoothStatusCodes.SUCCESS. Any other status, such as a busy code, gives
               // false.
               if (gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == 0) {
                  written = true;
               }
            } else {
               // On older levels the value must be set on the descriptor first, because the
               // one-argument write sends the descriptor's stored value.
               descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
               written = gatt.writeDescriptor(descriptor);
            }

            // True means the write was started. Its outcome arrives later through the gatt
            // callback's descriptor-write event.
            return written;
         }
         default:
            // Every mode other than 0 follows the same path.
            UUID uuid = NotificationGatt.uuid;

            if (Build.VERSION.SDK_INT >= 33) {
               written = false;
               if (gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == 0) {
                  written = true;
               }
            } else {
               descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
               written = gatt.writeDescriptor(descriptor);
            }

         return written;
      }
   }
}
