package unnamed;

/**
 * Our half of a session's post-quantum exchange as RatchetUtils saves it ("pq"."mi"): epoch, seed,
 * public key, send progress, the ciphertext being received in pieces, the confirmation received,
 * the pending shared secret and its epoch, how many secrets were folded in, and whether it stopped.
 */
public final class PqOwnState {
    public int epoch;
    public byte[] seed;
    public byte[] publicKey;
    public PqProgress progress;
    public PartialBuffer ciphertextBuffer;
    public byte[] receivedConfirmation;
    public byte[] pendingSecret;
    public int pendingEpoch;
    public int foldedCount;
    public boolean stopped;

    public PqOwnState(int epoch, byte[] seed, byte[] publicKey, PqProgress progress, PartialBuffer ciphertextBuffer,
                      byte[] receivedConfirmation, byte[] pendingSecret, int pendingEpoch, int foldedCount, boolean stopped) {
        this.epoch = epoch;
        this.seed = seed;
        this.publicKey = publicKey;
        this.progress = progress;
        this.ciphertextBuffer = ciphertextBuffer;
        this.receivedConfirmation = receivedConfirmation;
        this.pendingSecret = pendingSecret;
        this.pendingEpoch = pendingEpoch;
        this.foldedCount = foldedCount;
        this.stopped = stopped;
    }

    static PqOwnState empty() {
        return new PqOwnState(0, null, null, new PqProgress(0, 0, 0), null, null, null, 0, 0, false);
    }

    final PqOwnState copy() {
        return new PqOwnState(epoch, seed, publicKey, new PqProgress(progress.sentUpTo, progress.confirmed, progress.roundsWithoutProgress),
                ciphertextBuffer == null ? null : ciphertextBuffer.copy(), receivedConfirmation, pendingSecret,
                pendingEpoch, foldedCount, stopped);
    }
}
