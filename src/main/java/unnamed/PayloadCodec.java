package unnamed;

import java.util.List;

/**
 * Message bodies, mention lists and photo records under the name ChatEngine uses in its group and
 * edit paths; the formats are MessageParser's (see MessageCodec for the same under another name).
 */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    public static byte[] encodeText(String text, String replyTo, boolean reaction, boolean edit, boolean delete, List mentions, boolean announcesReels, boolean announcesLarge, int defaultsMask) {
        return MessageParser.encodeMessageWithMentions(text, replyTo, reaction, edit, delete, mentions, announcesReels, announcesLarge, defaultsMask);
    }

    public static MessageContent parseContent(byte[] payload) {
        return MessageParser.decodeMessageBody(payload);
    }

    /** The stored form of a mention list (messages.menciones); null for none. */
    public static String joinMentions(List mentions) {
        return MessageParser.serializeMentions(mentions);
    }

    public static byte[] encodePhoto(long version, String name, byte[] photo) {
        return MessageParser.encodeProfileUpdate(version, name, photo);
    }

    /** The photo of a group FOTO control; null when the record is invalid or carries no photo. */
    public static PhotoPayload parsePhoto(byte[] payload) {
        ProfilePhotoPayload record = MessageParser.decodeBinaryRecord(payload);
        if (record == null || record.bytes == null) {
            return null;
        }
        return new PhotoPayload(record.version, record.bytes);
    }
}
