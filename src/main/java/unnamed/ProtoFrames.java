/*
 * Encodes and decodes nested protobuf wire-format messages by hand, with ByteWriter building
 * fields and EditingBuffer walking them tag by tag. buildPacket wraps a payload in three nested
 * layers, and encodeRequest builds a request with two layers. parseEnvelope, readIntField and
 * decodeMessage read fields back and skip tags they do not handle, so unknown fields never stop a
 * parse. decodeMessage returns on the first top-level field it recognises, mapping it to one
 * result type. regionName looks up a numeric code in the static REGIONS table of code and name
 * pairs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

/* Utilidades de protobuf. */
public final class ProtoFrames {
    /**
     * Holds 30 Pair(Integer, String) entries filled in by the static initializer; codes 0, 27 and
     * 28 have no entry.
     */
    public static final List REGIONS;

    /**
     * Builds the payload into an inner message, nests its bytes as field 4 of a middle message and
     * that message as field 1 of an outer one, and returns the outer bytes; a payload longer than
     * 224 bytes is reported and gives null.
     */
    public static byte[] buildPacket(long peerId, int channel, long packetId, byte[] payload, int hopLimit, int flags) {
        // Bit 0x10 of flags selects 256 rather than 6 as the value of field 1 in the inner
        // message.
        int portnum = (flags & 16) != 0 ? 256 : 6;
        // Bit 0x100 of flags clears wantAck, which drops field 3 from the inner message; when that
        // bit is clear, field 3 is written as varint 1, so flags 0x110 gives field 1 = 256 and no
        // field 3.
        int wantAck = (flags & 256) != 0 ? 0 : 1;
        // The length check runs before any encoding, so a 225-byte payload produces no bytes at
        // all, while exactly 224 bytes is accepted.
        if (payload.length > 224) {
            Errors.report(Strings.formatMessage("carga de ", payload.length, " bytes: el m\u00e1ximo es 224"));
            return null;
        }
        final ByteWriter data = new ByteWriter();
        data.writeVarintField(1, portnum);
        data.writeBytes(2, payload);
        if (wantAck != 0) {
            // Writes tag 3 with wire type 0 and then its value 1 in two separate calls.
            data.writeTag(3, 0);
            data.writeVarint(1L);
        }
        byte[] dataBytes = data.toByteArray();
        ByteWriter mesh = new ByteWriter();
        // Middle layer: peerId in field 2, channel in 3, inner bytes in 4, packetId in 6, hopLimit
        // in 9 and the constant 64 in field 11.
        mesh.writeFixed32Field(2, peerId);
        mesh.writeVarintField(3, channel);
        mesh.writeByteArray(4, dataBytes);
        mesh.writeFixed32Field(6, packetId);
        mesh.writeVarintField(9, hopLimit);
        mesh.writeVarintField(11, 64L);
        byte[] meshBytes = mesh.toByteArray();
        ByteWriter toRadio = new ByteWriter();
        // The outer layer carries only the middle message, as field 1.
        toRadio.writeByteArray(1, meshBytes);
        return toRadio.toByteArray();
    }

    /**
     * Scans the top-level fields once: field 101 supplies the first value returned, field 6 is
     * opened as a nested message, and everything else is skipped; missing fields leave an empty
     * array, 0 and null.
     */
    public static ParsedEnvelope parseEnvelope(byte[] data) {
        byte[] my = new byte[0];
        int packetFrom = 0;
        byte[] packetPayload = null;
        final EditingBuffer top = new EditingBuffer(data);
        while (top.nextField()) {
            switch (top.tag) {
                case 6:
                    EditingBuffer mesh = new EditingBuffer(top.readBytes());
                    while (mesh.nextField()) {
                        // Keeps only the first length-delimited field found in any field 6 and
                        // stores its tag number, not a decoded value, as packetFrom, with its
                        // bytes as the payload; tags are at least 1, so packetFrom becomes
                        // non-zero and every later such field is skipped, even one in a repeated
                        // field 6.
                        if (mesh.wireType == 2 && packetFrom == 0) {
                            packetFrom = mesh.tag;
                            packetPayload = mesh.readBytes();
                        } else {
                            mesh.skipField();
                        }
                    }
                    break;
                case 101:
                    // A repeated field 101 overwrites the earlier one, so the last occurrence
                    // wins.
                    my = top.readBytes();
                    break;
                default:
                    top.skipField();
            }
        }
        return new ParsedEnvelope(my, packetFrom, packetPayload);
    }

    /**
     * Builds an inner message with my in field 2 and status as encoded text in field 3, may nest
     * it in a middle message, and wraps that as field 33 of an outer message that also carries
     * subject in field 101.
     */
    public static byte[] encodeRequest(int nonce, String status, byte[] my, int message, byte[] subject) {
        ByteWriter data = new ByteWriter();
        data.writeBytes(2, my);
        data.writeBytes(3, Charsets.encode(status));
        byte[] m_result = data.toByteArray();
        ByteWriter mesh = new ByteWriter();
        // A zero nonce is left out entirely rather than written as 0.
        if (nonce != 0) {
            mesh.writeTag(1, 0);
            mesh.writeVarint(nonce);
        }

        // When message is 0 the inner bytes are dropped, yet field 3 below is still written with
        // the value 0.
        if (message != 0)
            mesh.writeByteArray(2, m_result);

        mesh.writeVarintField(3, message);
        byte[] toRadio = mesh.toByteArray();
        ByteWriter outer = new ByteWriter();
        outer.writeByteArray(33, toRadio);
        outer.writeBytes(101, subject);
        return outer.toByteArray();
    }

    /**
     * Returns the first field 1 as an int, cut to the low 32 bits of its varint, or null if the
     * message has no field 1; any fields before it are skipped.
     */
    public static Integer readIntField(byte[] data) {
        final EditingBuffer reader = new EditingBuffer(data);
        while (reader.nextField()) {
            if (reader.tag == 1)
                return (int) reader.readVarint();
            reader.skipField();
        }
        return null;
    }

    /** {@link #readIntField} under the name MeshClient uses for a node's metrics value. */
    public static Integer readSettingValue(byte[] data) {
        return readIntField(data);
    }

    /**
     * Walks the top-level fields and returns on the first one whose tag is 2, 3, 4, 5, 7, 8, 11 or
     * 13, so later fields are never read; other tags are skipped, and a message with none of these
     * tags yields UnknownMessage.
     */
    public static MailboxBridgeUtil decodeMessage(byte[] data) {
        final EditingBuffer reader = new EditingBuffer(data);
        // data2 is set only in the field 5 branch, which returns straight after, so it starts from
        // 0 on every call.
        int data2 = 0;
        int firstUnknownTag = 0;
        while (reader.nextField()) {
            switch (reader.tag) {
                case 2: {
                    final byte[] myInfo = reader.readBytes();
                    final EditingBuffer settings = new EditingBuffer(myInfo);
                    float longStr = 0.0f;
                    int shortStr = 0;
                    int deviceMetadata = 0;
                    int moduleConfig = 0;
                    int canShutdown = 0;
                    SegmentLocator channel = null;
                    long node = 0L;
                    // A repeated subfield keeps its last value, and tags read only to be discarded
                    // still advance the buffer past their bytes.
                    while (settings.nextField()) {
                        switch (settings.tag) {
                            case 1:
                                node = settings.readFixed64();
                                break;
                            case 2:
                                settings.readFixed64();
                                break;
                            case 3:
                                moduleConfig = (int) settings.readVarint();
                                break;
                            case 4: {
                                final byte[] subject = settings.readBytes();
                                // canShutdown is set from the byte length of field 4 and also of
                                // field 5, so whichever of the two comes later decides its value.
                                canShutdown = subject.length;
                                byte[] portnum = new byte[0];
                                final EditingBuffer inner = new EditingBuffer(subject);
                                int typeUrl = 0;
                                long value = 0L;
                                while (inner.nextField()) {
                                    switch (inner.tag) {
                                        case 1:
                                            typeUrl = (int) inner.readVarint();
                                            break;
                                        case 2:
                                            portnum = inner.readBytes();
                                            break;
                                        case 6:
                                            value = inner.readFixed64();
                                            break;
                                        case 3:
                                            inner.readVarint();
                                            break;
                                        default:
                                            inner.skipField();
                                    }
                                }
                                int jobType = 0;
                                // The field 2 body is parsed again for a field 3 varint only when
                                // field 1 of this nested message is 5; otherwise jobType stays 0,
                                // and if that parse throws partway, jobType keeps any value read
                                // before the failure.
                                if (typeUrl == 5) {
                                    // Un cuerpo mal formado no interrumpe la lectura.
                                    try {
                                        final EditingBuffer su = new EditingBuffer(portnum);
                                        while (su.nextField()) {
                                            switch (su.tag) {
                                                case 3:
                                                    jobType = (int) su.readVarint();
                                                    break;
                                                default:
                                                    su.skipField();
                                            }
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                }
                                // A later field 4 replaces channel; without any field 4, channel
                                // stays null.
                                channel = new SegmentLocator(value, portnum, typeUrl, jobType);
                                break;
                            }
                            case 5:
                                canShutdown = settings.readBytes().length;
                                break;
                            case 6:
                                settings.readFixed64();
                                break;
                            case 8:
                                // The low 32 bits of the fixed64 value are reinterpreted as an
                                // IEEE 754 float, so the bits 0x3F800000 give 1.0.
                                longStr = Float.intBitsToFloat((int) settings.readFixed64());
                                break;
                            case 9:
                                shortStr = (int) settings.readVarint();
                                break;
                            case 10:
                                settings.readVarint();
                                break;
                            case 11:
                                settings.readVarint();
                                break;
                            case 12:
                                deviceMetadata = (int) settings.readVarint();
                                break;
                            case 15:
                                settings.readVarint();
                                break;
                            default:
                                settings.skipField();
                        }
                    }
                    final StatsData myInfo2 = new StatsData(node, moduleConfig, channel, shortStr, longStr, deviceMetadata, canShutdown);
                    return new StatsMessage(myInfo2);
                }
                case 3: {
                    final byte[] myInfo = reader.readBytes();
                    final EditingBuffer settings = new EditingBuffer(myInfo);
                    long changed = 0L;
                    while (settings.nextField()) {
                        switch (settings.tag) {
                            case 1:
                                // Only field 1 is kept, and a message without it gives an IdHolder
                                // of 0.
                                changed = settings.readVarint();
                                break;
                            case 11:
                                settings.readVarint();
                                break;
                            default:
                                settings.skipField();
                        }
                    }
                    return new IdMessage(new IdHolder(changed));
                }
                case 4: {
                    final byte[] myInfo2 = reader.readBytes();
                    final EditingBuffer settings2 = new EditingBuffer(myInfo2);
                    String longStr2 = "";
                    String shortStr2 = "";
                    String changed2 = "";
                    long deviceMetadata2 = 0L;
                    boolean canShutdown2 = false;
                    // data3 stays null unless field 6 is present and itself holds a field 1, since
                    // readIntField returns null otherwise.
                    Integer data3 = null;
                    while (settings2.nextField()) {
                        switch (settings2.tag) {
                            case 1:
                                deviceMetadata2 = settings2.readVarint();
                                break;
                            case 2:
                                // Field 2 is a nested message whose fields 1, 2 and 3 are decoded
                                // as text and whose field 6 becomes a flag, true for any non-zero
                                // varint.
                                final EditingBuffer settings3 = new EditingBuffer(settings2.readBytes());
                                while (settings3.nextField()) {
                                    switch (settings3.tag) {
                                        case 1:
                                            longStr2 = Charsets.decode(settings3.readBytes());
                                            break;
                                        case 2:
                                            shortStr2 = Charsets.decode(settings3.readBytes());
                                            break;
                                        case 3:
                                            changed2 = Charsets.decode(settings3.readBytes());
                                            break;
                                        case 6:
                                            canShutdown2 = (settings3.readVarint() != 0L);
                                            break;
                                        case 8:
                                            settings3.readBytes();
                                            break;
                                        default:
                                            settings3.skipField();
                                    }
                                }
                                break;
                            case 6:
                                data3 = readIntField(settings2.readBytes());
                                break;
                            default:
                                settings2.skipField();
                        }
                    }
                    final SessionInfo myInfo3 = new SessionInfo(deviceMetadata2, longStr2, shortStr2, changed2, canShutdown2, data3);
                    return new SessionMessage(myInfo3);
                }
                case 5: {
                    final byte[] myInfo4 = reader.readBytes();
                    final EditingBuffer settings4 = new EditingBuffer(myInfo4);
                    // The first of subfields 2, 4, 6 or 7 decides the result; other subfields are
                    // skipped, and if none of these appears, UnknownMessage is returned below.
                    while (settings4.nextField()) {
                        switch (settings4.tag) {
                            case 2: {
                                final byte[] myInfo7 = settings4.readBytes();
                                final EditingBuffer sf = new EditingBuffer(myInfo7);
                                while (sf.nextField()) {
                                    switch (sf.tag) {
                                        case 13:
                                            data2 = (int) sf.readVarint();
                                            break;
                                        default:
                                            sf.skipField();
                                    }
                                }
                                // PositionConfig receives both the field 13 value, which is 0 when
                                // absent, and the raw bytes of subfield 2.
                                return new SourceFrame(new PositionConfig(data2, myInfo7));
                            }
                            case 4: {
                                final byte[] myInfo8 = settings4.readBytes();
                                final EditingBuffer section = new EditingBuffer(myInfo8);
                                while (section.nextField()) {
                                    // This break leaves the while loop, not a switch, so scanning
                                    // stops at the first field 1; that value is read and
                                    // discarded, and the result carries nothing from it.
                                    if (section.tag == 1) {
                                        section.readVarint();
                                        break;
                                    }
                                    section.skipField();
                                }
                                return new UnparsedConfigMessage();
                            }
                            case 6: {
                                final byte[] myInfo5 = settings4.readBytes();
                                final EditingBuffer channel2 = new EditingBuffer(myInfo5);
                                boolean data4 = false;
                                int deviceConfig2 = 0;
                                int bluetooth = 0;
                                int network = 0;
                                boolean duration2 = false;
                                long serial = 0L;
                                long softwareVersion = 0L;
                                long lora = 0L;
                                while (channel2.nextField()) {
                                    switch (channel2.tag) {
                                        case 1:
                                            // Booleans here are true for any non-zero varint, and
                                            // tags 10 and 12 are read and dropped.
                                            data4 = (channel2.readVarint() != 0L);
                                            break;
                                        case 2:
                                            deviceConfig2 = (int) channel2.readVarint();
                                            break;
                                        case 3:
                                            serial = channel2.readVarint();
                                            break;
                                        case 4:
                                            softwareVersion = channel2.readVarint();
                                            break;
                                        case 5:
                                            lora = channel2.readVarint();
                                            break;
                                        case 7:
                                            bluetooth = (int) channel2.readVarint();
                                            break;
                                        case 8:
                                            network = (int) channel2.readVarint();
                                            break;
                                        case 9:
                                            duration2 = (channel2.readVarint() != 0L);
                                            break;
                                        case 10:
                                            channel2.readVarint();
                                            break;
                                        case 12:
                                            channel2.readVarint();
                                            break;
                                        default:
                                            channel2.skipField();
                                    }
                                }
                                final ConfigData myInfo6 = new ConfigData(data4, deviceConfig2, serial, softwareVersion, lora, bluetooth, network, duration2);
                                return new DelegatingHolder(myInfo6);
                            }
                            case 7: {
                                final byte[] myInfo9 = settings4.readBytes();
                                final EditingBuffer section = new EditingBuffer(myInfo9);
                                while (section.nextField()) {
                                    switch (section.tag) {
                                        case 1:
                                            section.readVarint();
                                            break;
                                        case 2:
                                            section.readVarint();
                                            break;
                                        case 3:
                                            section.readVarint();
                                            break;
                                        default:
                                            section.skipField();
                                    }
                                }
                                // The fields are consumed only to advance the buffer;
                                // IgnoredConfigMessage holds none of them.
                                return new IgnoredConfigMessage();
                            }
                            default:
                                settings4.skipField();
                        }
                    }
                    return new UnknownMessage();
                }
                case 7:
                    // Field 7 is read as a raw varint and passed on as a long.
                    return new TimestampMessage(reader.readVarint());
                case 8:
                    // The value of field 8 is skipped; only the presence of the field matters.
                    reader.skipField();
                    return new EmptyResult();
                case 11: {
                    final byte[] myInfo8 = reader.readBytes();
                    final EditingBuffer settings5 = new EditingBuffer(myInfo8);
                    int shortStr4 = 0;
                    int longStr4 = 0;
                    int bluetooth2 = 0;
                    long changed3 = 0L;
                    while (settings5.nextField()) {
                        switch (settings5.tag) {
                            case 1:
                                bluetooth2 = (int) settings5.readVarint();
                                break;
                            case 2:
                                shortStr4 = (int) settings5.readVarint();
                                break;
                            case 3:
                                longStr4 = (int) settings5.readVarint();
                                break;
                            case 4:
                                changed3 = settings5.readVarint();
                                break;
                            default:
                                settings5.skipField();
                        }
                    }
                    // The constructor order differs from the tag order: tag 2, tag 3, tag 1, then
                    // tag 4.
                    return new SettingsMessage(shortStr4, longStr4, bluetooth2, changed3);
                }
                case 13: {
                    final byte[] myInfo = reader.readBytes();
                    final EditingBuffer settings = new EditingBuffer(myInfo);
                    String name = "";
                    while (settings.nextField()) {
                        switch (settings.tag) {
                            case 1:
                                name = Charsets.decode(settings.readBytes());
                                break;
                            case 9:
                                settings.readVarint();
                                break;
                            default:
                                settings.skipField();
                        }
                    }
                    // Only field 1 is used, and the second TextPayload argument is always the byte
                    // 2.
                    return new TextMessage(new TextPayload(name, (byte) 2));
                }
                default:
                    if (firstUnknownTag == 0) {
                        firstUnknownTag = reader.tag;
                    }
                    reader.skipField();
            }
        }
        return new UnknownMessage();
    }

    /**
     * Searches REGIONS linearly for the pair whose first element equals region and returns its
     * name, so 3 returns "EU_868"; region 0 gives an empty string, and any other unlisted code,
     * such as 27, is formatted with "#" through Strings.formatIndex.
     */
    public static String regionName(int region) {
        final Iterator iterator = ProtoFrames.REGIONS.iterator();
        Object myFlag = null;
        while (iterator.hasNext()) {
            final Object myTrack = iterator.next();
            if (((Number) ((Pair) myTrack).getFirst()).intValue() == region) {
                myFlag = myTrack;
                break;
            }
        }
        final Pair myFlag2 = (Pair) myFlag;
        String name;
        if (myFlag2 != null) {
            name = (String) myFlag2.getSecond();
            if (name != null)
                return name;
        }
        if (region == 0)
            return "";
        return Strings.formatIndex(region, "#");
    }

    static {
        // The pairs are listed in ascending code order, and regionName stops at the first match,
        // so a duplicate code would never be reached.
        final List myInfo = CollectionUtils.listOfVararg((Pair[])new Pair[] { new Pair(1, "US"), new Pair(2, "EU_433"), new Pair(3, "EU_868"), new Pair(4, "CN"), new Pair(5, "JP"), new Pair(6, "ANZ"), new Pair(7, "KR"), new Pair(8, "TW"), new Pair(9, "RU"), new Pair(10, "IN"), new Pair(11, "NZ_865"), new Pair(12, "TH"), new Pair(13, "LORA_24"), new Pair(14, "UA_433"), new Pair(15, "UA_868"), new Pair(16, "MY_433"), new Pair(17, "MY_919"), new Pair(18, "SG_923"), new Pair(19, "PH_433"), new Pair(20, "PH_868"), new Pair(21, "PH_915"), new Pair(22, "ANZ_433"), new Pair(23, "KZ_433"), new Pair(24, "KZ_863"), new Pair(25, "NP_865"), new Pair(26, "BR_902"), new Pair(29, "EU_866"), new Pair(30, "EU_874"), new Pair(31, "EU_917"), new Pair(32, "EU_N_868") });
        REGIONS = myInfo;
    }
}
