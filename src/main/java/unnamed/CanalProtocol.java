/*
 * Encodes and decodes the channel wire formats: AEAD-sealed records and seals, the fixed-width
 * record layout, media bodies with a caption, channel headers, subscription requests and server
 * page responses, plus the 32-byte key-chain step. Encoders write fields in order with ProtoWriter
 * and call a fail helper on out-of-range input. The parsing decoders read with BitReader and
 * report malformed or truncated input as CanalException. Pairs mirror each other: encodeMediaBody
 * with parseMediaBody, encodeChannelInvite's inner layout with parseHeader, and encodeRecord with
 * the body read in decryptRecord. Many later methods are one-line aliases that delegate to another
 * method here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class CanalProtocol {
    /**
     * Three-byte magic written at the head of every encodeRequest output; isCanalLink looks for
     * the same text as a prefix.
     */
    public static final byte[] MAGIC_PCC = Charsets.encode("PCC");
    public static final byte[] MAGIC_PCCF = Charsets.encode("PCCF");
    /**
     * parseResponse compares a response's first four bytes against this magic and rejects any
     * mismatch.
     */
    public static final byte[] MAGIC_PCCR = Charsets.encode("PCCR");
    public static final List SIZE_LIMITS = AppUtilsKt2.listOfVararg(new Integer[]{2048, 16384, 262144, 1048576});
    public static final byte[] HKDF_POST = Charsets.encode("privchat-canal-post-v2");
    public static final byte[] HKDF_IDENT = Charsets.encode("privchat-canal-id-v2");
    /**
     * Info label that stageKey passes to hkdfExpand to derive each next key.
     */
    public static final byte[] HKDF_STAGE = Charsets.encode("privchat-canal-etapa-v1");
    public static final byte[] ZERO_32 = new byte[32];

    /**
     * Opens an AEAD packet whose associated data is a fixed label followed by context, then splits
     * the plaintext into body and signature. From the body it reads seq, stamp, a 32-byte field
     * and the content. The signature is carried into the Publication as is.
     */
    public static Publication decryptRecord(byte[] key, byte[] context, byte[] packet) throws CanalException {
        // A null key fails here with NullPointerException, while a null or short packet fails
        // inside the try and surfaces as CanalException.
        key.getClass();
        byte[] plain;
        try {
            byte[] associatedData = ByteArrays.concat(Charsets.encode("privchat-canal-v2"), context);
            // Twelve bytes or fewer leave no ciphertext, e.g. a 12-byte packet is a nonce only.
            // Any exception in this block, including one from decrypt, becomes a single
            // CanalException.
            if (packet.length <= 12) {
                throw new IllegalArgumentException("Paquete AEAD demasiado corto: falta nonce o ciphertext");
            }
            // the first 12 bytes are the nonce, the rest is the ciphertext
            plain = AeadCipher.decrypt(key, ByteArrays.copyOfRange(packet, 0, 12), associatedData, ByteArrays.copyOfRange(packet, 12, packet.length));
        } catch (Exception e) {
            throw new CanalException("El registro no descifra con la clave del canal", e);
        }
        // 108 = 4 (seq) + 8 (stamp) + 32 (author) + 64 (signature), so the content may be empty
        // but no fixed field can be cut short.
        if (plain.length < 108) {
            throw new CanalException("Registro de canal truncado", null);
        }
        // the last 64 bytes are the signature over the body
        byte[] body = ByteArrays.copyOfRange(plain, 0, plain.length - 64);
        byte[] signature = ByteArrays.copyOfRange(plain, plain.length - 64, plain.length);
        BitReader reader = new BitReader(body, 0, body.length);
        // Fields are read in encodeRecord's order; content takes whatever is left after the 44
        // fixed bytes.
        int seq = reader.readInt();
        long stamp = reader.readLong();
        byte[] author = new byte[32];
        reader.readFully(author);
        byte[] content = new byte[reader.remaining()];
        reader.readFully(content);
        // seq is read as a signed int, so any value with the top bit set is rejected.
        if (seq < 0) {
            throw new CanalException("Secuencia negativa", null);
        }
        // The hash covers body then signature, so equal bodies with different signatures hash
        // differently; the last field is given an empty array.
        return new Publication(seq, stamp, author, content, AppUtilsKt.sha256(ByteArrays.concat(body, signature)), signature, new byte[0]);
    }

    /**
     * Opens a seal packet the same way as a record, with the same label-plus-context associated
     * data, but expects an exact plaintext size.
     */
    public static CanalSeal decryptSeal(byte[] key, byte[] context, byte[] packet) throws CanalException {
        key.getClass();
        packet.getClass();
        byte[] plain;
        try {
            byte[] associatedData = ByteArrays.concat(Charsets.encode("privchat-canal-v2"), context);
            if (packet.length <= 12) {
                throw new IllegalArgumentException("Paquete AEAD demasiado corto: falta nonce o ciphertext");
            }
            plain = AeadCipher.decrypt(key, ByteArrays.copyOfRange(packet, 0, 12), associatedData, ByteArrays.copyOfRange(packet, 12, packet.length));
        } catch (Exception e) {
            throw new CanalException("El sello no descifra con la clave del canal", e);
        }
        // 3313 = 4-byte seq + 3309 seal bytes; any other size, larger ones included, is rejected.
        if (plain.length != 3313) {
            throw new CanalException("Sello con talla invalida", null);
        }
        BitReader reader = new BitReader(plain, 0, plain.length);
        int seq = reader.readInt();
        if (seq < 0) {
            throw new CanalException("Sello con secuencia negativa", null);
        }
        // After the seq exactly 3309 bytes remain, so this read consumes the rest.
        byte[] sealBytes = new byte[3309];
        reader.readFully(sealBytes);
        return new CanalSeal(seq, sealBytes);
    }

    /**
     * Requires exactly 32 bytes and hex-encodes only the first 16, e.g. a 32-byte hash gives a
     * 32-character string.
     */
    public static String canalHashHex(byte[] hash) {
        hash.getClass();
        if (hash.length != 32) {
            Checks.fail(Strings.concat("canal_hash de ", hash.length, " bytes"));
            return null;
        }
        return StringUtils.bytesToHex(Arrays.copyOf(hash, 16));
    }

    public static byte[] encodeRecord(int seq, long stamp, byte[] author, byte[] content) {
        // Capacity 44 = 4 (seq) + 8 (stamp) + 32 (author); content follows with no length prefix,
        // and decryptRecord reads back a 32-byte author and treats the rest as content.
        ProtoWriter protoWriter = new ProtoWriter(content.length + 44);
        protoWriter.writeInt(seq);
        protoWriter.writeLong(stamp);
        protoWriter.writeAll(author);
        protoWriter.writeRange(content.length, content);
        return protoWriter.buffer;
    }

    /**
     * Reads the inner layout encodeChannelInvite writes: a one-byte name length, the name, a
     * 32-byte key, a 1952-byte key, then the description as all remaining bytes.
     */
    public static CanalHeader parseHeader(byte[] data) throws CanalException {
        try {
            BitReader reader = new BitReader(data, 0, data.length);
            // The length byte is masked to 0..255, so values above 127 are not read as negative.
            byte[] name = new byte[reader.readByte() & 0xff];
            reader.readFully(name);
            byte[] shortKey = new byte[32];
            reader.readFully(shortKey);
            byte[] longKey = new byte[1952];
            reader.readFully(longKey);
            byte[] description = new byte[reader.remaining()];
            reader.readFully(description);
            return new CanalHeader(Charsets.decode(name), Charsets.decode(description), new ChannelIdentity(shortKey, longKey));
        } catch (TruncatedDataException e) {
            throw new CanalException("Cabecera de canal truncada", e);
        } catch (IllegalArgumentException e) {
            throw new CanalException("Cabecera de canal con claves invalidas", e);
        }
    }

    /**
     * Returns null for an empty body or one whose first byte is not 1. Otherwise it reads kind, a
     * 16-bit caption length, the caption and the media, mirroring encodeMediaBody.
     */
    public static MediaBody parseMediaBody(byte[] body) throws CanalException {
        body.getClass();
        if (body.length != 0 && body[0] == 1) {
            try {
                BitReader reader = new BitReader(body, 0, body.length);
                reader.readByte();
                byte kind = reader.readByte();
                // Only kinds 1 to 4 are accepted, as in encodeMediaBody.
                if (kind != 1 && kind != 2 && kind != 3 && kind != 4) {
                    throw new CanalException("Tipo de cuerpo desconocido: " + ((int) kind), null);
                }
                // Unsigned 16-bit length that must fit both the 12288-byte caption cap and the
                // bytes left, e.g. 100 with 80 left fails.
                int captionLength = reader.readShort() & 0xffff;
                if (captionLength > 12288 || captionLength > reader.remaining()) {
                    throw new CanalException("Pie con longitud invalida", null);
                }
                byte[] caption = new byte[captionLength];
                reader.readFully(caption);
                // Everything after the caption is media, and it must not be empty.
                if (!reader.hasRemaining()) {
                    throw new CanalException("Cuerpo multimedia sin media", null);
                }
                byte[] media = new byte[reader.remaining()];
                reader.readFully(media);
                return new MediaBody(kind, Charsets.decode(caption), media);
            } catch (TruncatedDataException e) {
                throw new CanalException("Cuerpo multimedia truncado", e);
            }
        }
        return null;
    }

    /**
     * Non-kind-3 bodies give null. A kind-3 body gives a holder whose value is the media only when
     * the body parses and the media is 17 to 12000 bytes long, e.g. 16 or 12001 bytes leave it
     * null.
     */
    public static NodeProviderHolder mediaPreview(byte[] body) {
        body.getClass();
        boolean kind3 = isKind3Body(body);
        byte[] preview = null;
        if (!kind3) {
            return null;
        }
        byte[] media;
        try {
            MediaBody parsed = parseMediaBody(body);
            media = parsed != null ? (byte[]) parsed.media : null;
        } catch (CanalException unused) {
            media = null;
        }
        if (media != null) {
            int length = media.length;
            if (17 <= length && length < 12001) {
                preview = media;
            }
        }
        return new NodeProviderHolder(preview, (byte) 12);
    }

    /**
     * Layout: magic, version byte 2, 4-byte seq, 16-bit record count, each record as a 4-byte
     * length plus bytes, then a 4-byte seal length and the seal.
     */
    public static CanalResponse parseResponse(byte[] data) {
        try {
            try {
                // 15 = 4 magic + 1 version + 4 seq + 2 count + 4 seal length, the smallest
                // response with no records and no seal.
                if (data.length < 15) {
                    throw new CanalException("Respuesta de canal truncada", null);
                }
                BitReader reader = new BitReader(data, 0, data.length);
                byte[] magic = new byte[4];
                reader.readFully(magic);
                if (!Arrays.equals(magic, MAGIC_PCCR)) {
                    throw new CanalException("Eso no es una respuesta de canal", null);
                }
                if (reader.readByte() != 2) {
                    throw new CanalException("Version de respuesta no soportada", null);
                }
                int seq = reader.readInt();
                int count = reader.readShort() & 0xffff;
                ArrayList records = new ArrayList();
                int i = 0;
                while (i < count) {
                    int recordLength = reader.readInt();
                    // Zero-length records are rejected, and a declared length beyond what remains
                    // is caught before allocating, so it cannot force a large array.
                    if (recordLength <= 0 || recordLength > reader.remaining()) {
                        throw new CanalException("Registro con longitud invalida", null);
                    }
                    byte[] record = new byte[recordLength];
                    reader.readFully(record);
                    records.add(record);
                    i++;
                }
                int sealLength = reader.readInt();
                // A negative or oversized seal length fails before any read; 0 means no seal.
                if (sealLength < 0 || sealLength > reader.remaining()) {
                    throw new CanalException("Sello con longitud invalida", null);
                }
                byte[] seal = null;
                if (sealLength != 0) {
                    seal = new byte[sealLength];
                    reader.readFully(seal);
                }
                // Records without a seal are refused, while count 0 with seal length 0 passes.
                if (!records.isEmpty() && seal == null) {
                    throw new CanalException("Respuesta con registros y sin sello", null);
                }
                return new CanalResponse(seq, records, seal);
            } catch (CanalException e) {
                throw e;
            } catch (TruncatedDataException e) {
                throw new CanalException("Respuesta de canal truncada", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Derives a 32-byte key from a 32-byte key with the stage label; calling it again on its
     * output gives the following key in the chain.
     */
    public static byte[] stageKey(byte[] key) {
        key.getClass();
        if (key.length == 32) {
            return AppUtilsKt2.hkdfExpand(key, new byte[0], HKDF_STAGE, 32);
        }
        Preconditions.fail("clave de etapa de 32 bytes");
        return null;
    }

    public static byte[] encodeChannelInvite(String name, String description, ChannelIdentity channelIdentity) {
        description.getClass();
        byte[] nameBytes = Charsets.encode(name);
        // The name must encode to 1..64 bytes so its length fits the single length byte; the
        // description is cut to its first 512 bytes.
        if (1 <= nameBytes.length && nameBytes.length < 65) {
            byte[] descriptionBytes = CollectionUtils.toByteArray(ByteArrays.take(512, Charsets.encode(description)));
            // 1985 = 1 length byte + 32 + 1952 key bytes, the sizes parseHeader expects.
            ProtoWriter protoWriter = new ProtoWriter(nameBytes.length + 1985 + descriptionBytes.length);
            protoWriter.writeByte((byte) nameBytes.length);
            protoWriter.writeRange(nameBytes.length, nameBytes);
            byte[] keys = ByteArrays.concat(channelIdentity.ed25519Key, channelIdentity.mlDsaKey);
            // The keys are written without lengths, so parseHeader relies on their fixed sizes to
            // find where the description starts.
            protoWriter.writeRange(keys.length, keys);
            protoWriter.writeRange(descriptionBytes.length, descriptionBytes);
            // The invite is wrapped as a kind-4 media body with an empty caption, which
            // isKind4Body then recognises.
            return encodeMediaBody((byte) 4, "", protoWriter.buffer);
        }
        Preconditions.fail("nombre de canal invalido");
        return null;
    }

    /** encodeMediaBody under the name PayloadSender uses for a channel media post. */
    public static byte[] buildBody(byte kind, String caption, byte[] media) {
        return encodeMediaBody(kind, caption, media);
    }

    /**
     * Layout: marker byte 1, kind, 16-bit caption length, caption, then media with no length
     * prefix; the capacity's 4 covers marker, kind and length.
     */
    public static byte[] encodeMediaBody(byte kind, String caption, byte[] media) {
        caption.getClass();
        media.getClass();
        if (kind != 1 && kind != 2 && kind != 3 && kind != 4) {
            Preconditions.fail("Tipo de cuerpo desconocido");
            return null;
        }
        // Media must be 1 to 921600 bytes, and the caption at most 12288 encoded bytes, the same
        // cap parseMediaBody enforces.
        if (media.length == 0 || media.length > 921600) {
            Preconditions.fail("Media fuera de limites");
            return null;
        }
        byte[] captionBytes = Charsets.encode(caption);
        if (captionBytes.length > 12288) {
            Preconditions.fail("Pie demasiado largo");
            return null;
        }
        ProtoWriter protoWriter = new ProtoWriter(captionBytes.length + 4 + media.length);
        protoWriter.writeByte((byte) 1);
        protoWriter.writeByte(kind);
        protoWriter.writeShort((short) captionBytes.length);
        protoWriter.writeRange(captionBytes.length, captionBytes);
        protoWriter.writeRange(media.length, media);
        return protoWriter.buffer;
    }

    /** encodeRequest under the name RetryAction kind 16 uses: the invite a chat gets (as Base64 text, a "UEND" link) to follow our channel. */
    public static byte[] encodeInvite(ChannelInfo entry) {
        return encodeRequest(entry);
    }

    /** encodeRequest under the name ChannelStoreTask (modes 0 and 1: the channel's request as Base64 or as text) uses. */
    public static byte[] buildRequest(ChannelInfo entry) {
        return encodeRequest(entry);
    }

    /**
     * Layout: 3-byte magic, version 3, address length and address, 32-byte read key, 32-byte
     * channel hash, 4-byte fromSeq, note length and note.
     */
    public static byte[] encodeRequest(ChannelInfo entry) {
        int fromSeq = entry.fromSeq;
        byte[] canalHash = entry.canalHash;
        byte[] readKey = entry.readKey;
        if (readKey.length != 32) {
            Preconditions.fail("clave de lectura de 32 bytes");
            return null;
        }
        if (canalHash.length != 32) {
            Preconditions.fail("hash de canal de 32 bytes");
            return null;
        }
        if (fromSeq < 0) {
            Preconditions.fail("desde_seq negativo");
            return null;
        }
        byte[] address = Charsets.encode(entry.address);
        // The address must encode to 1..255 bytes so its length fits one byte; the note is cut to
        // its first 64 bytes.
        if (1 <= address.length && address.length < 256) {
            byte[] note = CollectionUtils.toByteArray(ByteArrays.take(64, Charsets.encode(entry.note)));
            // 74 = 3 magic + 1 version + 1 address length + 32 + 32 + 4 fromSeq + 1 note length.
            ProtoWriter protoWriter = new ProtoWriter(address.length + 74 + note.length);
            protoWriter.writeAll(MAGIC_PCC);
            protoWriter.writeByte((byte) 3);
            protoWriter.writeByte((byte) address.length);
            protoWriter.writeRange(address.length, address);
            protoWriter.writeRange(readKey.length, readKey);
            protoWriter.writeRange(canalHash.length, canalHash);
            protoWriter.writeInt(fromSeq);
            protoWriter.writeByte((byte) note.length);
            protoWriter.writeRange(note.length, note);
            return protoWriter.buffer;
        }
        Preconditions.fail("direccion del canal invalida");
        return null;
    }

    /**
     * True only for at least two bytes starting with marker 1 and kind 4; the rest of the body is
     * not parsed.
     */
    public static boolean isKind4Body(byte[] body) {
        body.getClass();
        return body.length >= 2 && body[0] == 1 && body[1] == 4;
    }

    /**
     * Same test as isKind4Body, for kind 3.
     */
    public static boolean isKind3Body(byte[] body) {
        body.getClass();
        return body.length >= 2 && body[0] == 1 && body[1] == 3;
    }

    /**
     * Surrounding whitespace is ignored and either prefix is enough; the text after the prefix is
     * not checked.
     */
    public static boolean isCanalLink(String text) {
        text.getClass();
        String trimmed = StringsKt.trim((CharSequence) text).toString();
        return Charsets.startsWith(trimmed, "PCC", false) || Charsets.startsWith(trimmed, "UEND", false);
    }

    /** Label at the head of the bytes both channel signatures cover: POST_INFO || combined key || signedPayload. */
    public static final byte[] POST_INFO = HKDF_POST;
    /** Label hashed in front of the two public keys into a channel's combined key (CameraQuirksSupplier). */
    public static final byte[] ID_INFO = HKDF_IDENT;
    /** Magic of a subscriber's page request: FETCH_TAG, version 2, 4-byte page, random padding to 64 bytes. */
    public static final byte[] FETCH_TAG = MAGIC_PCCF;

    /** The chain key of the next stage (ChannelManager's name for stageKey). */
    public static byte[] nextKey(byte[] key) {
        return stageKey(key);
    }

    /** The bytes a publication is signed and hashed over: encodeRecord with the previous hash in the author slot. */
    public static byte[] signedPayload(int seq, long stamp, byte[] prevHash, byte[] body) {
        return encodeRecord(seq, stamp, prevHash, body);
    }

    /** signedPayload under the page server's (DispatchLambda2) name: the record body a page entry seals, before its signature. */
    public static byte[] encodeFrame(int seq, long stamp, byte[] prevHash, byte[] body) {
        return signedPayload(seq, stamp, prevHash, body);
    }

    public static MediaBody decodeMedia(byte[] body) throws CanalException {
        return parseMediaBody(body);
    }

    public static byte[] encodeMedia(byte kind, String caption, byte[] media) {
        return encodeMediaBody(kind, caption, media);
    }

    /** encodeChannelInvite under the name ChannelTask uses for a new channel's first publication. */
    public static byte[] buildJoinRequest(String name, String description, ChannelIdentity identity) {
        return encodeChannelInvite(name, description, identity);
    }

    /** canalHashHex under the name ChannelTask uses: the channel id from a combined key. */
    public static String canalHash(byte[] hash) {
        return canalHashHex(hash);
    }

    /** A channel header is published as a kind-4 body laid out as a channel invite. */
    public static byte[] encodeHeader(String name, String description, ChannelIdentity identity) {
        return encodeChannelInvite(name, description, identity);
    }

    /** Opens one record of a page with a stage's chain key; the channel's combined key is the context. */
    public static Publication openPublication(byte[] chainKey, byte[] combinedKey, byte[] packet) throws CanalException {
        return decryptRecord(chainKey, combinedKey, packet);
    }

    public static CanalSeal openSeal(byte[] chainKey, byte[] combinedKey, byte[] packet) throws CanalException {
        return decryptSeal(chainKey, combinedKey, packet);
    }

    public static boolean isHeader(byte[] body) {
        return isKind4Body(body);
    }

    public static boolean isPhoto(byte[] body) {
        return isKind3Body(body);
    }

    /** Parses the media of a kind-4 body (see encodeHeader). */
    public static CanalHeader decodeHeader(byte[] data) throws CanalException {
        return parseHeader(data);
    }

    /** null for a body that is not a photo; otherwise a holder whose value is the photo, or null when it is removed or unreadable. */
    public static NodeProviderHolder decodePhoto(byte[] body) {
        return mediaPreview(body);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
