package unnamed;


/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: ByteArray.toHexString() in
 * the app's id form (ObjectEquality.toHex) and String(bytes, ISO_8859_1) (decodeText).
 */
public final class Common {

    private Common() {
    }

    public static final String toHex(byte[] bytes) {
        return ObjectEquality.toHex(bytes);
    }

    /**
     * The invitation a PCIR answer carries (its raw bytes, "PCI" first) as text, one character per
     * byte, which InvitationCodec reads back as a "PCI"-prefixed text (ObjectEquality.decodeText).
     */
    public static final String decodeText(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
