package unnamed;

/**
 * The padding envelope ChatEngine.sendPacket sends as cover traffic: kind RELLENO, a fresh random
 * 16-byte id, an empty payload, padded to the "TEXT" size class like any short message.
 */
public final class EnvelopeFactory {
    private EnvelopeFactory() {
    }

    public static OutgoingEnvelope create() {
        return new OutgoingEnvelope(EnvelopeKind.RELLENO, AeadCipher.randomBytes(16), 0, 0, new byte[0], "TEXT");
    }
}
