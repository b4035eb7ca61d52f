/*
 * Runs a Bluetooth LE peer transport on one adapter. start opens an insecure L2CAP server socket,
 * stores its PSM and hands the socket to a server thread; it then starts two scans and posts
 * scanRestarter to the main-thread handler. One scan is filtered on MANUFACTURER_ID and the other
 * is unfiltered. handleManufacturerResult and handleServiceUuidResult extract a transport ID and a
 * 16-byte payload from scan results and pass them to the DataHandler with a DeviceCallback for the
 * sender. openL2capChannel dials a peer's PSM, and stop releases every listener and socket held,
 * guarded by the running flag.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.Result;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Transporte BLE: escanea anuncios con Manufacturer Specific Data (CID
 * {@value #MANUFACTURER_ID}): el ID de transporte en 2 bytes big-endian + el payload,
 * y conecta con los pares por canales L2CAP.
 */
public final class BleAdvertiser implements PeerEndpoint {
    /**
     * Company ID used both in the scan filter and when reading manufacturer data from scan
     * records.
     */
    private static final int MANUFACTURER_ID = 0xFFFF;

    public final BluetoothAdapter adapter;
    public final Handler handler;

    public byte[] payload;
    public int payloadLength;
    public ActionTask2 listener;
    /**
     * Volatile so writes are visible across threads; start returns early while it is true, and
     * stop returns early while it is false.
     */
    public volatile boolean running = false;
    public AdvertiseListener advertiseListener;
    public AdvertisingSetListener advertisingSetListener;
    public BluetoothServerSocket serverSocket;
    public ScanListener scanListener; // android
    public ScanListener iphoneScanListener; // ios

    public int psm;

    /**
     * Posted to the main-thread handler once scanning is set up, and the first thing stop removes.
     */
    public final DispatchRunnable2 scanRestarter;

    public BleAdvertiser(Context context) {
        Object bluetoothUnchecked = context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A missing service, or one that is not a BluetoothManager, leaves adapter null, which
        // start reports before opening anything.
        BluetoothManager bluetooth = bluetoothUnchecked instanceof BluetoothManager ? (BluetoothManager) bluetoothUnchecked : null;
        this.adapter = bluetooth != null ? bluetooth.getAdapter() : null;
        this.handler = new Handler(Looper.getMainLooper());
        this.scanRestarter = new DispatchRunnable2(this, (byte) 5);
    }

    @Override
    public final void start(ActionTask2 listener, DataHandler dataHandler, DispatchLambda dispatch) {
        // Serves as the success marker for the second scan; it becomes a Failure only if that
        // startScan throws.
        Object unitOrError = Unit.INSTANCE;
        if (running) return;
        if (adapter == null) {
            CoroutineErrors.error("este aparato no tiene Bluetooth");
            return;
        }
        if (!adapter.isEnabled()) {
            CoroutineErrors.error("el Bluetooth está apagado");
            return;
        }
        this.listener = listener;
        // Set before the socket opens because stop does nothing while running is false, and the
        // failure paths below call stop to release what was opened.
        running = true;

        try {
            // A failure opening the socket, reading its PSM or starting the server thread stops
            // the transport and rethrows as IllegalStateException with the cause attached.
            BluetoothServerSocket serveCandidate = adapter.listenUsingInsecureL2capChannel();
            this.serverSocket = serveCandidate;
            this.psm = serveCandidate.getPsm();
            ThreadHelpers.startThread("cerca-ble-servidor", new ActionTask(this, dispatch, serveCandidate, (byte) 12));
        } catch (Exception error) {
            stop();
            throw new IllegalStateException("no se pudo abrir el canal L2CAP de escucha", error);
        }

        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            ScanListener scanCallback = new ScanListener(this, dataHandler, (byte) 0);
            ScanFilter filter = new ScanFilter.Builder()
                    .setManufacturerData(MANUFACTURER_ID, null)
                    .build();
            ScanSettings.Builder settingsBuilder = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            // When coded PHY and extended advertising are both supported, the scan also takes
            // non-legacy advertisements on all supported PHYs.
            if (supportsCodedPhy()) {
                settingsBuilder.setLegacy(false);
                settingsBuilder.setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED);
            }
            ScanSettings settings = settingsBuilder.build();
            Object scanOutcome;
            try {
                // A throwing startScan is logged, not propagated, and the listener is stored only
                // on success, so stop only tries to stop scans that started.
                scanner.startScan(DatabaseHolder.listOfSingle(filter), settings, scanCallback);
                scanOutcome = unitOrError;
            } catch (Throwable e) {
                scanOutcome = new Result.Failure(e);
            }
            if (!(scanOutcome instanceof Result.Failure)) {
                scanListener = scanCallback;
            }
            Throwable error = ResultUtils.exceptionOrNull(scanOutcome);
            if (error != null) Log.w("MedioBle", "No se pudo empezar a escanear", error);

            ScanListener iphoneScanCallback = new ScanListener(this, dataHandler, (byte) 1);
            ScanSettings iphoneScanSettings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .build();
            try {
                // The second scan has no filter and uses balanced mode, so it receives every
                // advertisement; its outcome is handled like the first scan's.
                scanner.startScan(null, iphoneScanSettings, iphoneScanCallback);
            } catch (Throwable e) {
                unitOrError = new Result.Failure(e);
            }
            if (!(unitOrError instanceof Result.Failure)) {
                iphoneScanListener = iphoneScanCallback;
            }
            error = ResultUtils.exceptionOrNull(unitOrError);
            if (error != null) Log.w("MedioBle", "No se pudo empezar a escanear iPhones", error);

            handler.post(scanRestarter);
        } else {
            // With no LE scanner, stop closes the server socket opened above before the error is
            // reported.
            stop();
            CoroutineErrors.error("sin escáner BLE");
        }

        return;
    }

    /**
     * True only when the adapter exists and reports both coded PHY and extended advertising
     * support; an exception from either query yields false.
     */
    public final boolean supportsCodedPhy() {
        Object result;
        try {
            result = adapter != null && adapter.isLeCodedPhySupported()
                    && adapter.isLeExtendedAdvertisingSupported();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }

        return (Boolean)(result instanceof Result.Failure ? false : result);
    }

    @Override
    public final String getTransportName() {
        return "bluetooth-le";
    }

    @Override
    public final void stop() {
        if (!running) return;
        running = false;
        handler.removeCallbacks(scanRestarter);

        // Each release sits in its own try block, so one failing call does not skip the rest, and
        // each field is cleared whether or not its release succeeded.
        if (advertiseListener != null) {
            try {
                if (adapter != null) {
                    BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();
                    if (advertiser != null) advertiser.stopAdvertising(advertiseListener);
                }
            } catch (Throwable ignored) {
            }
        }
        this.advertiseListener = null;

        if (advertisingSetListener != null) {
            try {
                if (adapter != null) {
                    BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();
                    if (advertiser != null) advertiser.stopAdvertisingSet(advertisingSetListener);
                }
            } catch (Throwable ignored) {
            }
        }
        this.advertisingSetListener = null;

        if (scanListener != null) {
            try {
                if (adapter != null) {
                    BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                    if (scanner != null) scanner.stopScan(scanListener);
                }
            } catch (Throwable ignored) {
            }
        }
        this.scanListener = null;

        if (iphoneScanListener != null) {
            try {
                if (adapter != null) {
                    BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                    if (scanner != null) scanner.stopScan(iphoneScanListener);
                }
            } catch (Throwable ignored) {
            }
        }
        this.iphoneScanListener = null;

        try {
            if (serverSocket != null) serverSocket.close();
        } catch (Throwable ignored) {
        }
        this.serverSocket = null;
    }

    /**
     * Connects to the given PSM on the device over an insecure L2CAP channel and wraps its streams
     * in a StreamPipe named after the device address. On any failure the partly opened socket is
     * closed, a warning is logged and null is returned, so callers must check for null.
     */
    public static StreamPipe openL2capChannel(final BluetoothDevice device, int psm) {
        Object result;
        BluetoothSocket socket = null;
        try {
            socket = device.createInsecureL2capChannel(psm);
            socket.connect();
            String name = "l2cap→" + device.getAddress();
            result = new StreamPipe(
                    Objects.requireNonNull(socket.getInputStream()),
                    Objects.requireNonNull(socket.getOutputStream()),
                    new TaskDispatcher(socket, (byte) 0), // TaskDispatcher carga socket
                    name
            );
        } catch (Throwable e) {
            result = new Result.Failure(e);
            if (socket != null) {
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
            }
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Log.w("MedioBle", "No se pudo abrir L2CAP hacia " + device.getAddress() + ": " + error.getMessage());
        }

        return (StreamPipe)(result instanceof Result.Failure ? null : result);
    }

    /**
     * Accepts only manufacturer data of exactly 18 bytes: the first two form a big-endian
     * transport ID and the other 16 are the payload. For example, leading bytes 0x12 0x34 give ID
     * 4660; any other length is ignored.
     */
    public final void handleManufacturerResult(ScanResult result, DataHandler dataHandler) {
        ScanRecord record = result.getScanRecord();
        if (record == null) return;
        byte[] data = record.getManufacturerSpecificData(MANUFACTURER_ID);
        if (data == null) return;
        Pair<Integer, byte[]> idAndPayload = null;
        if (data.length == 18) {
            Integer id = (data[0] & 0xff) << 8 | (data[1] & 0xff);
            byte[] sub = ArrayHelpers.copyOfRange(data, 2, data.length);
            idAndPayload = new Pair<>(id, sub);
        }
        if (idAndPayload == null) return;
        int id = idAndPayload.getFirst();
        byte[] innerPayload = idAndPayload.getSecond();
        BluetoothDevice device = result.getDevice();
        // This path builds the DeviceCallback with mode 0; the service-UUID path uses 1.
        dataHandler.onPayload(innerPayload, new DeviceCallback(this, device, id, (byte) 0));
    }

    /**
     * Handles advertisements without this company's manufacturer data that list exactly two
     * service UUIDs; one must yield the transport ID and the other the 16-byte payload.
     */
    public final void handleServiceUuidResult(ScanResult result, DataHandler dataHandler) {
        ScanRecord record = result.getScanRecord();
        if (record == null) return;
        byte[] manufacturerData = record.getManufacturerSpecificData(MANUFACTURER_ID);
        if (manufacturerData != null) return; // android

        List<ParcelUuid> serviceUuids = record.getServiceUuids();
        if (serviceUuids == null) return;
        List<String> serviceIds = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(serviceUuids, 10));
        for (ParcelUuid uuid : serviceUuids) {
            serviceIds.add(uuid.getUuid().toString());
        }
        if (serviceIds.size() != 2) return; // ios

        Integer transportId = null;
        byte[] idHashPayload = null;
        // After uppercasing, a 4-character string parses as a hex ID. A 36-character string
        // starting with 0000 and ending in the fixed suffix gives its characters 4 to 7 as the hex
        // ID. Any other 36-character string is decoded as 16 payload bytes, and a later UUID of
        // the same kind overwrites an earlier one.
        for (String rawStr : serviceIds) {
            String s = rawStr.toUpperCase(Locale.ROOT);
            if (s.length() == 4) {
                transportId = AddressCodec.toIntOrNull(16, s);
            } else if (s.length() == 36 && AddressCodec.startsWith(s, "0000", false) && s.endsWith("-0000-1000-8000-00805F9B34FB")) {
                // For 0000ABCD-0000-1000-8000-00805F9B34FB this takes ABCD, which parses to 43981.
                String hex = s.substring(4, 8);
                transportId = AddressCodec.toIntOrNull(16, hex);
            } else if (s.length() == 36) {
                String hex = AddressCodec.replace(s, "-", "");
                if (hex.length() == 32) {
                    byte[] bytes = new byte[16];
                    // Each pair of hex digits forms one byte, high digit first: "A5" gives 10 << 4
                    // | 5 = 165, stored as byte -91.
                    for (int index = 0; index < 16; index++) {
                        String hexDigits = "0123456789ABCDEF";
                        char charLeft = hex.charAt(index * 2);
                        char charRight = hex.charAt(index * 2 + 1);
                        int numLeft = StringSearch.indexOf(hexDigits, charLeft, 0, 6);
                        int numRight = StringSearch.indexOf(hexDigits, charRight, 0, 6);
                        if (numLeft < 0 || numRight < 0) {
                            // un dígito no hexadecimal descarta este UUID
                            bytes = null;
                            break;
                        }
                        byte newByte = (byte) (numLeft << 4 | numRight);
                        bytes[index] = newByte;
                    }

                    if (bytes != null) {
                        idHashPayload = bytes;
                    }
                }
            }
        }
        // A missing ID or payload drops the result.
        if (transportId == null || idHashPayload == null) return;
        Pair<Integer, byte[]> idAndPayload = new Pair<>(transportId, idHashPayload);
        int id = idAndPayload.getFirst();
        byte[] innerPayload = idAndPayload.getSecond();
        BluetoothDevice device = result.getDevice();
        dataHandler.onPayload(innerPayload, new DeviceCallback(this, device, id, (byte) 1));
    }
}
