package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MeshCoreClient's reply handlers for two node commands, picked by kind. Kind 0 takes the node's
 * own-info reply to the app start (code 5): radio frequency (MHz), bandwidth (kHz, kept in
 * txPower, which getSession hands on as the bandwidth), spreading factor (sessionCount), coding
 * rate (sessionLimit, 5 to 8) and the node's name. Kind 1 ends a message sync (startDiscovery),
 * so the next "message waiting" notice or the 30 s timer can start another.
 */
public final class ProtocolCallback implements Function1 {
    public final MeshCoreClient client;
    public final byte kind;

    public ProtocolCallback(MeshCoreClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reply) {
        MeshCoreClient client = this.client;
        byte[] frame = (byte[]) reply;
        if (kind == 0) {
            // Own-info layout: code, type, tx power, max tx power, 32-byte public key, latitude and
            // longitude (4 each), 4 flag bytes, then frequency and bandwidth (u32 LE, x1000),
            // spreading factor, coding rate and the name.
            if (frame == null || frame.length < 58 || (frame[0] & 0xff) != 5) {
                client.logThrottled("El nodo MeshCore no dio sus datos");
                return Unit.INSTANCE;
            }
            client.frequencyMhz = readU32(frame, 48) / 1000.0;
            client.txPower = readU32(frame, 52) / 1000.0;
            client.sessionCount = frame[56] & 0xff;
            client.sessionLimit = frame[57] & 0xff;
            byte[] name = Arrays.copyOfRange(frame, 58, frame.length);
            int end = 0;
            while (end < name.length && name[end] != 0) {
                end++;
            }
            client.deviceName = Charsets.decode(Arrays.copyOf(name, end));
            PacketOptions options = client.options;
            if (options != null) {
                options.notifyChanged();
            }
            return Unit.INSTANCE;
        }
        MutexLock lock = client.lock;
        lock.lock();
        try {
            client.discoveryStarted = false;
        } finally {
            lock.unlock();
        }
        return Unit.INSTANCE;
    }

    /** Unsigned 32-bit little-endian value at offset. */
    public static long readU32(byte[] frame, int offset) {
        return (frame[offset] & 0xffL) | (frame[offset + 1] & 0xffL) << 8 | (frame[offset + 2] & 0xffL) << 16
                | (frame[offset + 3] & 0xffL) << 24;
    }
}
