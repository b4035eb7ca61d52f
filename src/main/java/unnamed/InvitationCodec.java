/*
 * Converts invitation text to bytes and back, and reads and writes the binary full and compact
 * invitation layouts. It also handles the fixed-size request and response exchanged to fetch a
 * full invitation. Text first goes through decodeInvitation and is then routed by its first three
 * bytes: parseAnyInvitation accepts either layout, while parseInvitation accepts only the full
 * one. buildInvitation writes fields in exactly the order parseFullInvitation reads them, so a
 * layout change must be made in both. Failures surface as InvitationException with an error code,
 * and the catch(Throwable) wrappers use sneakyThrow so several methods need no throws clause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

/** Invitaciones de PrivChat: completa (PCI), compacta (PCK), petición (PCIF) y respuesta (PCIR). */
public abstract class InvitationCodec
{
    /**
     * Each magic is compared with Arrays.equals against the leading bytes: INVITE_MAGIC and
     * COMPACT_MAGIC head the two invitation layouts, FULL_MAGIC heads requests and RESPONSE_MAGIC
     * heads responses.
     */
    public static final byte[] INVITE_MAGIC   = Charsets.toBytes("PCI");
    public static final byte[] COMPACT_MAGIC  = Charsets.toBytes("PCK");
    public static final byte[] FULL_MAGIC     = Charsets.toBytes("PCIF");
    public static final byte[] RESPONSE_MAGIC = Charsets.toBytes("PCIR");

    /**
     * For prefixed text, the bytes from ObjectEquality.decodeText are re-encoded as standard
     * Base64, which decodeInvitation then reads through its Base64 branch unless the new text
     * itself starts with a prefix.
     */
    public static String normalizeInvitation(String text)
    {
        String trimmed = StringUtils.trim(text).toString();
        // The "PCI" prefix also matches text starting with PCIF or PCIR. Such text is re-encoded
        // with Base64Codec.STANDARD, and any other text is returned trimmed.
        if (!Charsets.startsWith(trimmed, "PCI", false)
        && !Charsets.startsWith(trimmed, "PCK", false))
        {
            return trimmed;
        }
        return Base64Codec.STANDARD.encode(ObjectEquality.decodeText(trimmed));
    }

    /** Decodifica el texto de una invitación a sus bytes; los textos con prefijo PCI/PCK
     *  y los demás se decodifican de forma distinta. */
    public static byte[] decodeInvitation(String text) throws InvitationException
    {
        String trimmed = StringUtils.trim(text).toString();
        try
        {
            if (Charsets.startsWith(trimmed, "PCI", false)
            || Charsets.startsWith(trimmed, "PCK", false))
            {
                return ObjectEquality.decodeText(trimmed);
            }
            
            // Unprefixed text is treated as standard Base64, and any exception from either decoder
            // becomes MAL_FORMADA with the cause attached.
            return Base64Codec.STANDARD.decode(trimmed);
            
        } catch (Exception exception) {
            throw new InvitationException(InvitationErrorCode.MAL_FORMADA,
                "El texto no es una invitaci\u00f3n v\u00e1lida", exception);
        }
    }



    // Names the engine uses: tag builds the request for a fresh invitation, decrypt reads the
    // answer (null when denied), encode gives the text of invitation bytes and parse reads it.
    public static byte[] tag(String chatId, byte version)
    {
        return buildRequest(chatId, version);
    }

    public static byte[] decrypt(byte[] response)
    {
        return parseResponse(response);
    }

    public static String encode(byte[] bytes)
    {
        return Base64Codec.STANDARD.encode(bytes);
    }

    public static ParsedInvitation parse(String text) throws InvitationException
    {
        return parseInvitation(text);
    }

    /**
     * Input shorter than three bytes skips the compact check and is left to parseFullInvitation.
     */
    public static ParsedInvitation parseInvitation(String text) throws InvitationException
    {
        byte[] bytes = decodeInvitation(text);
        // Una invitación compacta no lleva todos los datos: se rechaza aquí.
        if (bytes.length >= 3
        && Arrays.equals(ByteArrays.copyOfRange(bytes, 0, 3), COMPACT_MAGIC)) {
            throw new InvitationException(
                InvitationErrorCode.MAL_FORMADA,
                "Es una invitación compacta: hay que pedir el resto al onion");
        }

        return parseFullInvitation(bytes);
    }

    /**
     * Reads the full layout field by field with fixed sizes and rejects trailing bytes. It then
     * checks the signature and the expiry day outside the inner try, so those two errors escape
     * without being rewrapped.
     */
    public static ParsedInvitation parseFullInvitation(byte[] bytes)
    {
        try {
            ParsedInvitation result;
            ChatState2 chatState;
            try {
                ByteReader reader = new ByteReader(bytes, 0, bytes.length);
                byte[] byteArray = new byte[INVITE_MAGIC.length];
                reader.readFully(byteArray);
                if (!Arrays.equals(byteArray, INVITE_MAGIC))
                {
                    throw new InvitationException(
                        InvitationErrorCode.NO_ES_PRIVCHAT, "Eso no es una invitación de PrivChat");
                }
                // The version byte is signed, so a stored 0x80 reads as -128 and, like 0 or
                // anything above 5, ends in VERSION_NO_SOPORTADA; 1 to 3 are rejected separately
                // as older.
                byte version = reader.readByte();
                if (1 <= version && version < 4)
                {
                    throw new InvitationException(
                        InvitationErrorCode.DE_VERSION_ANTERIOR, 
                        "Invitación de PrivChat 1.x (versión " + version + "): esa identidad ya no vale");
                } 
                else if (version == 4 || version == 5)
                {            
                    // After the version come a 16-byte id, a 2016-byte identity, a 32-byte block
                    // and a 1184-byte block, then, for version 5 only, a generation byte and a
                    // four-byte expiry day.
                    byte[] byteArray2 = new byte[16];
                    reader.readFully(byteArray2);
                    String chatId   = ObjectEquality.toIdString(byteArray2);
                    byte[] identityBytes = PublicIdentity.BYTES;
                    byte[] byteArray3 = new byte[2016];
                    reader.readFully(byteArray3);
                    PublicIdentity    publicIdentity = SecurityUtils.parseIdentity(byteArray3);
                    byte[] byteArray4 = new byte[32];
                    reader.readFully(byteArray4);
                    byte[] byteArray5 = new byte[1184];
                    reader.readFully(byteArray5);
                    int v3Generation = 0;
                    int v3ValidUntil = 0;
                    if (version == 5) 
                    {
                        // Masking with 255 turns the signed byte into 0 to 255, matching the byte
                        // cast in buildInvitation.
                        v3Generation = reader.readByte() & 255;
                        v3ValidUntil = reader.readInt();
                    }
                    // The prekey count is unsigned, so up to 255 entries of 32 bytes; a count of 0
                    // gives the empty range 1..0 and the loop reads nothing.
                    int byteArrayCount = reader.readByte() & 255;
                    IntRange byteArrayRange = new IntRange(1, byteArrayCount);
                    ArrayList<byte[]> byteArrayList = new ArrayList(
                        CollectionUtils2.sizeOrDefault(byteArrayRange, 10));
                    Iterator e = byteArrayRange.iterator();
                    while (((IntProgressionIterator) e).hasNext())
                    {
                        ((IntProgressionIterator) e).nextInt();
                        byte[] byteArray6 = new byte[32];
                        reader.readFully(byteArray6);
                        byteArrayList.add(byteArray6);
                    }
                    // This block has the 3373-byte size that buildInvitation enforces on the
                    // signature it writes.
                    byte[] byteArray7 = new byte[3373];
                    reader.readFully(byteArray7);
                    // The first of two length-prefixed fields, in the order buildInvitation writes
                    // them; it holds the capped field and becomes the third ParsedInvitation
                    // argument.
                    byte[] byteArray8 = new byte[reader.readByte() & 255];
                    reader.readFully(byteArray8);
                    // The last field holds the address written by buildInvitation and becomes the
                    // second ParsedInvitation argument.
                    byte[] byteArray9 = new byte[reader.readByte() & 255];
                    reader.readFully(byteArray9);
                    // Any byte left after the last field fails the whole invitation; for example,
                    // 3 extra bytes give the message "Sobran 3 bytes".
                    if (reader.hasRemaining()) {
                        throw new InvitationException(
                            InvitationErrorCode.MAL_FORMADA,
                            "Sobran " + reader.remaining() + " bytes en la invitación");
                    }            
                    // Version 5 puts the 3373-byte block last and an empty array in the fifth
                    // slot, while version 4 puts it fifth and passes 0 for generation and expiry.
                    // This matches buildInvitation, which takes the block from v3PrekeySignature
                    // for 5 and from prekeySignature for 4.
                    chatState = version == 5
                      ? new ChatState2(
                        publicIdentity, byteArray4, byteArrayList, byteArray5,
                          new byte[0], v3Generation, v3ValidUntil, byteArray7)
                      : new ChatState2(
                        publicIdentity, byteArray4, byteArrayList, byteArray5, 
                        byteArray7, 0, 0, null);
                    result = new ParsedInvitation(
                      chatId, Charsets.fromBytes(byteArray9), Charsets.fromBytes(byteArray8), 
                        chatState, version);
                }
                else
                {
                    throw new InvitationException(
                        InvitationErrorCode.VERSION_NO_SOPORTADA, 
                        "Versión de invitación no soportada: " + version);
                }
            } catch (InvitationException invitationException) {
                // Errors that already have a code pass through unchanged; truncation becomes
                // INCOMPLETA and any other exception becomes MAL_FORMADA, keeping the cause.
                throw invitationException;
            } catch (TruncatedDataException truncatedDataException) {
                throw new InvitationException(
                    InvitationErrorCode.INCOMPLETA, "La invitación está incompleta", truncatedDataException);
            } catch (Exception exception) {
                throw new InvitationException(
                    InvitationErrorCode.MAL_FORMADA, "La invitación está mal formada", exception);
            }

            // Verification runs only after a complete successful read, so a truncated or malformed
            // invitation never reaches it.
            if (!chatState.verify())
            {
                throw new InvitationException(
                    InvitationErrorCode.MANIPULADA, "La firma de la invitación no verifica — alguien la ha manipulado");
            }
            // Días transcurridos desde la época; un límite de 0 significa que no caduca.
            int validUntil = (int)(System.currentTimeMillis() / 86400000L);
            int v3Expiry = chatState.v3ValidUntil;
            // The comparison is strict: with today at day 20000, a limit of 20000 still passes and
            // a limit of 19999 fails.
            if (v3Expiry > 0 && validUntil > v3Expiry) {
                throw new InvitationException(
                    InvitationErrorCode.CADUCADA, "Las prekeys de esta invitación han caducado: pide otra");
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
            // accept the path.
            throw sneakyThrow(thrown);
        }
    }

    // Devuelve los datos de la respuesta, o null si se ha denegado.
    public static byte[] parseResponse(byte[] bytes)
    {
        // Expects exactly 8192 bytes: a 4-byte magic, version 1, a status byte and an unsigned
        // 16-bit data length, then the payload and filler.
        try {
            InvitationException invitationException;
            try {
                if (bytes.length != 8192)
                {
                    throw new InvitationException(
                        InvitationErrorCode.MAL_FORMADA, "Respuesta de invitación con talla invalida");
                }            
                ByteReader reader = new ByteReader(bytes, 0, bytes.length);
                byte[] byteArray = new byte[4];
                reader.readFully(byteArray);
                if (!Arrays.equals(byteArray, RESPONSE_MAGIC))
                {
                    throw new InvitationException(
                        InvitationErrorCode.NO_ES_PRIVCHAT, "Eso no es una respuesta de invitación");
                }
                if (reader.readByte() != 1)
                {
                    throw new InvitationException(
                       InvitationErrorCode.VERSION_NO_SOPORTADA, "Versión de respuesta no soportada");
                }            
                // Status 0 returns null, status 1 returns the payload and any other value is
                // malformed.
                byte status  = reader.readByte();
                // The mask reads the length as 0 to 65535; after the 8-byte header 8184 bytes
                // remain, so any larger length is rejected.
                int dataSize = reader.readShort() & 65535;
                if (status != 0)
                {
                    if (status == 1)
                    {
                        int size = reader.remaining();
                        // A zero length is also rejected; for example, dataSize 300 returns the
                        // 300 bytes after the header and ignores the other 7884.
                        if (dataSize != 0 && dataSize <= size)
                        {
                            byte[] byteArray2 = new byte[dataSize];
                            reader.readFully(byteArray2);
                            return byteArray2;
                        } else {
                            invitationException = new InvitationException(
                                InvitationErrorCode.MAL_FORMADA, "Respuesta de invitación mal formada");
                        }
                    } else {
                        invitationException = new InvitationException(
                            InvitationErrorCode.MAL_FORMADA, "Respuesta de invitación mal formada");
                    }
                } else { // Denegada.
                    return null;
                }
                    throw invitationException;
                    
            } catch (InvitationException rethrown) {
                // Unlike parseFullInvitation, other exceptions are not rewrapped and reach the
                // caller unchanged through sneakyThrow.
                throw rethrown;
            } catch (TruncatedDataException truncatedDataException) {
                throw new InvitationException(InvitationErrorCode.INCOMPLETA,
                    "Respuesta de invitación truncada", truncatedDataException);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the layout parseFullInvitation reads and returns the writer's buffer as it is, so the
     * capacity computed below has to equal the bytes written.
     */
    public static byte[] buildInvitation(String chatId, String onionAddress, ChatState2 chatState, byte version)
    {
        // getClass throws NullPointerException on a null address before any work is done.
        onionAddress.getClass();
        byte[] byteArray = ComposeHelpers2.idToBytes(chatId);
        // This field is cut to at most 255 bytes because it is written with a one-byte length
        // prefix.
        byte[] byteArray2 = CollectionUtils.toByteArray(ByteArrays.take(255, Charsets.toBytes("")));
        byte[] byteArray3 = Charsets.toBytes(onionAddress);
        // The address length is also stored in one byte, so an address longer than 255 bytes
        // cannot be encoded.
        if (byteArray3.length > 255) {
            ArgumentChecks.fail("Dirección demasiado larga para una invitación");
            return null;
        }
        if (version != 4 && version != 5) {
            StateChecks.fail(Strings.concat(version, "Version de invitacion desconocida: "));
            return null;
        }
        byte[] serializedV3Prekeys;
        // Version 5 requires the v3 signature and version 4 uses the regular prekey signature;
        // either must be 3373 bytes, the size the parser reads.
        if (version == 5) {
            serializedV3Prekeys = chatState.v3PrekeySignature;
            if (serializedV3Prekeys == null) {
                ArgumentChecks.fail("una invitacion v5 necesita la firma v3 de las prekeys");
                return null;
            }
        } else {
            serializedV3Prekeys = chatState.prekeySignature;
        }
        if (serializedV3Prekeys.length != 3373) {
            ArgumentChecks.fail("Firma de prekeys con talla invalida");
            return null;
        }
        // At most five one-time prekeys are embedded, so the count byte written below never
        // exceeds 5.
        List<byte[]> prekeys = CollectionUtils.take(chatState.oneTimePrekeys, 5);
        // 3249 covers the version byte plus the 16, 2016, 32 and 1184-byte fields the parser
        // reads; version 5 adds 5 for generation and expiry, and the final 1 is the prekey count
        // byte.
        int headerSize = INVITE_MAGIC.length + 3249 + (version == 5 ? 5 : 0) + 1;
        // 3374 is the 3373-byte signature plus the first length byte. For example, version 4 with
        // five prekeys, an empty capped field and a 22-byte address gives 160 + 3253 + 3374 + 0 +
        // 1 + 22 = 6810.
        int initialCapacity = (
            (prekeys.size() * 32) + headerSize + 3374 + byteArray2.length + 1
            + byteArray3.length);
        
        ByteWriter byteWriter = new ByteWriter(initialCapacity);
        byteWriter.write(INVITE_MAGIC.length, INVITE_MAGIC);
        byteWriter.writeByte(version);
        byteWriter.write(16, byteArray);
        byte[] byteArray4 = chatState.identity.toBytes();
        byteWriter.write(byteArray4.length, byteArray4);
        byteWriter.write(chatState.signedPrekey);
        byteWriter.write(chatState.kemPrekey);
        if (version == 5) {
            // The generation is cut to one byte and the parser masks it back to 0 to 255, so
            // larger values do not round-trip.
            byteWriter.writeByte((byte) chatState.v3Generation);
            byteWriter.writeInt(chatState.v3ValidUntil);
        }
        byteWriter.writeByte((byte) prekeys.size());
        Iterator<byte[]> e = prekeys.iterator();
        while (e.hasNext()) {
            byteWriter.write(e.next());
        }
        byteWriter.write(serializedV3Prekeys.length, serializedV3Prekeys);
        byteWriter.writeByte((byte) byteArray2.length);
        byteWriter.write(byteArray2.length, byteArray2);
        byteWriter.writeByte((byte) byteArray3.length);
        byteWriter.write(byteArray3.length, byteArray3);

        return byteWriter.buffer;
    }

    /**
     * The request is a 4-byte magic, a version byte and a 16-byte id, followed by filler.
     */
    public static byte[] buildRequest(String chatId, byte version)
    {
        chatId.getClass();
        ByteWriter byteWriter = new ByteWriter(64);
        byteWriter.write(FULL_MAGIC);
        byteWriter.writeByte(version);
        byte[] byteArray = ComposeHelpers2.idToBytes(chatId);
        byteWriter.write(16, byteArray);
        // Se rellena el resto de los 64 bytes.
        byte[] buffer = byteWriter.buffer;
        // After 21 written bytes, 64 - 21 = 43 filler bytes come from AeadCipher.generateBytes, so
        // the request fills the whole buffer.
        int fillLength = buffer.length - byteWriter.position;
        if (fillLength < 0) {
            StateChecks.fail(Strings.concat("No se pueden pedir ", fillLength, " bytes"));
            return null;
        }
        byte[] byteArray2 = AeadCipher.generateBytes(fillLength);
        byteWriter.write(byteArray2.length, byteArray2);
        return buffer;
    }



    /**
     * Routes on the first three decoded bytes: compact input yields a LinkInvitation, and anything
     * else goes through parseFullInvitation and is wrapped in a FullInvitation.
     */
    public static ParsedInvitationAny parseAnyInvitation(String text)
    {
        try {
            // getClass rejects null text with NullPointerException, which sneakyThrow passes on
            // unchanged.
            text.getClass();
            byte[] bFromDecodeInvite = decodeInvitation(text);
            if (bFromDecodeInvite.length >= 3
            && Arrays.equals(ByteArrays.copyOfRange(bFromDecodeInvite, 0, 3), 
              COMPACT_MAGIC)) {

                InvitePayload compactInvitationImpl;
                try 
                {
                    ByteReader reader = new ByteReader(bFromDecodeInvite, 0, bFromDecodeInvite.length);
                    // The compact layout is the magic, version 1, a 16-byte id, a 32-byte block
                    // and a length-prefixed address; with a 22-byte address the total is 3 + 1 +
                    // 16 + 32 + 1 + 22 = 75 bytes.
                    reader.skip(COMPACT_MAGIC.length);
                    byte version = reader.readByte();
                    if (version != 1)
                    {
                        throw new InvitationException(
                          InvitationErrorCode.VERSION_NO_SOPORTADA, 
                            "Versión de invitación compacta no soportada: " + version);
                    }
                    byte[] byteArray = new byte[16];
                    reader.readFully(byteArray);
                    String chatId = ObjectEquality.toIdString(byteArray);
                    byte[] byteArray2 = new byte[32];
                    reader.readFully(byteArray2);
                    byte[] byteArray3 = new byte[reader.readByte() & 255];
                    reader.readFully(byteArray3);
                    // Trailing bytes are checked before the address, so input with both faults
                    // reports the extra bytes.
                    if (reader.hasRemaining())
                    {
                        throw new InvitationException(
                            InvitationErrorCode.MAL_FORMADA, "Sobran " + reader.remaining() + " bytes en la invitación");
                    }
                    String onionAddress = Charsets.fromBytes(byteArray3);
                    // A zero-length address field passes the length read but is refused here.
                    if (onionAddress.length() != 0) 
                    {
                        compactInvitationImpl 
                            = new InvitePayload(chatId, onionAddress, byteArray2);
                    } else {
                        throw new InvitationException(
                            InvitationErrorCode.MAL_FORMADA, "Invitación sin dirección");
                    }
                }
                catch (InvitationException invitationException)
                {
                    throw invitationException;
                } catch (TruncatedDataException truncatedDataException) {
                    throw new InvitationException(
                      InvitationErrorCode.INCOMPLETA, "La invitación está incompleta", truncatedDataException);

                } catch (Exception exception) {
                    throw new InvitationException(
                      InvitationErrorCode.MAL_FORMADA, "La invitación está mal formada", exception);

                }
                return new LinkInvitation(compactInvitationImpl);
            } else {
                return new FullInvitation(parseFullInvitation(bFromDecodeInvite));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Relanza cualquier Throwable sin declararlo.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased at runtime, so the original Throwable, checked or not,
        // is rethrown as it is without wrapping.
        throw (T) thrown;
    }

}
