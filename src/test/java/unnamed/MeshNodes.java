package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Test wiring of the radio node stand-in (stubs/unnamed/MeshNodeStandIn): a node is put in reach
 * as a bonded Bluetooth device whose GATT connections reach it (Robolectric's connection
 * interceptor, the node's service made discoverable, the link reported connected), the LE scanner
 * hands scans to the nodes' advertisements, and a second app's radio is turned on on its own node
 * as its panel does it.
 */
public final class MeshNodes {
    private MeshNodes() {
    }

    /** A node switched on and in reach: bonded, named, answering GATT connections. */
    public static MeshNodeStandIn place(String address, long nodeNum, String name, int region) {
        MeshNodeStandIn node = MeshNodeStandIn.switchOn(address, nodeNum, name, region);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = Shadow.extract(gatt);
            link.addDiscoverableService(node.service);
            node.attach(gatt, link.getGattCallback());
            link.notifyConnection(address);
        });
        return node;
    }

    /**
     * A second app as SecondApp starts it (its own files, the key file, privchat.db and
     * StoreOpener.build) but with no Tor lane started: its address is its in-process id.
     */
    public static ChatManager secondApp(String name) {
        return SecondApp.install(name);
    }

    /** A second app's radio, as its panel turns it on: the node chosen (ActionJob kind 29), the mesh on. */
    public static BluetoothMeshManager radioOn(ChatManager app, MeshNodeStandIn node) {
        BluetoothMeshManager mesh = app.getChat();
        new ActionJob(mesh, new DeviceEntry(node.address, node.longName, true), (byte) 29).invoke();
        MeshRadioPanel.setEnabled(mesh, true);
        return mesh;
    }

    /** The LE scanner: a scan reaches the nodes in the air. */
    @Implements(BluetoothLeScanner.class)
    public static class Scanner {
        @Implementation
        protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            MeshNodeStandIn.scan(filters, callback);
        }

        @Implementation
        protected void stopScan(ScanCallback callback) {
        }
    }
}
