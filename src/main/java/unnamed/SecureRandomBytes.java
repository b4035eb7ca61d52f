package unnamed;

/** Random bytes from the process-wide SecureRandom (AeadCipher.randomBytes), for new reel and story ids. */
public final class SecureRandomBytes {
    private SecureRandomBytes() {
    }

    public static byte[] next(int count) {
        return AeadCipher.randomBytes(count);
    }
}
