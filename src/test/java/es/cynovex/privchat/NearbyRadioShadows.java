package es.cynovex.privchat;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.net.wifi.WifiManager;
import android.os.Handler;
import java.io.IOException;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothServerSocket;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowWifiManager;
import unnamed.BleRadioStandIn;
import unnamed.LocalHotspotStandIn;

/**
 * Test wiring of the nearby radios' stand-ins: Robolectric shadows of the Bluetooth LE and Wi-Fi
 * classes the app calls, handing those calls to stubs/unnamed/BleRadioStandIn (the air between the
 * app instances of the process) and LocalHotspotStandIn (the local-only hotspot).
 */
final class NearbyRadioShadows {
    private NearbyRadioShadows() {
    }

    @Implements(BluetoothLeAdvertiser.class)
    public static class Advertiser {
        @Implementation
        protected void startAdvertising(AdvertiseSettings settings, AdvertiseData data, AdvertiseCallback callback) {
            BleRadioStandIn.startAdvertising(data, callback);
        }

        @Implementation
        protected void stopAdvertising(AdvertiseCallback callback) {
            BleRadioStandIn.stopAdvertising(callback);
        }
    }

    @Implements(BluetoothLeScanner.class)
    public static class Scanner {
        @Implementation
        protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            BleRadioStandIn.startScan(callback);
        }

        @Implementation
        protected void stopScan(ScanCallback callback) {
            BleRadioStandIn.stopScan(callback);
        }
    }

    /** Each L2CAP listener gets a PSM of its own, by which connections find it. */
    @Implements(BluetoothAdapter.class)
    public static class Adapter extends ShadowBluetoothAdapter {
        @RealObject
        private BluetoothAdapter adapter;

        @Implementation
        @Override
        protected BluetoothServerSocket listenUsingInsecureL2capChannel() throws IOException {
            int psm = BleRadioStandIn.newPsm();
            BluetoothServerSocket server = ShadowBluetoothServerSocket.newInstance(adapter, 3, false, true, psm);
            BleRadioStandIn.listening(psm, server);
            return server;
        }
    }

    /** A connection to a PSM is joined to the socket the listener on it accepts. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @RealObject
        private BluetoothDevice device;

        @Implementation
        @Override
        protected BluetoothSocket createInsecureL2capChannel(int psm) throws IOException {
            BluetoothServerSocket server = (BluetoothServerSocket) BleRadioStandIn.listener(psm);
            if (server == null) {
                throw new IOException("nadie escucha en el PSM " + psm);
            }
            BluetoothSocket client = super.createInsecureL2capChannel(psm);
            BluetoothSocket accepted = Shadow.<ShadowBluetoothServerSocket>extract(server).deviceConnected(device);
            ShadowBluetoothSocket near = Shadow.extract(client);
            ShadowBluetoothSocket far = Shadow.extract(accepted);
            BleRadioStandIn.pump("l2cap-ida-" + psm, near.getOutputStreamSink(), far.getInputStreamFeeder());
            BleRadioStandIn.pump("l2cap-vuelta-" + psm, far.getOutputStreamSink(), near.getInputStreamFeeder());
            return client;
        }
    }

    @Implements(WifiManager.class)
    public static class Wifi extends ShadowWifiManager {
        @RealObject
        private WifiManager wifi;

        @Implementation
        protected void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
            LocalHotspotStandIn.start(wifi, callback, handler);
        }
    }
}
