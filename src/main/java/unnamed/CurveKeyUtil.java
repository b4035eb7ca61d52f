package unnamed;

/** The DER prefix of an X25519 private key in PKCS#8 (RatchetUtils stores ratchet private keys in that encoding). */
public final class CurveKeyUtil {
    public static final byte[] KEY_BYTES = {0x30, 0x2e, 0x02, 0x01, 0x00, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x6e, 0x04, 0x22, 0x04, 0x20};

    private CurveKeyUtil() {
    }
}
