package unnamed;

/** Associated data of both AEAD layers of a mailbox bundle (ChatEngine.unsealPendingEnvelopes). */
public final class EnvelopeFormat {
    public static final byte[] AAD = Charsets.toUtf8Bytes("privchat-buzon-lote-v1");

    private EnvelopeFormat() {
    }
}
