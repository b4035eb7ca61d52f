package unnamed;

/** Etiquetas y derivación de claves de privchat a partir de secretos compartidos. */
public abstract class PrivChatKeys {

    /** Deriva la clave de invitación (32 bytes) a partir de un código textual. */
    public static byte[] deriveFromText(String text) {
        byte[] code = StringExtensions.encodeToBytes(text);
        byte[] salt = EMPTY_SALT;
        byte[] info = LABEL_INVITACION_V1;
        // Empty salt and the invitation label are fixed, so the same text always yields the same
        // 32-byte key.
        return AppUtilsKt2.hkdfExpand(code, salt, info, 32);
    }

    /**
     * Every derived key depends on these label bytes; changing any string changes all keys derived
     * with it.
     */
    public static final byte[] LABEL_CERCA_V1 = StringExtensions.encodeToBytes("privchat-cerca-v1");
    public static final byte[] LABEL_SELLO_V1 =
            StringExtensions.encodeToBytes("privchat-cerca-sello-v1");
    public static final byte[] LABEL_INVITACION_V1 =
            StringExtensions.encodeToBytes("privchat-cerca-invitacion-v1");
    public static final byte[] LABEL_ENLACE_V1 =
            StringExtensions.encodeToBytes("privchat-cerca-enlace-v1");
    public static final byte[] LABEL_PAQUETE_V1 =
            StringExtensions.encodeToBytes("privchat-paquete-v1");
    public static final byte[] LABEL_CERCA_V2 = StringExtensions.encodeToBytes("privchat-cerca-v2");
    public static final byte[] EMPTY_SALT = new byte[0];

    /** Deriva la clave (32 bytes) de un paquete a partir de un secreto. */
    public static byte[] derivePacketKey(byte[] secretoDek) {
        return AppUtilsKt2.hkdfExpand(secretoDek, EMPTY_SALT, LABEL_PAQUETE_V1, 32);
    }

    /** The key that seals a packet of pending envelopes (derivePacketKey under the engine's name). */
    public static byte[] sealKey(byte[] secret) {
        return derivePacketKey(secret);
    }

    /**
     * Deriva el juego de tres claves de 32 bytes de un enlace; la sal es la concatenación
     * de {@code code} y {@code nodeId}.
     */
    public static TripleHolder deriveKeySet(
            byte[] padre,
            byte[] code,
            byte[] nodeId
    ) {
        // The salt is code followed by nodeId, so the same parent secret gives a different key set
        // per node.
        byte[] salt = AppUtilsKt.concat(code, nodeId);
        // 96 output bytes are split into three 32-byte keys: [0,32), [32,64) and [64,96).
        byte[] okm = AppUtilsKt2.hkdfExpand(
                padre,
                salt,
                LABEL_ENLACE_V1,
                96
        );
        return new TripleHolder(
                AppUtilsKt.copyRange(okm, 0, 32),
                AppUtilsKt.copyRange(okm, 32, 64),
                AppUtilsKt.copyRange(okm, 64, 96),
                (byte) 4
        );
    }

    /** Deriva una clave de 16 bytes para una versión concreta del sello. */
    public static byte[] deriveCounterKey(long version, byte[] padre) {
        // The version is written as 8 bytes and appended to the seal label, so each version
        // derives its own 16-byte key.
        ByteWriter writer = new ByteWriter(8);
        writer.writeInt64(version);
        byte[] bytes = writer.buffer;
        byte[] label = AppUtilsKt.concat(LABEL_SELLO_V1, bytes);
        return AppUtilsKt2.hkdfExpand(
                padre,
                EMPTY_SALT,
                label,
                16
        );
    }
    /** The invitation id (hex) as the raw secret its nearby seal key is derived from (ChatEngine). */
    public static byte[] decode(String inviteIdHex) {
        return ComposeHelpers2.decode(inviteIdHex);
    }

    /**
     * The answering side's view of a link's key set (ActionTask kind 21): the same derivation as
     * the connecting side (SecureChannel.handshake, salt callerNonce || ownNonce), with the send and
     * receive keys swapped, so that each side decrypts what the other encrypts.
     */
    public static TripleHolder deriveSessionKeys(byte[] padre, byte[] code, byte[] nodeId) {
        TripleHolder keys = deriveKeySet(padre, code, nodeId);
        return new TripleHolder(keys.macKey, keys.recvKey, keys.sendKey, keys.kind);
    }
}
