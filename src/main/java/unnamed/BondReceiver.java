package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Waits for pairing with the saved radio node (BluetoothMeshManager.connectToSavedNode registers
 * it for BOND_STATE_CHANGED): once the device is bonded it unregisters and connects; if pairing
 * ends without a bond it unregisters, ends the attempt and shows the pairing error. Broadcasts for
 * other devices are ignored.
 */
public final class BondReceiver extends BroadcastReceiver {
    public final BluetoothDevice device;
    public final BluetoothMeshManager manager;

    public BondReceiver(BluetoothDevice device, BluetoothMeshManager manager) {
        this.device = device;
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice changed = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (changed == null || !device.getAddress().equals(changed.getAddress())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        if (state == BluetoothDevice.BOND_BONDING) {
            return;
        }
        try {
            manager.context.unregisterReceiver(this);
        } catch (Throwable ignored) {
        }
        if (manager.bondReceiver == this) {
            manager.bondReceiver = null;
        }
        if (state == BluetoothDevice.BOND_BONDED) {
            manager.connect(device);
            return;
        }
        manager.connecting = false;
        MutableStateFlow stateFlow = manager.stateFlow;
        Object curr;
        Object next;
        do {
            curr = stateFlow.getValue();
            next = MeshState.copy((MeshState) curr, false, null, null, ConnectionState.DESCONECTADO, false, null,
                    manager.context.getString(es.cynovex.privchat.R.string.malla_error_emparejar), 0, 183);
        } while (!stateFlow.compareAndSet(curr, next));
    }
}
