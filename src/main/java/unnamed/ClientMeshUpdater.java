package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BluetoothMeshManager.sendCommand's admin step. MeshClient.sendRequest asked the node for one
 * config section (section - 1 on the wire); with the reply it writes value into field field of
 * that section, keeping every other field as the node sent it, and sends the section back as a
 * set-config admin request with the node's session passkey. The callback gets whether the
 * request went out; no reply, or a reply without that section, gives false.
 */
public final class ClientMeshUpdater implements MeshClient.ResultCallback {
    public final int section;
    public final Function1 callback;
    public final int field;
    public final int value;
    public final MeshClient client;

    public ClientMeshUpdater(int section, Function1 callback, int field, int value, MeshClient client) {
        this.section = section;
        this.callback = callback;
        this.field = field;
        this.value = value;
        this.client = client;
    }

    @Override
    public Object invoke(Object result) {
        ParsedEnvelope envelope = (ParsedEnvelope) result;
        boolean sent = false;
        if (envelope != null && envelope.packetFrom == section && envelope.packetPayload != null
                && client.connected && client.myNodeNum != 0L) {
            byte[] current = envelope.packetPayload;
            ByteWriter updated = new ByteWriter();
            EditingBuffer reader = new EditingBuffer(current);
            int start = reader.position;
            while (reader.nextField()) {
                int tag = reader.tag;
                reader.skipField();
                if (tag != field) {
                    updated.write(Arrays.copyOfRange(current, start, reader.position));
                }
                start = reader.position;
            }
            updated.writeVarintField(field, value & 0xffffffffL);
            ByteWriter config = new ByteWriter();
            config.writeByteArray(section, updated.toByteArray());
            ByteWriter admin = new ByteWriter();
            // Field 34 of the admin message sets a config section.
            admin.writeByteArray(34, config.toByteArray());
            admin.writeBytes(101, envelope.payload);
            byte[] packet = ProtoFrames.buildPacket(client.myNodeNum, 0, MeshClient.nextId(), admin.toByteArray(), 0, 192);
            sent = packet != null && client.transport.send(packet);
        }
        callback.invoke(Boolean.valueOf(sent));
        return Unit.INSTANCE;
    }
}
