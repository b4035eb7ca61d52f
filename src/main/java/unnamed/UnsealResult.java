package unnamed;

/**
 * What ChatEngine.unsealPendingEnvelopes got out of an "En persona" bundle: who sent it (empty when
 * unknown), how many envelopes it held and how many of them were applied.
 */
public final class UnsealResult {
    public final String senderId;
    public final int count;
    public final int applied;

    public UnsealResult(String senderId, int count, int applied) {
        this.senderId = senderId;
        this.count = count;
        this.applied = applied;
    }
}
