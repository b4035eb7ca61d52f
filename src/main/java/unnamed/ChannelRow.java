package unnamed;

/**
 * One row of suscripciones: a channel this device follows (StoreQueryTask kind 8 builds it in this
 * constructor order). lastSeq/lastHash are the last verified publication, readUpTo the last one
 * read, stages the publishing stages seen and fromSeq the first seq kept.
 *
 * Files read some values under other names; each alias field holds the value of the field it
 * follows.
 */
public final class ChannelRow {
    public final String channelId;
    public final String name;
    public final String localName;
    public final String description;
    public final String onion;
    public final byte[] ed25519;
    public final byte[] ed25519Key;
    public final byte[] mldsa;
    public final byte[] mldsaKey;
    public final byte[] channelHash;
    public final byte[] readKey;
    public final int lastSeq;
    public final byte[] lastHash;
    public final boolean backgroundPolling;
    public final boolean pinned;
    public final Integer ephemeralTtl;
    public final Integer seq;
    public final int readUpTo;
    public final long bytesReceived;
    public final Double lastOk;
    public final double createdAt;
    public final double subscribedAt;
    public final byte[] photo;
    public final int photoSeq;
    public final int stages;
    public final int fromSeq;
    public final int minSeq;
    public final boolean expired;
    public final boolean previousVersion;
    /** Subscriptions from a previous protocol version are never polled. */
    public final boolean paused;
    /** The channel's combined key (canal_hash): AEAD context of its records and seals. */
    public final byte[] combinedKey;
    /** The chain key the subscription started with (clave_lectura). */
    public final byte[] chainKey;

    public ChannelRow(String channelId, String name, String localName, String description, String onion, byte[] ed25519,
            byte[] mldsa, byte[] channelHash, byte[] readKey, int lastSeq, byte[] lastHash, boolean backgroundPolling,
            Integer ephemeralTtl, int readUpTo, long bytesReceived, Double lastOk, double createdAt, byte[] photo,
            int photoSeq, int stages, int fromSeq, boolean expired, boolean previousVersion) {
        this.channelId = channelId;
        this.name = name;
        this.localName = localName;
        this.description = description;
        this.onion = onion;
        this.ed25519 = ed25519;
        this.ed25519Key = ed25519;
        this.mldsa = mldsa;
        this.mldsaKey = mldsa;
        this.channelHash = channelHash;
        this.readKey = readKey;
        this.lastSeq = lastSeq;
        this.lastHash = lastHash;
        this.backgroundPolling = backgroundPolling;
        this.pinned = backgroundPolling;
        this.ephemeralTtl = ephemeralTtl;
        this.seq = ephemeralTtl;
        this.readUpTo = readUpTo;
        this.bytesReceived = bytesReceived;
        this.lastOk = lastOk;
        this.createdAt = createdAt;
        this.subscribedAt = createdAt;
        this.photo = photo;
        this.photoSeq = photoSeq;
        this.stages = stages;
        this.fromSeq = fromSeq;
        this.minSeq = fromSeq;
        this.expired = expired;
        this.previousVersion = previousVersion;
        this.paused = previousVersion;
        this.combinedKey = channelHash;
        this.chainKey = readKey;
    }
}
