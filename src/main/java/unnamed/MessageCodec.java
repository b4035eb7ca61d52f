package unnamed;

import java.util.List;

/**
 * The message and group-control codecs under the name ChatEngine uses: message bodies and profile
 * records are MessageParser's format, group envelopes, roles and presentations GroupCodec's.
 */
public final class MessageCodec {
    public static final byte[] LIST_V2_CONTEXT = GroupCodec.LIST_V2_CONTEXT;
    public static final byte[] ROLES_V2_CONTEXT = GroupCodec.ROLES_V2_CONTEXT;
    public static final byte[] ROLES_V3_CONTEXT = GroupCodec.ROLES_V3_CONTEXT;

    private MessageCodec() {
    }

    public static byte[] encode(String text, String replyTo, boolean reaction, boolean edit, boolean delete, List mentions, boolean announcesReels, boolean announcesLarge, int defaultsMask) {
        return MessageParser.encodeMessageWithMentions(text, replyTo, reaction, edit, delete, mentions, announcesReels, announcesLarge, defaultsMask);
    }

    public static MessageContent parseMessageContent(byte[] payload) {
        return MessageParser.decodeMessageBody(payload);
    }

    /** A profile record; null when the payload is not a valid one. */
    public static ProfilePhotoPayload parseProfilePhoto(byte[] payload) {
        return MessageParser.decodeBinaryRecord(payload);
    }

    public static byte[] encodeGroupPhoto(long version, String name, byte[] photo) {
        return MessageParser.encodeProfileUpdate(version, name, photo);
    }

    public static byte[] encodeGroupMessage(MessageKind kind, String groupId, byte[] body) {
        return GroupCodec.encodeGroupPayload(kind, groupId, body);
    }

    public static GroupPresentation decodePresentation(byte[] payload) {
        return GroupCodec.decodeIntroduction(payload);
    }

    public static byte[] joinNameAndPayload(String peerId, byte[] payload) {
        return GroupCodec.joinNameAndPayload(peerId, payload);
    }

    public static GroupRoles decodeRoles(byte[] payload) {
        return GroupCodec.decodeRoles(payload);
    }

    public static GroupRoles decodeRolesWide(byte[] payload) {
        return GroupCodec.decodeRolesWide(payload);
    }

    public static byte[] encodeRoles(List roles, int version) throws GroupException {
        return GroupCodec.encodeRoles(roles, version);
    }

    public static byte[] encodeRolesWide(List roles, int version) throws GroupException {
        return GroupCodec.encodeRolesWide(roles, version);
    }
}
