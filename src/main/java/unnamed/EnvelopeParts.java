package unnamed;

/**
 * An opened envelope as ChatEngine.receiveEnvelope reads it from openEnvelope: the sender's peer
 * id (hex of the 16 id bytes in the sealed header), the handshake block the header may carry
 * (null when it carries none) and the envelope body, still encrypted under the session.
 * Not final: the sealed-header parser's result (SealedHeader) extends it.
 */
public class EnvelopeParts {
    public final String senderId;
    public final HandshakeBlock handshake;
    public final byte[] ciphertext;

    public EnvelopeParts(String senderId, HandshakeBlock handshake, byte[] ciphertext) {
        senderId.getClass();
        ciphertext.getClass();
        this.senderId = senderId;
        this.handshake = handshake;
        this.ciphertext = ciphertext;
    }
}
