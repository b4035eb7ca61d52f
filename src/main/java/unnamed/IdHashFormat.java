package unnamed;

/** Prefix of the shareable id-hash code (ChatEngine.getLocalIdHash): prefix, type byte 2, the 32-byte id hash. */
public final class IdHashFormat {
    public static final byte[] PREFIX = Charsets.toUtf8Bytes("PCID");

    private IdHashFormat() {
    }
}
