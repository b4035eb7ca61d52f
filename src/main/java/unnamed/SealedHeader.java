package unnamed;

/**
 * The opened header of a sealed envelope (AvisoAgendaHelper.parseSealedHeader): the sender's peer id
 * in hex, the handshake block when the envelope starts a session, and the envelope body. It is the
 * EnvelopeParts ChatEngine.receiveEnvelope casts openEnvelope's result to; peerId and body are the
 * names openEnvelope reads (= senderId and ciphertext).
 */
public final class SealedHeader extends EnvelopeParts {
    public final String peerId;
    public final byte[] body;

    public SealedHeader(String peerId, HandshakeBlock handshake, byte[] body) {
        super(peerId, handshake, body);
        this.peerId = peerId;
        this.body = body;
    }
}
