package unnamed;

/** An ML-KEM encapsulation to a peer's key (Kem.encapsulate): the shared secret and the ciphertext that goes in the envelope. */
public final class Encapsulation {
    public final byte[] sharedSecret;
    public final byte[] ciphertext;

    public Encapsulation(byte[] sharedSecret, byte[] ciphertext) {
        this.sharedSecret = sharedSecret;
        this.ciphertext = ciphertext;
    }
}
