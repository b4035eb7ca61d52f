package unnamed;

/** Random bytes from the process-wide SecureRandom (AeadCipher.randomBytes), for new ids, salts and keys. */
public final class SecureBytes {
    private SecureBytes() {
    }

    public static byte[] random(int count) {
        return AeadCipher.randomBytes(count);
    }

    public static byte[] randomBytes(int count) {
        return AeadCipher.randomBytes(count);
    }
}
