package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The plaintext layout of an attachment as it travels in fragments and sits in the vault:
 * header (16-bit big-endian length and the UTF-8 MIME type), file body, then the caption trailer
 * (caption, its 16-bit length, the 34-byte reel block for version 3, a flags byte for versions 2
 * and 3, MAGIC and the version byte). ChatEngine.readChunk builds the stream from these parts;
 * ChatEngine.onAttachmentReceived parses the header and reads the trailer back by these constants.
 * Transfers store the MIME type as their header, so decodeHeader rebuilds the header bytes from it.
 */
public final class AttachmentCodec {
    public static final byte[] MAGIC = {'P', 'C', 'A', 'T'};
    /** Caption length, magic and version byte. */
    public static final int TRAILER_LENGTH_V1 = 2 + MAGIC.length + 1;
    /** Version 1 plus the flags byte. */
    public static final int TRAILER_LENGTH_V2 = TRAILER_LENGTH_V1 + 1;
    /** Version 2 plus the reel block (16-byte id, 2-byte index, published and expiry times). */
    public static final int TRAILER_LENGTH_V3 = TRAILER_LENGTH_V2 + 34;
    public static final int MAX_CAPTION = 4096;
    public static final byte[] EMPTY = new byte[0];

    private AttachmentCodec() {
    }

    public static byte[] encodeMime(String mime) {
        byte[] name = mime.getBytes(StandardCharsets.UTF_8);
        if (name.length > 65535) {
            throw new IllegalArgumentException("Tipo MIME demasiado largo");
        }
        byte[] header = new byte[2 + name.length];
        header[0] = (byte) (name.length >>> 8);
        header[1] = (byte) name.length;
        System.arraycopy(name, 0, header, 2, name.length);
        return header;
    }

    public static byte[] decodeHeader(String mime) {
        return encodeMime(mime == null ? "" : mime);
    }

    /** Null when the bytes do not start with a whole header. */
    public static AttachmentHeader parseHeader(byte[] data) {
        if (data == null || data.length < 2) return null;
        int length = (data[0] & 0xff) << 8 | data[1] & 0xff;
        if (data.length < 2 + length) return null;
        return new AttachmentHeader(new String(data, 2, length, StandardCharsets.UTF_8), 2 + length);
    }

    /**
     * Version 3 when a reel is given (flags bit 2, plus bit 1 when flagged), version 2 when only
     * flagged (flags bit 1), otherwise version 1.
     */
    public static byte[] encodeCaption(String caption, boolean flagged, ReelBlock reel) {
        byte[] text = caption.getBytes(StandardCharsets.UTF_8);
        if (text.length > MAX_CAPTION) {
            throw new IllegalArgumentException("Pie de mas de " + MAX_CAPTION + " bytes");
        }
        int version = reel != null ? 3 : flagged ? 2 : 1;
        int size = version == 3 ? TRAILER_LENGTH_V3 : version == 2 ? TRAILER_LENGTH_V2 : TRAILER_LENGTH_V1;
        ByteBuffer out = ByteBuffer.allocate(text.length + size);
        out.put(text);
        out.putShort((short) text.length);
        if (reel != null) {
            byte[] id = AppUtilsKt.hexToBytes(reel.reelId);
            if (id == null || id.length != 16) {
                throw new IllegalArgumentException("reel_id de 16 bytes");
            }
            out.put(id);
            out.putShort((short) reel.index);
            out.putLong(reel.publishedAt);
            out.putLong(reel.expiresAt);
        }
        if (version != 1) {
            out.put((byte) ((reel != null ? 2 : 0) | (flagged ? 1 : 0)));
        }
        out.put(MAGIC);
        out.put((byte) version);
        return out.array();
    }

    /** A whole attachment: header, body and trailer. */
    public static byte[] encode(String mime, byte[] body, String caption, boolean flagged, ReelBlock reel) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(encodeMime(mime));
        out.writeBytes(body);
        out.writeBytes(encodeCaption(caption, flagged, reel));
        return out.toByteArray();
    }
}
