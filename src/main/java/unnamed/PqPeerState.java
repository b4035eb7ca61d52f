package unnamed;

/**
 * The peer's half of a session's post-quantum exchange as RatchetUtils saves it ("pq"."su"): the
 * key epoch expected, its public key being received in pieces, the ciphertext we sent and its
 * epoch, the confirmation, send progress, the pending shared secret, how many were reflected, and
 * whether it stopped.
 */
public final class PqPeerState {
    public int expectedKeyEpoch;
    public PartialBuffer publicKeyBuffer;
    public int ciphertextEpoch;
    public byte[] ciphertext;
    public byte[] confirmation;
    public PqProgress progress;
    public byte[] pendingSecret;
    public int reflectedCount;
    public boolean stopped;

    public PqPeerState(int expectedKeyEpoch, PartialBuffer publicKeyBuffer, int ciphertextEpoch, byte[] ciphertext,
                       byte[] confirmation, PqProgress progress, byte[] pendingSecret, int reflectedCount, boolean stopped) {
        this.expectedKeyEpoch = expectedKeyEpoch;
        this.publicKeyBuffer = publicKeyBuffer;
        this.ciphertextEpoch = ciphertextEpoch;
        this.ciphertext = ciphertext;
        this.confirmation = confirmation;
        this.progress = progress;
        this.pendingSecret = pendingSecret;
        this.reflectedCount = reflectedCount;
        this.stopped = stopped;
    }

    static PqPeerState empty() {
        return new PqPeerState(0, null, 0, null, null, new PqProgress(0, 0, 0), null, 0, false);
    }

    final PqPeerState copy() {
        return new PqPeerState(expectedKeyEpoch, publicKeyBuffer == null ? null : publicKeyBuffer.copy(), ciphertextEpoch,
                ciphertext, confirmation, new PqProgress(progress.sentUpTo, progress.confirmed, progress.roundsWithoutProgress), pendingSecret, reflectedCount, stopped);
    }
}
