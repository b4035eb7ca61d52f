package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;
import android.util.SparseArray;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the Bluetooth LE radio between phones (advertising, scanning, L2CAP channels), which
 * cannot be had here: Robolectric's Bluetooth classes record what the app asks for but join no two
 * app instances. This plays the air between the instances of one process (the test's shadows of
 * BluetoothLeAdvertiser, BluetoothLeScanner, BluetoothAdapter and BluetoothDevice hand their calls
 * here): each instance's advertisement reaches the scan callbacks of the other instances as a
 * ScanResult carrying its manufacturer data, and a connection to an L2CAP PSM is joined to the
 * socket listening on it.
 *
 * A device here is one L2CAP listener (BleAdvertiser opens it first, then starts its scans on the
 * same thread): its scans do not see the advertisements whose manufacturer data starts with its own
 * PSM (BleAdvertiser's layout: the PSM in two bytes, then the 16-byte payload), as a phone does not
 * hear itself. The advertiser's address is made from its PSM.
 */
public final class BleRadioStandIn {
    private static final AtomicInteger nextPsm = new AtomicInteger(0x80);
    /** PSM -> the listening server socket (a BluetoothServerSocket, kept as the shadows made it). */
    private static final Map<Integer, Object> listeners = new ConcurrentHashMap<>();
    /** The PSM of the listener opened last on each thread: the device of the scans started there. */
    private static final ThreadLocal<Integer> deviceOfThread = new ThreadLocal<>();
    /** Scan callback -> the PSM of its device. */
    private static final Map<ScanCallback, Integer> scanners = new ConcurrentHashMap<>();
    /** Advertise callback -> (manufacturer id, manufacturer data). */
    private static final Map<AdvertiseCallback, Object[]> advertisements = new ConcurrentHashMap<>();

    private BleRadioStandIn() {
    }

    /** A fresh PSM for a listener about to open; it stands for this thread's device from now on. */
    public static int newPsm() {
        int psm = nextPsm.incrementAndGet();
        deviceOfThread.set(psm);
        return psm;
    }

    public static void listening(int psm, Object serverSocket) {
        listeners.put(psm, serverSocket);
    }

    public static void closed(int psm) {
        listeners.remove(psm);
    }

    /** The server socket listening on psm, or null. */
    public static Object listener(int psm) {
        return listeners.get(psm);
    }

    /** The address a device is seen under: 02:00:00:00 and its PSM. */
    public static String addressOf(int psm) {
        return String.format("02:00:00:00:%02X:%02X", (psm >> 8) & 0xff, psm & 0xff);
    }

    /** A scan started: it hears every advertisement of the other devices, now and later. */
    public static void startScan(ScanCallback callback) {
        Integer device = deviceOfThread.get();
        scanners.put(callback, device != null ? device : -1);
        for (Object[] advertisement : advertisements.values()) {
            deliver(callback, (Integer) advertisement[0], (byte[]) advertisement[1]);
        }
    }

    public static void stopScan(ScanCallback callback) {
        scanners.remove(callback);
    }

    /** An advertisement started: its manufacturer data reaches every other device's scans. */
    public static void startAdvertising(AdvertiseData data, AdvertiseCallback callback) {
        SparseArray<byte[]> manufacturer = data.getManufacturerSpecificData();
        if (manufacturer == null || manufacturer.size() == 0) {
            return;
        }
        int id = manufacturer.keyAt(0);
        byte[] bytes = manufacturer.valueAt(0);
        advertisements.put(callback, new Object[]{id, bytes});
        for (ScanCallback scanner : new ArrayList<>(scanners.keySet())) {
            deliver(scanner, id, bytes);
        }
    }

    public static void stopAdvertising(AdvertiseCallback callback) {
        advertisements.remove(callback);
    }

    private static void deliver(ScanCallback scanner, int id, byte[] data) {
        int psm = data.length >= 2 ? ((data[0] & 0xff) << 8) | (data[1] & 0xff) : -1;
        Integer device = scanners.get(scanner);
        if (device == null || device == psm) {
            return;
        }
        // The advertising PDU: one manufacturer-specific AD structure (length, type 0xFF, the
        // company id little-endian, the data).
        byte[] record = new byte[4 + data.length];
        record[0] = (byte) (3 + data.length);
        record[1] = (byte) 0xFF;
        record[2] = (byte) id;
        record[3] = (byte) (id >> 8);
        System.arraycopy(data, 0, record, 4, data.length);
        BluetoothDevice from = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(addressOf(psm));
        ScanResult result = new ScanResult(from, ScanRecord.parseFromBytes(record), -50, SystemClock.elapsedRealtimeNanos());
        scanner.onScanResult(1, result);
    }

    /** Copies what one end of a joined L2CAP channel writes to what the other end reads, until either closes. */
    public static void pump(String name, InputStream from, OutputStream to) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[16384];
            try {
                int n;
                while ((n = from.read(buffer)) >= 0) {
                    to.write(buffer, 0, n);
                    to.flush();
                }
            } catch (IOException e) {
                // one end closed: the channel is over
            } finally {
                try {
                    to.close();
                } catch (IOException ignored) {
                }
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** Forgets every listener, scan and advertisement (a new process). */
    public static void reset() {
        listeners.clear();
        scanners.clear();
        advertisements.clear();
    }
}
