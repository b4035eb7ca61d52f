package unnamed;

/**
 * One part of an envelope split for the mesh radio (RatchetUtils.encodeEnvelopeHeader and
 * decodeEnvelopeHeader): kind (1 or 2), 8-byte message id, sequence, total size, part count, parts
 * needed to rebuild, this part's index and its payload.
 */
public final class EnvelopeHeader {
    public final byte kind;
    public final byte[] messageId;
    public final int sequence;
    public final int totalSize;
    public final int partCount;
    public final int requiredParts;
    public final int partIndex;
    public final byte[] payload;

    public EnvelopeHeader(byte kind, byte[] messageId, int sequence, int totalSize, int partCount, int requiredParts, int partIndex, byte[] payload) {
        this.kind = kind;
        this.messageId = messageId;
        this.sequence = sequence;
        this.totalSize = totalSize;
        this.partCount = partCount;
        this.requiredParts = requiredParts;
        this.partIndex = partIndex;
        this.payload = payload;
    }
}
