/*
 * Runnable whose mode picks the work: mode 6 runs the wrapped Runnable, mode 5 is a repeating BLE
 * advertising tick, and other modes do nothing. Each tick reads the payload list from the
 * advertiser's listener, keeps only 16-byte entries, and restarts advertising when the payload to
 * send changes or several payloads rotate. A restart stops both the legacy advertisement and the
 * extended set, then advertises the next payload prefixed by the two-byte psm, and adds a
 * coded-PHY set when that is supported. The tick reposts itself every 500 ms while running stays
 * true.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class DispatchRunnable2 implements Runnable {
    public final byte mode;
    public final Object target;

    public DispatchRunnable2(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 5:
                // Once running is false the tick returns without reposting, which ends the loop.
                if (((BleAdvertiser) target).running) {
                    BleAdvertiser bleAdvertiser = (BleAdvertiser) target;
                    Object unit = Unit.INSTANCE;
                    BluetoothAdapter adapter = bleAdvertiser.adapter;
                    if (adapter != null) {
                        BluetoothLeAdvertiser bluetoothLeAdvertiser = adapter.getBluetoothLeAdvertiser();
                        if (bluetoothLeAdvertiser != null) {
                            Object payloadResult;
                            // A listener that throws is handled like a missing list: the failure
                            // becomes null and then an empty list.
                            try {
                                ActionTask2 listener = bleAdvertiser.listener;
                                payloadResult = listener != null ? (List) listener.invoke() : null;
                            } catch (Throwable error) {
                                payloadResult = new Result.Failure(error);
                            }
                            if (payloadResult instanceof Result.Failure) {
                                payloadResult = null;
                            }
                            Iterable payloads = (List) payloadResult;
                            if (payloads == null) {
                                payloads = EmptyList.INSTANCE;
                            }
                            ArrayList candidates = new ArrayList();
                            for (Object payload : payloads) {
                                if (((byte[]) payload).length == 16) {
                                    candidates.add(payload);
                                }
                            }
                            // payloadLength acts as a rotation counter. With candidates A, B, C
                            // and payloadLength 4, current is B (4 % 3 = 1).
                            byte[] current = candidates.isEmpty() ? null : (byte[]) candidates.get(bleAdvertiser.payloadLength % candidates.size());
                            byte[] lastPayload = bleAdvertiser.payload;
                            // Advertising restarts unless there is exactly one candidate, a stored
                            // advertiseListener, and a match with the last payload sent. With one
                            // unchanged candidate the tick leaves advertising running.
                            if (candidates.size() > 1 || bleAdvertiser.advertiseListener == null || current == null || lastPayload == null || !Arrays.equals(lastPayload, current)) {
                                AdvertiseListener advertiseListener = bleAdvertiser.advertiseListener;
                                if (advertiseListener != null) {
                                    // Stop failures are ignored, so the listener fields are still
                                    // cleared and a fresh start follows.
                                    try {
                                        bluetoothLeAdvertiser.stopAdvertising(advertiseListener);
                                    } catch (Throwable ignored) {
                                    }
                                }
                                bleAdvertiser.advertiseListener = null;
                                AdvertisingSetListener advertisingSetListener = bleAdvertiser.advertisingSetListener;
                                if (advertisingSetListener != null) {
                                    try {
                                        bluetoothLeAdvertiser.stopAdvertisingSet(advertisingSetListener);
                                    } catch (Throwable ignored) {
                                    }
                                }
                                bleAdvertiser.advertisingSetListener = null;
                                // With no 16-byte payload, advertising stays stopped and payload
                                // is cleared.
                                if (candidates.isEmpty()) {
                                    bleAdvertiser.payload = null;
                                } else {
                                    // Uses the counter and then bumps it. With payloadLength 4 and
                                    // three candidates, B is sent and the next tick starts from C
                                    // (5 % 3 = 2).
                                    int nextIndex = bleAdvertiser.payloadLength;
                                    bleAdvertiser.payloadLength = nextIndex + 1;
                                    byte[] nextPayload = (byte[]) candidates.get(nextIndex % candidates.size());
                                    bleAdvertiser.payload = nextPayload;
                                    int psm = bleAdvertiser.psm;
                                    nextPayload.getClass();
                                    if (nextPayload.length != 16) {
                                        ErrorLog.illegalArgument("Failed requirement.");
                                        return;
                                    }
                                    // Manufacturer data is the psm as two big-endian bytes
                                    // followed by the 16-byte payload, 18 bytes in all; psm 0x0102
                                    // puts 0x01 and then 0x02 first.
                                    byte[] manufacturerData = ArrayUtils.concat(new byte[]{(byte) (psm >> 8), (byte) psm}, nextPayload);
                                    AdvertiseData advertiseData = new AdvertiseData.Builder().setIncludeDeviceName(false).setIncludeTxPowerLevel(false).addManufacturerData(65535, manufacturerData).build();
                                    // Connectable legacy advertising with timeout 0, which Android
                                    // treats as no time limit.
                                    AdvertiseSettings advertiseSettings = new AdvertiseSettings.Builder().setAdvertiseMode(1).setTxPowerLevel(2).setConnectable(true).setTimeout(0).build();
                                    AdvertiseListener newAdvertiseListener = new AdvertiseListener();
                                    Object startResult;
                                    try {
                                        bluetoothLeAdvertiser.startAdvertising(advertiseSettings, advertiseData, newAdvertiseListener);
                                        startResult = unit;
                                    } catch (Throwable error) {
                                        startResult = new Result.Failure(error);
                                    }
                                    // The listener is kept only when startAdvertising did not
                                    // throw, so the next restart stops only what was started.
                                    if (!(startResult instanceof Result.Failure)) {
                                        bleAdvertiser.advertiseListener = newAdvertiseListener;
                                    }
                                    Throwable startError = ResultUtils.exceptionOrNull(startResult);
                                    if (startError != null) {
                                        Log.w("MedioBle", "No se pudo anunciar", startError);
                                    }
                                    if (bleAdvertiser.supportsCodedPhy()) {
                                        // PHY value 3 is the Android LE Coded PHY constant, used
                                        // here for the long-range set.
                                        AdvertisingSetParameters parameters = new AdvertisingSetParameters.Builder().setLegacyMode(false).setConnectable(true).setScannable(false).setPrimaryPhy(3).setSecondaryPhy(3).setInterval(400).setTxPowerLevel(-7).build();
                                        AdvertisingSetListener newAdvertisingSetListener = new AdvertisingSetListener();
                                        try {
                                            // The set reuses the legacy advertiseData, with no
                                            // scan response or periodic data.
                                            bluetoothLeAdvertiser.startAdvertisingSet(parameters, advertiseData, null, null, null, newAdvertisingSetListener);
                                        } catch (Throwable error) {
                                            // unit doubles as the result holder. It stays Unit.INSTANCE on
                                            // success.
                                            unit = new Result.Failure(error);
                                        }
                                        if (!(unit instanceof Result.Failure)) {
                                            // As with the legacy listener, this one is stored only
                                            // when startAdvertisingSet did not throw.
                                            bleAdvertiser.advertisingSetListener = newAdvertisingSetListener;
                                        }
                                        Throwable setError = ResultUtils.exceptionOrNull(unit);
                                        if (setError != null) {
                                            Log.w("MedioBle", "No se pudo anunciar en largo alcance", setError);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ((BleAdvertiser) target).handler.postDelayed(this, 500L);
                    return;
                }
                return;
            // Mode 6 only forwards to the target, which must then be a Runnable.
            case 6:
                ((Runnable) target).run();
                return;
        }
    }
}
