package unnamed;

/**
 * One row of transferencias: an attachment sent or received fragment by fragment. receivedMask
 * has one bit per received fragment (lowest bit first); nextChunk and acked count the fragments
 * sent and confirmed. sourcePath is "vault:<id>" for a copied file, or the original document.
 *
 * Files read some values under other names; each alias field holds the value of the field it
 * follows.
 */
public final class TransferRecord {
    public final String id;
    public final String peerId;
    public final String direction;
    public final String sourcePath;
    public final String remoteRef;
    public final String header;
    public final String caption;
    public final Integer timer;
    public final long bodyLength;
    public final long size;
    public final int totalChunks;
    public final int chunkCount;
    public final int fragmentCount;
    public final int chunkSize;
    public final int fragmentSize;
    public final int headerLength;
    public final int trailerLength;
    public final boolean chunked;
    public final String state;
    public final int nextChunk;
    public final int acked;
    public final byte[] receivedMask;
    public final Double lastOk;
    public final double startedAt;
    public final double createdAt;

    public TransferRecord(String id, String peerId, String direction, String sourcePath, String header, String caption,
            Integer timer, long bodyLength, int totalChunks, int chunkSize, int headerLength, int trailerLength,
            boolean chunked, String state, int nextChunk, int acked, byte[] receivedMask, Double lastOk,
            double startedAt) {
        this.id = id;
        this.peerId = peerId;
        this.direction = direction;
        this.sourcePath = sourcePath;
        this.remoteRef = sourcePath;
        this.header = header;
        this.caption = caption;
        this.timer = timer;
        this.bodyLength = bodyLength;
        this.size = bodyLength;
        this.totalChunks = totalChunks;
        this.chunkCount = totalChunks;
        this.fragmentCount = totalChunks;
        this.chunkSize = chunkSize;
        this.fragmentSize = chunkSize;
        this.headerLength = headerLength;
        this.trailerLength = trailerLength;
        this.chunked = chunked;
        this.state = state;
        this.nextChunk = nextChunk;
        this.acked = acked;
        this.receivedMask = receivedMask;
        this.lastOk = lastOk;
        this.startedAt = startedAt;
        this.createdAt = startedAt;
    }
}
