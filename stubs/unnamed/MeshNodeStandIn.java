package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for a LoRa radio node reached over Bluetooth LE (a device that cannot be had here).
 * Written from the app's own calls (NotificationGatt, BleGattCallback, MeshClient) and its own
 * protobuf framing (ProtoFrames.buildPacket, decodeMessage, parseEnvelope, ClientMeshUpdater,
 * ChannelRequest, SwitchLambda kind 5); it is no firmware. All nodes of the process share one
 * "air": a packet one node sends on a channel reaches every other node that has the same channel.
 *
 * The node offers the GATT service NotificationGatt.NODE_SERVICE_UUID with the write
 * characteristic (NODE_WRITE_UUID: what the phone sends), the read characteristic (NODE_READ_UUID:
 * one waiting frame per read, an empty value when none is left) and the notify characteristic
 * (NODE_NOTIFY_UUID, with its descriptor 2902: notified whenever frames wait). The GATT calls
 * themselves are carried by the host (Robolectric's BluetoothGatt, whose MTU request grants the
 * asked 517); the test wiring hands the node the link ({@link #attach}), keeps the device bonded
 * and gives the scanner {@link #scan}. What the node answers:
 * - a config request (field 3): its number, its own node entry, its LoRa config (a region and
 *   transmission on) and the request's id back (field 7);
 * - each packet (field 1): a queue report (field 11: taken, places free, the packet's id);
 * - a packet on port 256: from the sender's number to every other node that has the same channel
 *   (its settings as set, the primary one in slot 0), each with a notice to its phone;
 * - an admin packet (port 6) to itself: a config section asked for (answered with its session
 *   passkey in field 101); with that passkey, the owner's names (field 32: recorded and reported
 *   back as its node entry), a config section set (field 34: kept, then the node restarts,
 *   field 8), a channel slot set or freed (field 33).
 */
public final class MeshNodeStandIn {
    /** The air: every node of the process. */
    private static final List<MeshNodeStandIn> AIR = new CopyOnWriteArrayList<>();

    public final String address;
    public final long nodeNum;
    public volatile String longName;
    public volatile String shortName;
    /** How many times the phone set the owner's names (admin field 32). */
    public volatile int ownerSets;
    /** The config sections by their field number in the config message (6 is the LoRa one). */
    public final Map<Integer, byte[]> config = new ConcurrentHashMap<>();
    /** The channel slots by index: the channel's settings as set (index 0 is the primary). */
    public final Map<Integer, byte[]> channels = new ConcurrentHashMap<>();
    /** The session passkey the admin replies carry and the admin requests must send back. */
    public final byte[] passkey;
    public final BluetoothGattService service;
    private final BluetoothGattCharacteristic notify;
    private final ConcurrentLinkedQueue<byte[]> waiting = new ConcurrentLinkedQueue<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback callback;
    private int notices;

    private MeshNodeStandIn(String address, long nodeNum, String longName, int region) {
        this.address = address;
        this.nodeNum = nodeNum;
        this.longName = longName;
        this.shortName = String.format("%04x", nodeNum & 0xffff);
        this.passkey = AeadCipher.randomBytes(8);
        ProtoWriter lora = new ProtoWriter();
        // ProtoFrames.decodeMessage's LoRa section: 1 preset in use, 2 the preset, 7 the region,
        // 8 the hop limit, 9 transmission on.
        lora.writeVarintField(1, 1);
        lora.writeVarintField(2, 0);
        lora.writeVarintField(7, region);
        lora.writeVarintField(8, 3);
        lora.writeVarintField(9, 1);
        config.put(6, lora.toByteArray());
        channels.put(0, new byte[0]);
        service = new BluetoothGattService(NotificationGatt.NODE_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new ToNode(this));
        service.addCharacteristic(new FromNode(this));
        notify = new BluetoothGattCharacteristic(NotificationGatt.NODE_NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(NotificationGatt.CLIENT_CONFIG_DESCRIPTOR_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
    }

    /** A node switched on in the air, region as ProtoFrames.REGIONS numbers them. */
    public static MeshNodeStandIn switchOn(String address, long nodeNum, String longName, int region) {
        MeshNodeStandIn node = new MeshNodeStandIn(address, nodeNum, longName, region);
        AIR.add(node);
        return node;
    }

    public static MeshNodeStandIn at(String address) {
        for (MeshNodeStandIn node : AIR) {
            if (node.address.equalsIgnoreCase(address)) {
                return node;
            }
        }
        return null;
    }

    /** Every node switched off (between tests). */
    public static void reset() {
        AIR.clear();
    }

    /** The region the LoRa config holds now (field 7). */
    public int region() {
        return readVarint(config.get(6), 7);
    }

    /** The phone's GATT link to this node (the host's BluetoothGatt and the app's callback). */
    public void attach(BluetoothGatt gatt, BluetoothGattCallback callback) {
        this.gatt = gatt;
        this.callback = callback;
    }

    /** A scan: each node whose advertisement (its name and the service UUID) a filter matches is reported. */
    public static void scan(List<ScanFilter> filters, ScanCallback callback) {
        for (MeshNodeStandIn node : AIR) {
            ScanResult result = node.advertisement();
            boolean match = filters == null || filters.isEmpty();
            if (!match) {
                for (ScanFilter filter : filters) {
                    match |= filter.matches(result);
                }
            }
            if (match) {
                node.handler.post(() -> callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
            }
        }
    }

    private ScanResult advertisement() {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // Flags: LE general discoverable, no classic.
        data.write(2);
        data.write(0x01);
        data.write(0x06);
        // The complete list of 128-bit service UUIDs, least significant byte first.
        data.write(17);
        data.write(0x07);
        UUID uuid = NotificationGatt.NODE_SERVICE_UUID;
        for (int i = 0; i < 8; i++) {
            data.write((int) (uuid.getLeastSignificantBits() >>> (8 * i)));
        }
        for (int i = 0; i < 8; i++) {
            data.write((int) (uuid.getMostSignificantBits() >>> (8 * i)));
        }
        byte[] name = longName.getBytes(StandardCharsets.UTF_8);
        data.write(name.length + 1);
        data.write(0x09);
        data.write(name, 0, name.length);
        ScanRecord record;
        try {
            // ScanRecord's parser is the platform's own (hidden from the SDK's stubs).
            record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) data.toByteArray());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        return new ScanResult(device, record, -60, SystemClock.elapsedRealtimeNanos());
    }

    /** A frame the phone wrote (a ToRadio message). */
    void fromPhone(byte[] frame) {
        EditingBuffer reader = new EditingBuffer(frame);
        while (reader.nextField()) {
            if (reader.tag == 3 && reader.wireType == 0) {
                handshake(reader.readVarint());
            } else if (reader.tag == 1 && reader.wireType == 2) {
                packet(reader.readBytes());
            } else {
                reader.skipField();
            }
        }
    }

    /** The next frame for the phone; empty when none waits. */
    byte[] nextForPhone() {
        byte[] frame = waiting.poll();
        return frame != null ? frame : new byte[0];
    }

    private void handshake(long id) {
        ProtoWriter myInfo = new ProtoWriter();
        myInfo.writeVarintField(1, nodeNum);
        toPhone(3, myInfo.toByteArray());
        toPhone(4, nodeEntry());
        ProtoWriter section = new ProtoWriter();
        section.writeBytes(6, config.get(6));
        toPhone(5, section.toByteArray());
        ProtoWriter done = new ProtoWriter();
        done.writeVarintField(7, id);
        waiting.add(done.toByteArray());
    }

    private byte[] nodeEntry() {
        ProtoWriter user = new ProtoWriter();
        user.writeBytes(1, String.format("!%08x", nodeNum).getBytes(StandardCharsets.UTF_8));
        user.writeBytes(2, longName.getBytes(StandardCharsets.UTF_8));
        user.writeBytes(3, shortName.getBytes(StandardCharsets.UTF_8));
        ProtoWriter entry = new ProtoWriter();
        entry.writeVarintField(1, nodeNum);
        entry.writeBytes(2, user.toByteArray());
        return entry.toByteArray();
    }

    private void toPhone(int field, byte[] message) {
        ProtoWriter frame = new ProtoWriter();
        frame.writeBytes(field, message);
        waiting.add(frame.toByteArray());
    }

    /** A MeshPacket from the phone (ProtoFrames.buildPacket's fields). */
    private void packet(byte[] bytes) {
        long to = 0;
        long id = 0;
        int channel = 0;
        int hopLimit = 0;
        int port = 0;
        byte[] payload = new byte[0];
        EditingBuffer packet = new EditingBuffer(bytes);
        while (packet.nextField()) {
            switch (packet.tag) {
                case 2:
                    to = packet.readFixed64();
                    break;
                case 3:
                    channel = (int) packet.readVarint();
                    break;
                case 4:
                    EditingBuffer data = new EditingBuffer(packet.readBytes());
                    while (data.nextField()) {
                        if (data.tag == 1) {
                            port = (int) data.readVarint();
                        } else if (data.tag == 2) {
                            payload = data.readBytes();
                        } else {
                            data.skipField();
                        }
                    }
                    break;
                case 6:
                    id = packet.readFixed64();
                    break;
                case 9:
                    hopLimit = (int) packet.readVarint();
                    break;
                default:
                    packet.skipField();
            }
        }
        // The queue report (field 11): 1 result, 2 free places, 3 places in all, 4 the packet's id.
        ProtoWriter queue = new ProtoWriter();
        queue.writeVarintField(1, 0);
        queue.writeVarintField(2, 16);
        queue.writeVarintField(3, 16);
        queue.writeVarintField(4, id);
        toPhone(11, queue.toByteArray());
        if (port == 6 && to == nodeNum) {
            admin(id, payload);
        } else if (port == 256) {
            byte[] settings = channels.get(channel);
            for (MeshNodeStandIn other : AIR) {
                if (other != this && settings != null) {
                    other.heard(nodeNum, to, settings, id, hopLimit, payload);
                }
            }
        }
        notifyPhone();
    }

    /** A packet on the air from another node: kept for the phone when this node has that channel. */
    private void heard(long from, long to, byte[] settings, long id, int hopLimit, byte[] payload) {
        Integer index = null;
        for (Map.Entry<Integer, byte[]> slot : channels.entrySet()) {
            if (java.util.Arrays.equals(slot.getValue(), settings)) {
                index = slot.getKey();
            }
        }
        if (index == null) {
            return;
        }
        ProtoWriter data = new ProtoWriter();
        data.writeVarintField(1, 256);
        data.writeBytes(2, payload);
        ProtoWriter packet = new ProtoWriter();
        packet.writeFixed32Field(1, from);
        packet.writeFixed32Field(2, to);
        packet.writeVarintField(3, index);
        packet.writeBytes(4, data.toByteArray());
        packet.writeFixed32Field(6, id);
        // The signal-to-noise ratio as a float (field 8) and the signal strength (field 12).
        packet.writeFixed32Field(8, Float.floatToIntBits(6.5f) & 0xffffffffL);
        packet.writeVarintField(9, Math.max(0, hopLimit - 1));
        packet.writeVarintField(12, -70);
        toPhone(2, packet.toByteArray());
        notifyPhone();
    }

    /** An admin request (port 6) to this node. */
    private void admin(long requestId, byte[] payload) {
        EditingBuffer request = new EditingBuffer(payload);
        byte[] key = null;
        Integer asked = null;
        byte[] owner = null;
        byte[] section = null;
        byte[] slot = null;
        while (request.nextField()) {
            switch (request.tag) {
                case 5:
                    asked = (int) request.readVarint();
                    break;
                case 32:
                    owner = request.readBytes();
                    break;
                case 33:
                    slot = request.readBytes();
                    break;
                case 34:
                    section = request.readBytes();
                    break;
                case 101:
                    key = request.readBytes();
                    break;
                default:
                    request.skipField();
            }
        }
        if (asked != null) {
            // The section asked for, by its number in the config message (the request's type + 1).
            ProtoWriter reply = new ProtoWriter();
            ProtoWriter sections = new ProtoWriter();
            byte[] current = config.get(asked + 1);
            sections.writeLengthDelimited(asked + 1, current != null ? current : new byte[0]);
            reply.writeBytes(6, sections.toByteArray());
            reply.writeBytes(101, passkey);
            toPhone(2, adminReply(requestId, reply.toByteArray()));
            return;
        }
        // Changes need the session passkey of an earlier reply.
        if (key == null || !java.util.Arrays.equals(key, passkey)) {
            return;
        }
        if (owner != null) {
            EditingBuffer user = new EditingBuffer(owner);
            while (user.nextField()) {
                if (user.tag == 2) {
                    longName = new String(user.readBytes(), StandardCharsets.UTF_8);
                } else if (user.tag == 3) {
                    shortName = new String(user.readBytes(), StandardCharsets.UTF_8);
                } else {
                    user.skipField();
                }
            }
            ownerSets++;
            toPhone(4, nodeEntry());
        }
        if (slot != null) {
            // ProtoFrames.encodeRequest: 1 the index, 2 the settings, 3 the role (0: slot off).
            int index = 0;
            int role = 0;
            byte[] settings = new byte[0];
            EditingBuffer channel = new EditingBuffer(slot);
            while (channel.nextField()) {
                if (channel.tag == 1) {
                    index = (int) channel.readVarint();
                } else if (channel.tag == 2) {
                    settings = channel.readBytes();
                } else if (channel.tag == 3) {
                    role = (int) channel.readVarint();
                } else {
                    channel.skipField();
                }
            }
            if (role == 0) {
                channels.remove(index);
            } else {
                channels.put(index, settings);
            }
        }
        if (section != null) {
            EditingBuffer sections = new EditingBuffer(section);
            while (sections.nextField()) {
                if (sections.wireType == 2) {
                    config.put(sections.tag, sections.readBytes());
                } else {
                    sections.skipField();
                }
            }
            // A node restarts after its config changes (field 8); the phone asks for it again.
            ProtoWriter restarted = new ProtoWriter();
            restarted.writeVarintField(8, 1);
            waiting.add(restarted.toByteArray());
        }
    }

    private byte[] adminReply(long requestId, byte[] admin) {
        ProtoWriter data = new ProtoWriter();
        data.writeVarintField(1, 6);
        data.writeBytes(2, admin);
        data.writeFixed32Field(6, requestId);
        ProtoWriter packet = new ProtoWriter();
        packet.writeFixed32Field(1, nodeNum);
        packet.writeFixed32Field(2, nodeNum);
        packet.writeBytes(4, data.toByteArray());
        packet.writeFixed32Field(6, MeshClient.nextId());
        return packet.toByteArray();
    }

    /** The notice that frames wait: the notify characteristic's value changes (a count). */
    private void notifyPhone() {
        BluetoothGatt link = gatt;
        BluetoothGattCallback to = callback;
        if (link == null || to == null || waiting.isEmpty()) {
            return;
        }
        int count = ++notices;
        byte[] value = {(byte) count, (byte) (count >> 8), (byte) (count >> 16), (byte) (count >> 24)};
        handler.post(() -> to.onCharacteristicChanged(link, notify, value));
    }

    private static int readVarint(byte[] message, int field) {
        if (message == null) {
            return 0;
        }
        EditingBuffer reader = new EditingBuffer(message);
        int value = 0;
        while (reader.nextField()) {
            if (reader.tag == field && reader.wireType == 0) {
                value = (int) reader.readVarint();
            } else {
                reader.skipField();
            }
        }
        return value;
    }

    /** The write characteristic: each value the phone writes is a frame for the node. */
    private static final class ToNode extends BluetoothGattCharacteristic {
        private final MeshNodeStandIn node;

        ToNode(MeshNodeStandIn node) {
            super(NotificationGatt.NODE_WRITE_UUID, PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE);
            this.node = node;
        }

        @Override
        public boolean setValue(byte[] value) {
            boolean set = super.setValue(value);
            if (value != null) {
                node.fromPhone(value);
            }
            return set;
        }
    }

    /** The read characteristic: each read takes the next waiting frame, empty when none is left. */
    private static final class FromNode extends BluetoothGattCharacteristic {
        private final MeshNodeStandIn node;

        FromNode(MeshNodeStandIn node) {
            super(NotificationGatt.NODE_READ_UUID, PROPERTY_READ, PERMISSION_READ);
            this.node = node;
        }

        @Override
        public byte[] getValue() {
            return node.nextForPhone();
        }
    }
}
