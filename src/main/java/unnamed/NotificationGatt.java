package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cliente BLE de un nodo. Las operaciones GATT se encolan y se ejecutan
 * de una en una desde el hilo principal.
 */
public final class NotificationGatt {
    /**
     * The node and UART services each use one characteristic to write and one to read or notify.
     * Only NODE_READ_UUID is checked here, in onCharacteristicRead.
     */
    public static final UUID NODE_SERVICE_UUID = UUID.fromString("6ba1b218-15a8-461f-9fa8-5dcae273eafd");
    /** {@link #NODE_SERVICE_UUID} under the name BluetoothMeshManager uses. */
    public static final UUID serviceUuid = NODE_SERVICE_UUID;
    /** {@link #NODE_SERVICE_UUID} under the name EnableNotificationTask reads (its class-init read). */
    public static final UUID uuid = NODE_SERVICE_UUID;
    public static final UUID NODE_WRITE_UUID = UUID.fromString("f75c76d2-129e-4dad-a1dd-7866124401e7");
    public static final UUID NODE_READ_UUID = UUID.fromString("2c55e69e-4993-11ed-b878-0242ac120002");
    public static final UUID NODE_NOTIFY_UUID = UUID.fromString("ed9da18c-a800-4f66-a670-aa7547e34453");
    public static final UUID UART_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID UART_RX_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID UART_TX_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /** {@link #NODE_SERVICE_UUID} under the name ActionJob's node scan filters use. */
    public static final UUID primaryServiceUuid = NODE_SERVICE_UUID;
    /** {@link #UART_SERVICE_UUID} (MeshCore nodes) under the name ActionJob's node scan filters use. */
    public static final UUID secondaryServiceUuid = UART_SERVICE_UUID;
    /** Descriptor de configuración de cliente (CCCD). */
    public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic rxCharacteristic;
    public BluetoothGattCharacteristic txCharacteristic;
    public volatile boolean closing;
    public volatile boolean connected;
    public boolean closed;
    public boolean operationInProgress;
    public boolean readInProgress;
    public final NodeMessageListener clientCallback;
    public final MessageProcessor messageHandler;
    public final ErrorReporter errorReporter;
    /** Hilo principal: el estado y la UI se tocan desde aquí. */
    public final Handler mainHandler;
    public final TaskQueue pendingQueue;
    public int mtuSize;
    public final BleGattCallback gattCallback;

    public NotificationGatt(NodeMessageListener clientCallback, MessageProcessor messageHandler, ErrorReporter errorReporter) {
        this.clientCallback = clientCallback;
        this.messageHandler = messageHandler;
        this.errorReporter = errorReporter;
        mainHandler = new Handler(Looper.getMainLooper());
        pendingQueue = new TaskQueue();
        // 23 bytes is the default ATT MTU used until a larger one is negotiated.
        mtuSize = 23;
        gattCallback = new BleGattCallback(this);
        handler = mainHandler;
        listener = messageHandler;
    }

    // The names BleGattCallback uses for the members above: the characteristic UUIDs, the main
    // handler, the ready listener, fail, the queue steps and the two incoming paths.
    public static final UUID MESHTASTIC_SERVICE_UUID = NODE_SERVICE_UUID;
    public static final UUID MESHTASTIC_WRITE_UUID = NODE_WRITE_UUID;
    public static final UUID MESHTASTIC_READ_UUID = NODE_READ_UUID;
    public static final UUID MESHTASTIC_NOTIFY_UUID = NODE_NOTIFY_UUID;
    /** The UART service's write side: what the node receives (RX). */
    public static final UUID UART_WRITE_UUID = UART_RX_UUID;
    /** The UART service's notify side: what the node transmits (TX). */
    public static final UUID UART_NOTIFY_UUID = UART_TX_UUID;
    public static final UUID NOTIFY_DESCRIPTOR_UUID = CLIENT_CONFIG_DESCRIPTOR_UUID;
    /** {@link #CLIENT_CONFIG_DESCRIPTOR_UUID} under the name GattActionRunnable reads (its class-init read). */
    public static final UUID descriptorUuid = CLIENT_CONFIG_DESCRIPTOR_UUID;
    /** mainHandler (the same Handler). */
    public final Handler handler;
    /** messageHandler (the same listener). */
    public final MessageProcessor listener;
    /** The node speaks the UART (MeshCore) protocol rather than the node service's; set on discovery. */
    public volatile boolean meshCore;
    /** The UART service's write characteristic, set on discovery of a MeshCore node; frames go to it instead of rxCharacteristic. */
    public BluetoothGattCharacteristic writeCharacteristic;
    /** Service discovery has completed on this link (GattActionRunnable's discovery step then does nothing). */
    public volatile boolean servicesKnown;

    /** {@link #enqueue(QueuedOperation)} for a plain Function0 step (EnableNotificationTask): TRUE when it started. */
    public final void enqueue(kotlin.jvm.functions.Function0 operation) {
        enqueue(operation instanceof QueuedOperation ? (QueuedOperation) operation : (QueuedOperation) operation::invoke);
    }

    public final void fail(String message) {
        reportError(message);
    }

    public final void onIncoming(byte[] data) {
        handleResponse(data);
    }

    public final void onRead(BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        onCharacteristicRead(characteristic, value, status);
    }

    /** The GATT operation under way has finished (its write callback came): the next one may start. */
    public final void completeOperation() {
        mainHandler.post(() -> operationInProgress = false);
    }

    /**
     * After a write, a ready link or a "data waiting" notice: on the main thread, starts reading the
     * node's outgoing frames when it has a read characteristic and no read is under way (each
     * non-empty read queues the next, an empty one ends it), then runs the next queued operation.
     */
    public final void drainQueue() {
        mainHandler.post(() -> {
            if (connected && !closed && txCharacteristic != null && !readInProgress) {
                readInProgress = true;
                enqueue(new FollowUpOperation(this, (byte) 0));
            }
            processNext();
        });
    }

    public final void reportError(String message) {
        // Un cierre ya conocido no se vuelve a reportar.
        boolean shouldReport = !(!connected && closed);
        postDisconnect();
        if (shouldReport) {
            errorReporter.report(message);
        }
    }

    public final void postDisconnect() {
        ClientAction action = new ClientAction(this, (byte) 1);
        mainHandler.post(action);
    }

    public final void safeRefresh(BluetoothGatt gatt) {
        Boolean refreshResult;
        try {
            // refresh is not part of the public BluetoothGatt API, so it is called through
            // reflection. A failure or a non-Boolean result counts as null.
            Object result = gatt.getClass().getMethod("refresh").invoke(gatt);
            if (result instanceof Boolean) {
                refreshResult = (Boolean) result;
            } else {
                refreshResult = null;
            }
        } catch (Throwable e) {
            // El refresh es limpieza secundaria; el descubrimiento
            // continúa aunque el transporte no lo exponga.
            refreshResult = null;
        }
        // Only an explicit TRUE delays the next step by 300 ms. Null or false goes straight to
        // service discovery.
        if (Intrinsics.areEqual(refreshResult, Boolean.TRUE)) {
            GattRunnable runnable = new GattRunnable(this, gatt, (byte) 0);
            mainHandler.postDelayed(runnable, 300L);
        } else {
            gatt.discoverServices();
        }
    }

    /**
     * {@link #safeRefresh} under the name GattActionRunnable calls: the step after the MTU exchange
     * (or after a refused MTU request), which refreshes the cache and starts service discovery; the
     * notification descriptor is written from onServicesDiscovered.
     */
    public final void enableNotification(BluetoothGatt gatt) {
        safeRefresh(gatt);
    }

    public final void close() {
        // closing is volatile, so other threads can read it. A close already under way is not
        // posted again.
        if (closing) {
            return;
        }
        mainHandler.post(new ClientAction(this, (byte) 2));
    }

    public final void enqueue(QueuedOperation operation) {
        HandlerTask task = new HandlerTask(this, operation, (byte) 2);
        mainHandler.post(task);
    }

    public final void handleResponse(byte[] rawData) {
        // Empty frames are dropped without calling the listener.
        if (rawData.length != 0) {
            try {
                clientCallback.onMessage(rawData);
            } catch (Throwable e) {
                Log.w("TuboBle", "El cliente rechazó una trama del nodo", e);
            }
        }
    }

    /** {@link #sendFrame} under the name MeshClient and SwitchLambda use: queues one packet, false when it cannot go. */
    public final boolean send(byte[] payload) {
        return sendFrame(payload);
    }

    public final boolean sendFrame(byte[] payload) {
        if (connected && !closed) {
            int length = payload.length;
            int mtu = this.mtuSize;
            // The ATT header takes 3 bytes of the MTU. With the default 23, a payload can be at
            // most 20 bytes. Longer payloads are rejected, not split.
            if (length > mtu - 3) {
                Log.w("TuboBle", "Mensaje de " + payload.length + " B no cabe en la MTU " + mtu);
                return false;
            }
            enqueue(new PayloadOperation(this, payload, (byte) 23));
            return true;
        }
        return false;
    }

    public final void onCharacteristicRead(BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        // A read from any other characteristic only posts the reset. readInProgress is left as it
        // is on this path.
        if (!Intrinsics.areEqual(characteristic.getUuid(), NODE_READ_UUID)) {
            postReset();
            return;
        }
        if (status != 0) {
            Log.w("TuboBle", "Lectura del nodo con estado " + status);
            readInProgress = false;
            postReset();
            return;
        }
        if (value.length == 0) {
            readInProgress = false;
            postReset();
            return;
        }
        // The reset is posted before the listener runs, so an exception from the listener cannot
        // block it. The follow-up is queued even if the listener throws.
        postReset();
        try {
            clientCallback.onMessage(value);
        } catch (Throwable e) {
            Log.w("TuboBle", "El cliente rechazó un mensaje del nodo", e);
        }
        enqueue(new FollowUpOperation(this, (byte) 0));
    }

    public final void processNext() {
        // Only one operation runs at a time. After a successful start, operationInProgress stays
        // true until something else clears it.
        if (!operationInProgress && !closed) {
            QueuedOperation task = (QueuedOperation) pendingQueue.poll();
            if (task != null) {
                operationInProgress = true;
                boolean started;
                try {
                    started = (Boolean) task.run();
                } catch (Throwable e) {
                    started = false;
                }
                // If the task returns false or throws, both flags are cleared and action 0 is
                // posted.
                if (!started) {
                    operationInProgress = false;
                    readInProgress = false;
                    ClientAction action = new ClientAction(this, (byte) 0);
                    mainHandler.post(action);
                }
            }
        }
    }

    public final void postReset() {
        ClientAction action = new ClientAction(this, (byte) 3);
        mainHandler.post(action);
    }
}
