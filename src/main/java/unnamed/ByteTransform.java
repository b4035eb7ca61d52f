package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element-to-text functions of joinToString calls. Kind 19 (ChatEngine): a Mention as stored
 * in menciones, "peerId,start,length" (what MessageParser.parseMentionList reads back). Kinds 28
 * (EncryptedPdfBuilder) and 29 (ChatActionTask): a byte as two lower-case hex digits, for ids
 * made of random bytes.
 */
public final class ByteTransform implements Function1 {
    public final byte kind;

    public ByteTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 19) {
            Mention mention = (Mention) value;
            return mention.peerId + "," + mention.start + "," + mention.length;
        }
        return String.format("%02x", ((Byte) value).byteValue() & 0xff);
    }
}
