package unnamed;

/** A fresh random 16-byte envelope id (ChatEngine.sendAck). */
public final class Ids {
    public final byte[] value;

    public Ids(byte[] value) {
        this.value = value;
    }

    public static Ids generate() {
        return new Ids(AeadCipher.randomBytes(16));
    }
}
