package unnamed;

// Random bytes from the process-wide SecureRandom, the same source as AeadCipher.randomBytes.
public final class RandomBytes {
    private RandomBytes() {
    }

    public static byte[] next(int count) {
        return AeadCipher.randomBytes(count);
    }

    public static byte[] generate(int count) {
        return AeadCipher.randomBytes(count);
    }
}
