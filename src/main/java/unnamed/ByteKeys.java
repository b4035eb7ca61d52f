package unnamed;

/**
 * The map key the app gives a public key's bytes (byte arrays compare by identity): its lower-case
 * hex text, the same as ObjectEquality.keyOf. MailboxBridgeUtil.generateKeyBundle keys the one-time
 * private keys of a prekey generation with it, and ChatEngine looks them up through
 * ObjectEquality.keyOf, so both must give the same text.
 */
public final class ByteKeys {

    private ByteKeys() {
    }

    public static final String keyOf(byte[] key) {
        return ObjectEquality.keyOf(key);
    }
}
