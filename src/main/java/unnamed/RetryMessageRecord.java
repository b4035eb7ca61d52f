package unnamed;

/**
 * An outgoing message due for another send attempt (ChatQuery kind 11), read by
 * ChatEngine.runMaintenance and retryMessage. messageId holds the value of id.
 */
public final class RetryMessageRecord {
    public final String id;
    public final String messageId;
    public final String peerId;
    public final int attempts;
    public final double createdAt;
    public final String kind;

    public RetryMessageRecord(String id, String peerId, int attempts, double createdAt, String kind) {
        this.id = id;
        this.messageId = id;
        this.peerId = peerId;
        this.attempts = attempts;
        this.createdAt = createdAt;
        this.kind = kind;
    }
}
