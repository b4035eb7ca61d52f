/*
 * Converts group data to and from byte layouts: member lists, moderator permissions, roles, polls,
 * membership requests and group message envelopes. Lists, permissions and roles each come in a
 * narrow layout with one-byte counts capped at 16 and a wide layout with 16-bit counts capped at
 * 1024; the wide list carries no member addresses. Their decoders expect the body followed by
 * exactly 3373 signature bytes and nothing more. Lists are signed and verified over a context
 * prefix, the decoded group id and a freshly encoded body, so both sides must encode the same
 * fields. Checked GroupException and ProtocolException escape undeclared through sneakyThrow
 * wherever a method declares none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

public final class GroupCodec {
    /**
     * List contexts are placed ahead of the group id and body before signing and verifying. V2 is
     * used for the narrow layout and V3 for the wide one.
     */
    public static final byte[] LIST_V2_CONTEXT = Charsets.toUtf8Bytes("privchat-grupo-lista-v2");

    public static final byte[] LIST_V3_CONTEXT = Charsets.toUtf8Bytes("privchat-grupo-lista-v3");

    /**
     * The narrow list writes its member count in a single byte.
     */
    private static final int MAX_GROUP_MEMBERS = 16;

    /**
     * This is the cap for wide member lists and wide roles, which write their counts as 16-bit
     * values, so 1024 fits.
     */
    private static final int MAX_GROUP_MEMBERS_WIDE = 1024;

    /**
     * Limit on the UTF-8 group name, checked by both list encoders and decoders; its length goes
     * out as one byte.
     */
    private static final int MAX_GROUP_NAME_BYTES = 64;

    /**
     * This also caps narrow role lists, in encodeRoles and decodeRoles.
     */
    private static final int MAX_MODERATORS = 16;

    private static final int MAX_MODERATORS_WIDE = 1024;

    /**
     * encodePoll enforces these limits: 2 to 8 options of 1 to 80 UTF-8 bytes each, and a question
     * of 1 to 200 UTF-8 bytes.
     */
    private static final int MAX_POLL_OPTIONS = 8;

    private static final int MAX_POLL_OPTION_BYTES = 80;

    private static final int MAX_POLL_QUESTION_BYTES = 200;

    public static final byte[] PERMISSIONS_V2_CONTEXT = Charsets.toUtf8Bytes("privchat-grupo-permisos-v2");

    public static final byte[] PERMISSIONS_V3_CONTEXT = Charsets.toUtf8Bytes("privchat-grupo-permisos-v3");

    public static final byte[] ROLES_V2_CONTEXT = Charsets.toUtf8Bytes("privchat-grupo-roles-v2");

    public static final byte[] ROLES_V3_CONTEXT = Charsets.toUtf8Bytes("privchat-grupo-roles-v3");
    // The engine's names for the contexts and members of this codec.
    public static final byte[] PERMISSIONS_CONTEXT = PERMISSIONS_V2_CONTEXT;
    public static final byte[] WIDE_PERMISSIONS_CONTEXT = PERMISSIONS_V3_CONTEXT;

    /**
     * The identity's sign method is passed in as the Signer. The narrow list keeps member
     * addresses, both in the signed body and in the returned list.
     */
    public static final SignedGroupList createGroupList(LocalIdentity identity, String groupId, int version, String groupName, List members) {
        return signGroupList(identity::sign, groupId, version, groupName, members);
    }

    /**
     * The returned members carry empty addresses, because signGroupListWide strips them.
     */
    public static final SignedGroupList createGroupListWide(LocalIdentity identity, String groupId, int version, String groupName, List members) {
        return signGroupListWide(identity::sign, groupId, version, groupName, members);
    }

    public static final SignedGroupList decodeList(byte[] payload, boolean wide) {
        return decodeGroupList(payload, wide);
    }

    public static final SignedGroupList decodeWideGroupList(byte[] payload) throws GroupException {
        return decodeGroupListWide(payload);
    }

    public static final GroupPermissions decodeWidePermissions(byte[] payload) throws GroupException {
        return decodePermissionsWide(payload);
    }

    public static final byte[] encodePermissions(int version, int permissions, List moderators) throws GroupException {
        return encodeModerators(version, permissions, moderators);
    }

    public static final byte[] encodeWidePermissions(int version, int permissions, List moderators) throws GroupException {
        return encodeModeratorsWide(version, permissions, moderators);
    }

    public static final GroupMessage parseGroupMessage(byte[] payload) throws ProtocolException {
        return decodeGroupMessage(payload);
    }

    public static final GroupMessage parseGroupMessageV2(byte[] payload) throws ProtocolException {
        return decodeGroupMessageV2(payload);
    }

    public static final GroupPresentation parsePresentation(byte[] payload) {
        return decodeIntroduction(payload);
    }

    public static final byte[] encodePollQuestion(PollQuestion poll) {
        return encodePoll(poll);
    }

    /** A group message kept until its sender is known as a member; ChatEngine.decodeGroupEnvelope reads it back with parseGroupMessageKind. */
    public static final byte[] encodeOrphan(MessageKind kind, String groupId, byte[] payload) {
        return encodeGroupPayload(kind, groupId, payload);
    }

    /** A member presented to a group, as decodeIntroduction reads it: the presented peer's 16-byte id, then the payload for it. */
    public static final byte[] encodeInvitation(String peerId, byte[] payload) {
        return ByteArrays.concat(ComposeHelpers2.decode(peerId), payload);
    }

    /**
     * A false result covers both a bad signature and a list that fails to encode; see
     * verifyGroupList.
     */
    public static final boolean verifyList(SignedGroupList list, SignatureVerifier verifier, String groupId) {
        return verifyGroupList(list, verifier, groupId);
    }

    /**
     * Produces the same envelope as encodeOrphan, since both go through encodeGroupPayload.
     */
    public static final byte[] wrapGroupControl(MessageKind kind, String groupId, byte[] payload) {
        return encodeGroupPayload(kind, groupId, payload);
    }

    /**
     * Layout: int32 version from 1, int16 permissions, one count byte, then 16 bytes per
     * moderator. decodePermissions expects this followed by 3373 signature bytes.
     */
    public static final byte[] encodeModerators(int version, int permissions, List moderators) throws GroupException {
        if (version < 1) {
            throw new GroupException("Version de permisos invalida");
        }

        // Permissions must fit in 16 unsigned bits because they are cast to short; the decoder
        // masks them back. For example, 0xFFFF is written as short -1 and read back as 65535.
        if (permissions < 0 || permissions >= 65536) {
            throw new GroupException("Permisos fuera de rango");
        }

        if (moderators.size() > MAX_MODERATORS) {
            throw new GroupException("Demasiados moderadores");
        }

        // The buffer size is exact: 4 version + 2 permissions + 1 count = 7, plus 16 per
        // moderator. Three moderators give 55 bytes.
        ProtoWriter writer = new ProtoWriter(moderators.size() * 16 + 7);
        writer.writeInt32(version);
        writer.writeInt16((short) permissions);
        writer.writeByte((byte) moderators.size());
        Iterator<String> iterator = moderators.iterator();
        while (iterator.hasNext())
            writer.writeRawBytes(16, ComposeHelpers2.decode((String) iterator.next()));
        return writer.buffer;
    }

    /**
     * Wide form of encodeModerators, read by decodePermissionsWide, with the count written as
     * int16 and capped at 1024.
     */
    public static final byte[] encodeModeratorsWide(int version, int permissions, List moderators) throws GroupException {
        if (version < 1) {
            throw new GroupException("Version de permisos invalida");
        }

        if (permissions < 0 || permissions >= 65536) {
            throw new GroupException("Permisos fuera de rango");
        }

        if (moderators.size() > MAX_MODERATORS_WIDE) {
            throw new GroupException("Demasiados moderadores");
        }

        // 8 = 4 version + 2 permissions + 2 count, so 1024 moderators give 16392 bytes.
        ProtoWriter writer = new ProtoWriter(moderators.size() * 16 + 8);
        writer.writeInt32(version);
        writer.writeInt16((short) permissions);
        writer.writeInt16((short) moderators.size());
        Iterator<String> iterator = moderators.iterator();
        while (iterator.hasNext())
            writer.writeRawBytes(16, ComposeHelpers2.decode((String) iterator.next()));
        return writer.buffer;
    }

    /**
     * Each entry is a Pair of a member id and a Number. The id is written as 16 bytes and the
     * number as one byte, which decodeRoles accepts only as 0 or 1.
     */
    public static final byte[] encodeRoles(List roles, int version) throws GroupException {
        if (version < 1) {
            throw new GroupException("Version de roles invalida");
        }

        if (roles.size() > MAX_MODERATORS) {
            throw new GroupException("Demasiados roles");
        }

        // 17 bytes per entry (16 id + 1 role) plus 5 (4 version + 1 count), so two roles give 39
        // bytes.
        ProtoWriter writer = new ProtoWriter(roles.size() * 17 + 5);
        writer.writeInt32(version);
        writer.writeByte((byte) roles.size());
        Iterator<Pair> iterator = roles.iterator();
        while (iterator.hasNext()) {
            Pair roleEntry = (Pair) iterator.next();
            String roleDecoded = (String) roleEntry.getFirst();
            int presence = ((Number) roleEntry.getSecond()).intValue();
            writer.writeRawBytes(16, ComposeHelpers2.decode(roleDecoded));
            writer.writeByte((byte) presence);
        }
        return writer.buffer;
    }

    /**
     * Wide roles write the count as int16, capped at 1024; 6 = 4 version + 2 count.
     */
    public static final byte[] encodeRolesWide(List roles, int version) throws GroupException {
        if (version < 1) {
            throw new GroupException("Version de roles invalida");
        }

        if (roles.size() > MAX_GROUP_MEMBERS_WIDE) {
            throw new GroupException("Demasiados roles");
        }

        ProtoWriter writer = new ProtoWriter(roles.size() * 17 + 6);
        writer.writeInt32(version);
        writer.writeInt16((short) roles.size());
        Iterator<Pair> iterator = roles.iterator();
        while (iterator.hasNext()) {
            Pair roleEntry = (Pair) iterator.next();
            String roleDecoded = (String) roleEntry.getFirst();
            int presence = ((Number) roleEntry.getSecond()).intValue();
            writer.writeRawBytes(16, ComposeHelpers2.decode(roleDecoded));
            writer.writeByte((byte) presence);
        }
        return writer.buffer;
    }

    /**
     * Builds the narrow body without a signature: int32 version, the name length byte and the
     * name, the member count byte, then for each member 16 id bytes, an address length byte and
     * the address.
     */
    public static final byte[] encodeGroupList(int version, String groupName, List groupMembers) {
        try {
            byte[] groupNameBytes = Charsets.toUtf8Bytes(groupName);
            if (groupNameBytes.length > MAX_GROUP_NAME_BYTES) {
                throw new GroupException("Nombre de grupo demasiado largo");
            }
            // Zero members is refused here, and both decoders also reject a count of zero.
            if (groupMembers.isEmpty()) {
                throw new GroupException("Una lista sin miembros no es un grupo");
            }
            if (groupMembers.size() > MAX_GROUP_MEMBERS) {
                throw new GroupException("Mas de 16 miembros");
            }
            if (version < 1) {
                throw new GroupException("La version de la lista empieza en 1");
            }
            // Every member is validated in this sizing pass before anything is written. The base
            // is 4 version + 1 name length + 1 count = 6 plus the name, and each member adds 17
            // plus its address. A 6-byte name with two 10-byte addresses gives 12 + 27 + 27 = 66.
            int totalSize = groupNameBytes.length + 6;
            Iterator<GroupMember> sizeIterator = groupMembers.iterator();
            while (sizeIterator.hasNext()) {
                GroupMember member = (GroupMember) sizeIterator.next();
                byte[] addressBytes = Charsets.toUtf8Bytes(member.address);
                if (addressBytes.length > 255) {
                    throw new GroupException("Direccion de miembro demasiado larga");
                }
                // Ids are held as 32-character strings and written as 16 raw bytes.
                if (member.peerId.length() != 32) {
                    throw new GroupException("peer_id de miembro con tamano invalido");
                }
                totalSize += addressBytes.length + 17;
            }
            ProtoWriter writer = new ProtoWriter(totalSize);
            writer.writeInt32(version);
            writer.writeByte((byte) groupNameBytes.length);
            writer.writeRawBytes(groupNameBytes.length, groupNameBytes);
            writer.writeByte((byte) groupMembers.size());
            Iterator<GroupMember> writeIterator = groupMembers.iterator();
            while (writeIterator.hasNext()) {
                GroupMember member = (GroupMember) writeIterator.next();
                byte[] addressBytes = Charsets.toUtf8Bytes(member.address);
                writer.writeRawBytes(16, ComposeHelpers2.decode(member.peerId));
                writer.writeByte((byte) addressBytes.length);
                writer.writeRawBytes(addressBytes.length, addressBytes);
            }
            return writer.buffer;
        } catch (Throwable t) {
            // Rethrows the GroupException unchanged even though the method declares no checked
            // exception.
            throw sneakyThrow(t);
        }
    }

    /**
     * The wide body writes no addresses, so addresses affect neither the bytes nor the signature;
     * the member count is written as int16.
     */
    public static final byte[] encodeGroupListWide(int version, String groupName, List groupMembers) {
        try {
            byte[] groupNameBytes = Charsets.toUtf8Bytes(groupName);
            if (groupNameBytes.length > MAX_GROUP_NAME_BYTES) {
                throw new GroupException("Nombre de grupo demasiado largo");
            }
            if (groupMembers.isEmpty()) {
                throw new GroupException("Una lista sin miembros no es un grupo");
            }
            if (groupMembers.size() > MAX_GROUP_MEMBERS_WIDE) {
                throw new GroupException("Mas de 1024 miembros");
            }
            if (version < 1) {
                throw new GroupException("La version de la lista empieza en 1");
            }
            // 7 = 4 version + 1 name length + 2 count, plus 16 per member. A 6-byte name with 100
            // members gives 13 + 1600 = 1613.
            int totalSize = groupNameBytes.length + 7 + groupMembers.size() * 16;
            ProtoWriter writer = new ProtoWriter(totalSize);
            writer.writeInt32(version);
            writer.writeByte((byte) groupNameBytes.length);
            writer.writeRawBytes(groupNameBytes.length, groupNameBytes);
            writer.writeInt16((short) groupMembers.size());
            Iterator<GroupMember> writeIterator = groupMembers.iterator();
            while (writeIterator.hasNext()) {
                GroupMember member = (GroupMember) writeIterator.next();
                // The id length is checked while writing, but a bad id still throws before any
                // buffer is returned.
                if (member.peerId.length() != 32) {
                    throw new GroupException("peer_id de miembro con tamano invalido");
                }
                writer.writeRawBytes(16, ComposeHelpers2.decode(member.peerId));
            }
            return writer.buffer;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the envelope written by encodeGroupPayload: byte 0 is a marker, byte 1 a kind code,
     * bytes 2 to 17 an id, and the rest is the body.
     */
    public static final ParsedGroupMessage parseGroupMessageKind(byte[] payload) throws ProtocolException {
        // getClass() raises a NullPointerException on a null payload before the length check.
        payload.getClass();
        // 18 = marker + kind + 16-byte id, so a payload of exactly 18 bytes gives an empty body.
        if (payload.length < 18) {
            throw new ProtocolException(Strings.format("Payload de grupo demasiado corto: ", payload.length, " bytes"));
        }
        byte b = payload[0];
        MessageKind kind = null;
        // Only marker 2 has its kind looked up. Any other marker, or a code that matches no
        // MessageKind, leaves kind null, and the marker itself is still kept in the result.
        if (b == 2) {
            byte b1 = payload[1];
            MessageKind.registry.getClass();
            Iterator it = MessageKind.values.iterator();
            // A linear search: the first MessageKind whose code equals byte 1 is used.
            while (true) {
                if (it.hasNext()) {
                    Object element = it.next();
                    if (((MessageKind) element).code == b1) {
                        kind = (MessageKind) element;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return new ParsedGroupMessage(b, kind, HexEncoder.encode(ByteArrays.copyOfRange(payload, 2, 18)), ByteArrays.copyOfRange(payload, 18, payload.length));
    }

    /**
     * Reads the wide list: int32 version of at least 1, a name length byte of at most 64 and the
     * name, an int16 count from 1 to 1024, 16 bytes per member, then exactly 3373 signature bytes.
     */
    public static final SignedGroupList decodeGroupListWide(byte[] payload) throws GroupException {
        payload.getClass();
        try {
            ProtoReader reader = new ProtoReader(payload, 0, payload.length);
            int version = reader.readInt32();
            if (version < 1) {
                throw new GroupException("Version de lista invalida: " + version);
            }
            // Masking with 0xff reads the byte unsigned, so a byte of 200 is 200 rather than -56
            // and fails the 64 check.
            int nameLength = reader.readByte() & 0xff;
            if (nameLength > MAX_GROUP_NAME_BYTES) {
                throw new GroupException("Nombre de grupo demasiado largo");
            }
            byte[] groupNameBytes = new byte[nameLength];
            reader.readFully(groupNameBytes);
            // Masking with 0xffff gives 0..65535, so a large count is rejected by the 1024 check
            // instead of turning negative.
            int memberCount = reader.readInt16() & 0xffff;
            if (memberCount == 0) {
                throw new GroupException("Lista sin miembros");
            }
            if (memberCount > MAX_GROUP_MEMBERS_WIDE) {
                throw new GroupException("Lista con " + memberCount + " miembros supera el techo de 1024");
            }
            ArrayList members = new ArrayList();
            for (int index = 0; index < memberCount; index++) {
                byte[] peerIdBytes = new byte[16];
                reader.readFully(peerIdBytes);
                String peerId = HexEncoder.encode(peerIdBytes);
                // The wide layout has no addresses, so members get empty ones. This matches the
                // lists returned by signGroupListWide.
                members.add(new GroupMember(peerId, ""));
            }
            byte[] signatureBytes = new byte[3373];
            reader.readFully(signatureBytes);
            // Any bytes after the signature make the whole list invalid.
            if (reader.hasRemaining()) {
                throw new GroupException("Sobran " + reader.remaining() + " bytes en la lista");
            }
            return new SignedGroupList(version, Charsets.fromUtf8Bytes(groupNameBytes), members, signatureBytes, true);
        } catch (GroupException e) {
            throw e;
        } catch (TruncatedDataException e) {
            throw new GroupException("Lista truncada");
        }
    }

    /**
     * When wide is set this delegates to decodeGroupListWide. Otherwise it reads the narrow layout
     * from encodeSignedGroupList: the same header, a one-byte count capped at 16, and an address
     * after each id.
     */
    public static final SignedGroupList decodeGroupList(byte[] payload, boolean wide) {
        try {
            if (wide) {
                return decodeGroupListWide(payload);
            }
            try {
                ProtoReader reader = new ProtoReader(payload, 0, payload.length);
                int version = reader.readInt32();
                if (version < 1) {
                    throw new GroupException("Version de lista invalida: " + version);
                }
                int nameLength = reader.readByte() & 0xff;
                if (nameLength > MAX_GROUP_NAME_BYTES) {
                    throw new GroupException("Nombre de grupo demasiado largo");
                }
                byte[] groupNameBytes = new byte[nameLength];
                reader.readFully(groupNameBytes);
                int memberCount = reader.readByte() & 0xff;
                if (memberCount == 0) {
                    throw new GroupException("Lista sin miembros");
                }
                if (memberCount > MAX_GROUP_MEMBERS) {
                    throw new GroupException("Lista con " + memberCount + " miembros supera el techo de 16");
                }
                ArrayList members = new ArrayList();
                for (int index = 0; index < memberCount; index++) {
                    byte[] peerIdBytes = new byte[16];
                    reader.readFully(peerIdBytes);
                    String peerId = HexEncoder.encode(peerIdBytes);
                    // The address length byte is read unsigned, allowing up to 255 bytes, the
                    // encoder's limit.
                    byte[] addressBytes = new byte[reader.readByte() & 0xff];
                    reader.readFully(addressBytes);
                    members.add(new GroupMember(peerId, Charsets.fromUtf8Bytes(addressBytes)));
                }
                byte[] signatureBytes = new byte[3373];
                reader.readFully(signatureBytes);
                if (reader.hasRemaining()) {
                    throw new GroupException("Sobran " + reader.remaining() + " bytes en la lista");
                }
                return new SignedGroupList(version, Charsets.fromUtf8Bytes(groupNameBytes), members, signatureBytes, false);
            } catch (GroupException e) {
                throw e;
            } catch (TruncatedDataException e) {
                throw new GroupException("Lista truncada");
            }
        } catch (Throwable t) {
            // This outer catch lets a checked GroupException leave a method that declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Layout: a 16-byte sender id, then the body. A payload of exactly 16 bytes gives an empty
     * body, and the message id is always null here.
     */
    public static final GroupMessage decodeGroupMessage(byte[] payload) throws ProtocolException {
        if (payload.length < 16) {
            throw new ProtocolException("Mensaje de grupo truncado");
        }
        return new GroupMessage(HexEncoder.encode(ByteArrays.copyOfRange(payload, 0, 16)), null, ByteArrays.copyOfRange(payload, 16, payload.length));
    }

    /**
     * v2 places a 16-byte message id after the sender id, so at least 32 bytes are needed and the
     * body starts at offset 32.
     */
    public static final GroupMessage decodeGroupMessageV2(byte[] payload) throws ProtocolException {
        if (payload.length < 32) {
            throw new ProtocolException("Mensaje de grupo (v2) truncado");
        }
        String senderId = HexEncoder.encode(ByteArrays.copyOfRange(payload, 0, 16));
        byte[] body = ByteArrays.copyOfRange(payload, 32, payload.length);
        String messageId = HexEncoder.encode(ByteArrays.copyOfRange(payload, 16, 32));
        return new GroupMessage(senderId, messageId, body);
    }

    /**
     * Reads narrow permissions: int32 version, int16 permissions, one count byte from 0 to 16, 16
     * bytes per moderator, then exactly 3373 signature bytes. An empty moderator list is accepted.
     */
    public static final GroupPermissions decodePermissions(byte[] payload) throws GroupException {
        try {
            ProtoReader reader = new ProtoReader(payload, 0, payload.length);
            int version = reader.readInt32();
            if (version < 1) {
                throw new GroupException("Version de permisos invalida");
            }
            int permissions = reader.readInt16() & 0xffff;
            int moderatorCount = reader.readByte() & 0xff;
            if (moderatorCount > MAX_MODERATORS) {
                throw new GroupException("Demasiados moderadores");
            }
            ArrayList moderators = new ArrayList();
            for (int index = 0; index < moderatorCount; index++) {
                byte[] peerIdBytes = new byte[16];
                reader.readFully(peerIdBytes);
                moderators.add(HexEncoder.encode(peerIdBytes));
            }
            byte[] signatureBytes = new byte[3373];
            reader.readFully(signatureBytes);
            if (reader.hasRemaining()) {
                throw new GroupException("Sobran bytes en los permisos");
            }
            return new GroupPermissions(version, permissions, moderators, signatureBytes, false);
        } catch (GroupException e) {
            throw e;
        } catch (TruncatedDataException e) {
            throw new GroupException("Permisos truncados");
        }
    }

    /**
     * Differs from decodePermissions only in the int16 moderator count capped at 1024 and the wide
     * flag on the result.
     */
    public static final GroupPermissions decodePermissionsWide(byte[] payload) throws GroupException {
        try {
            ProtoReader reader = new ProtoReader(payload, 0, payload.length);
            int version = reader.readInt32();
            if (version < 1) {
                throw new GroupException("Version de permisos invalida");
            }
            int permissions = reader.readInt16() & 0xffff;
            int moderatorCount = reader.readInt16() & 0xffff;
            if (moderatorCount > MAX_MODERATORS_WIDE) {
                throw new GroupException("Demasiados moderadores");
            }
            ArrayList moderators = new ArrayList();
            for (int index = 0; index < moderatorCount; index++) {
                byte[] peerIdBytes = new byte[16];
                reader.readFully(peerIdBytes);
                moderators.add(HexEncoder.encode(peerIdBytes));
            }
            byte[] signatureBytes = new byte[3373];
            reader.readFully(signatureBytes);
            if (reader.hasRemaining()) {
                throw new GroupException("Sobran bytes en los permisos");
            }
            return new GroupPermissions(version, permissions, moderators, signatureBytes, true);
        } catch (GroupException e) {
            throw e;
        } catch (TruncatedDataException e) {
            throw new GroupException("Permisos truncados");
        }
    }

    /**
     * Reads what encodeInvitation and joinNameAndPayload produce. At least 17 bytes are required,
     * so unlike decodeGroupMessage an empty payload after the id is rejected.
     */
    public static final GroupPresentation decodeIntroduction(byte[] payload) {
        try {
            if (payload.length <= 16) {
                throw new ProtocolException("Presentacion truncada");
            }
            return new GroupPresentation(HexEncoder.encode(ByteArrays.copyOfRange(payload, 0, 16)), ByteArrays.copyOfRange(payload, 16, payload.length));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads narrow roles: int32 version, a count byte of at most 16, entries of a 16-byte id and a
     * role byte, then 3373 signature bytes. Roles come back as Pairs of an id and an Integer, the
     * shape encodeRoles takes.
     */
    public static final GroupRoles decodeRoles(byte[] payload) {
        try {
            try {
                ProtoReader reader = new ProtoReader(payload, 0, payload.length);
                int version = reader.readInt32();
                if (version < 1) {
                    throw new GroupException("Version de roles invalida");
                }
                int roleCount = reader.readByte() & 0xff;
                if (roleCount > MAX_MODERATORS) {
                    throw new GroupException("Demasiados roles");
                }
                ArrayList roles = new ArrayList();
                for (int index = 0; index < roleCount; index++) {
                    byte[] peerIdBytes = new byte[16];
                    reader.readFully(peerIdBytes);
                    String peerId = HexEncoder.encode(peerIdBytes);
                    int role = reader.readByte() & 0xff;
                    // One role value above 1, such as 2, rejects the whole payload.
                    if (role > 1) {
                        throw new GroupException("Rol desconocido: " + role);
                    }
                    Integer roleValue = role;
                    roles.add(new Pair(peerId, roleValue));
                }
                byte[] signatureBytes = new byte[3373];
                reader.readFully(signatureBytes);
                if (reader.hasRemaining()) {
                    throw new GroupException("Sobran bytes en los roles");
                }
                return new GroupRoles(version, roles, signatureBytes, false);
            } catch (GroupException e) {
                throw e;
            } catch (TruncatedDataException e) {
                throw new GroupException("Roles truncados");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Wide form of decodeRoles, with an int16 count capped at 1024.
     */
    public static final GroupRoles decodeRolesWide(byte[] payload) {
        try {
            try {
                ProtoReader reader = new ProtoReader(payload, 0, payload.length);
                int version = reader.readInt32();
                if (version < 1) {
                    throw new GroupException("Version de roles invalida");
                }
                int roleCount = reader.readInt16() & 0xffff;
                if (roleCount > MAX_GROUP_MEMBERS_WIDE) {
                    throw new GroupException("Demasiados roles");
                }
                ArrayList roles = new ArrayList();
                for (int index = 0; index < roleCount; index++) {
                    byte[] peerIdBytes = new byte[16];
                    reader.readFully(peerIdBytes);
                    String peerId = HexEncoder.encode(peerIdBytes);
                    int role = reader.readByte() & 0xff;
                    if (role > 1) {
                        throw new GroupException("Rol desconocido: " + role);
                    }
                    Integer roleValue = role;
                    roles.add(new Pair(peerId, roleValue));
                }
                byte[] signatureBytes = new byte[3373];
                reader.readFully(signatureBytes);
                if (reader.hasRemaining()) {
                    throw new GroupException("Sobran bytes en los roles");
                }
                return new GroupRoles(version, roles, signatureBytes, true);
            } catch (GroupException e) {
                throw e;
            } catch (TruncatedDataException e) {
                throw new GroupException("Roles truncados");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes marker byte 2, the kind code, 16 bytes from the id argument and then the payload, for
     * a total of payload length + 18.
     */
    public static final byte[] encodeGroupPayload(MessageKind kind, String peerId, byte[] payload) {
        peerId.getClass();
        payload.getClass();
        byte[] peerIdBytes = ComposeHelpers2.decode(peerId);
        ProtoWriter writer = new ProtoWriter(payload.length + 18);
        writer.writeByte((byte) 2);
        writer.writeByte(kind.code);
        writer.writeRawBytes(16, peerIdBytes);
        writer.writeRawBytes(payload.length, payload);
        return writer.buffer;
    }

    /**
     * Layout: 16-byte poll id, a flags byte, an int16 question length and the question, an option
     * count byte, then a length byte plus UTF-8 bytes for each option. A broken limit goes to
     * AssertionHelper.report and, if that returns, the method returns null.
     */
    public static final byte[] encodePoll(PollQuestion poll) {
        List options = poll.options;
        byte[] questionBytes = Charsets.toUtf8Bytes(poll.question);
        int questionLength = questionBytes.length;
        if (1 <= questionLength && questionLength <= MAX_POLL_QUESTION_BYTES) {
            int optionCount = options.size();
            if (2 <= optionCount && optionCount <= MAX_POLL_OPTIONS) {
                ArrayList optionBytesList = new ArrayList(options.size());
                Iterator iterator = options.iterator();
                while (iterator.hasNext()) {
                    optionBytesList.add(Charsets.toUtf8Bytes((String) iterator.next()));
                }
                // All options are checked before sizing or writing, so a single empty option or
                // one over 80 bytes stops the encode.
                for (Object option : optionBytesList) {
                    int optionLength = ((byte[]) option).length;
                    if (optionLength < 1 || optionLength > MAX_POLL_OPTION_BYTES) {
                        AssertionHelper.report("opcion fuera de limites");
                        return null;
                    }
                }
                // 20 = 16 id + 1 flags + 2 question length + 1 count, and each option adds its
                // length + 1. A 10-byte question with two 2-byte options gives 30 + 3 + 3 = 36.
                int totalSize = questionBytes.length + 20;
                for (Object option : optionBytesList) {
                    totalSize += ((byte[]) option).length + 1;
                }
                ProtoWriter writer = new ProtoWriter(totalSize);
                writer.writeRawBytes(16, ComposeHelpers2.decode(poll.id));
                // Flags byte: bit 0 and bit 1 carry the two poll options.
                writer.writeByte((byte) ((poll.multipleChoice ? 1 : 0) | (poll.anonymous ? 2 : 0)));
                writer.writeInt16((short) questionBytes.length);
                writer.writeRawBytes(questionBytes.length, questionBytes);
                writer.writeByte((byte) optionBytesList.size());
                for (Object option : optionBytesList) {
                    byte[] optionBytes = (byte[]) option;
                    writer.writeByte((byte) optionBytes.length);
                    writer.writeRawBytes(optionBytes.length, optionBytes);
                }
                return writer.buffer;
            }
            AssertionHelper.report("entre 2 y 8 opciones");
            return null;
        }
        AssertionHelper.report("pregunta fuera de limites");
        return null;
    }

    /**
     * Re-encoding the body repeats every encodeGroupList check before the signature is appended.
     * The output is what decodeGroupList reads with wide false.
     */
    public static final byte[] encodeSignedGroupList(SignedGroupList list) {
        try {
            byte[] bodyPayload = encodeGroupList(list.version, list.groupName, list.members);
            byte[] signatureBytes = list.signature;
            // The signature must match the 3373 bytes the decoders read after the body.
            if (signatureBytes.length != 3373) {
                throw new GroupException("Firma con tamano invalido");
            }
            return ByteArrays.concat(bodyPayload, signatureBytes);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Wide counterpart, read by decodeGroupListWide; member addresses are dropped by the wide
     * body.
     */
    public static final byte[] encodeSignedWideGroupList(SignedGroupList list) {
        try {
            byte[] bodyPayload = encodeGroupListWide(list.version, list.groupName, list.members);
            byte[] signatureBytes = list.signature;
            if (signatureBytes.length != 3373) {
                throw new GroupException("Firma con tamano invalido");
            }
            return ByteArrays.concat(bodyPayload, signatureBytes);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Kind 4 carries the candidate: the kind byte, a 16-byte id, an address length byte and the
     * address, so a 20-byte address gives 38 bytes. Every other kind is just the kind byte
     * followed by the decoded target.
     */
    public static final byte[] encodeMembershipRequest(MembershipRequest request) {
        int requestKind = request.kind;
        switch (requestKind) {
            case 4:
                GroupMember added = request.candidate;
                if (added != null) {
                    byte[] addedAddressBytes = Charsets.toUtf8Bytes(added.address);
                    if (addedAddressBytes.length <= 255) {
                        ProtoWriter writer = new ProtoWriter(addedAddressBytes.length + 18);
                        writer.writeByte((byte) 4);
                        writer.writeRawBytes(16, ComposeHelpers2.decode(added.peerId));
                        writer.writeByte((byte) addedAddressBytes.length);
                        writer.writeRawBytes(addedAddressBytes.length, addedAddressBytes);
                        return writer.buffer;
                    }
                    AssertionHelper.report("direccion demasiado larga");
                    return null;
                }
                AssertionHelper.report("una peticion de a\u00f1adir lleva la ficha del candidato");
                return null;
            default:
                return ByteArrays.concat(new byte[] { (byte) requestKind }, ComposeHelpers2.decode(request.target));
        }
    }

    /**
     * Produces the same bytes as encodeInvitation, but a null argument fails first through
     * getClass().
     */
    public static final byte[] joinNameAndPayload(String peerId, byte[] payload) {
        peerId.getClass();
        payload.getClass();
        return ByteArrays.concat(ComposeHelpers2.decode(peerId), payload);
    }

    /**
     * The signed bytes are LIST_V2_CONTEXT, then the decoded group id, then the body.
     * verifyGroupList rebuilds this exact sequence, so a signature made for another group id or
     * for the wide format does not verify.
     */
    public static final SignedGroupList signGroupList(Signer signer, String groupId, int version, String groupName, List members) {
        byte[] bodyPayload = encodeGroupList(version, groupName, members);
        return new SignedGroupList(version, groupName, members, signer.sign(ByteArrays.concat(ByteArrays.concat(LIST_V2_CONTEXT, ComposeHelpers2.decode(groupId)), bodyPayload)), false);
    }

    public static final SignedGroupList signGroupListWide(Signer signer, String groupId, int version, String groupName, List members) {
        byte[] bodyPayload = encodeGroupListWide(version, groupName, members);
        // Addresses are replaced with empty strings so the returned list matches what
        // decodeGroupListWide yields.
        ArrayList strippedMembers = new ArrayList(members.size());
        Iterator<GroupMember> iterator = members.iterator();
        while (iterator.hasNext()) {
            GroupMember member = (GroupMember) iterator.next();
            strippedMembers.add(new GroupMember(member.peerId, ""));
        }
        byte[] signatureBytes = signer.sign(ByteArrays.concat(ByteArrays.concat(LIST_V3_CONTEXT, ComposeHelpers2.decode(groupId)), bodyPayload));
        return new SignedGroupList(version, groupName, strippedMembers, signatureBytes, true);
    }

    /**
     * list.wide selects the context and body encoder, so a list from either decoder is checked
     * against its own format.
     */
    public static final boolean verifyGroupList(SignedGroupList list, SignatureVerifier verifier, String groupId) {
        byte[] signatureBytes = list.signature;
        List members = list.members;
        String groupName = list.groupName;
        boolean wide = list.wide;
        int version = list.version;
        // Stays false unless verify returns true. An encode failure, such as a 17-member narrow
        // list, also leaves it false.
        boolean valid = false;
        try {
            if (wide) {
                byte[] bodyPayload = encodeGroupListWide(version, groupName, members);
                valid = verifier.verify(ByteArrays.concat(ByteArrays.concat(LIST_V3_CONTEXT, ComposeHelpers2.decode(groupId)), bodyPayload), signatureBytes);
            } else {
                byte[] bodyPayload = encodeGroupList(version, groupName, members);
                valid = verifier.verify(ByteArrays.concat(ByteArrays.concat(LIST_V2_CONTEXT, ComposeHelpers2.decode(groupId)), bodyPayload), signatureBytes);
            }
        } catch (Exception e) {
            // A list that cannot be encoded or checked counts as unverified.
        }
        return valid;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
