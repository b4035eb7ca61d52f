package unnamed;

/** Ids between their 16 raw bytes and the 32-character lower-case hex the store and signatures use. */
public final class IdCodec {
    private IdCodec() {
    }

    public static String encode(byte[] id) {
        return ObjectEquality.toHex(id);
    }

    public static byte[] encodeId(String hex) {
        return ComposeHelpers2.decode(hex);
    }
}
