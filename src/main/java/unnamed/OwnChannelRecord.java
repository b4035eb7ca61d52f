package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One channel this device publishes: a row of canales_propios as StoreQueryTask (13) reads it.
 * The chain key of the current stage is derived from the channel material and {@link #stage};
 * {@link #stageSeq} is the seq the stage starts at and {@link #cutSeq} the seq before which
 * earlier posts are cut.
 *
 * Files read the same fields under other names; each alias holds the value of the field it follows.
 */
public final class OwnChannelRecord {
    public final String channelId;
    public final String name;
    public final String description;
    /** Onion address the channel is served on; null until the service exists. */
    public final String onion;
    public final String storageKey;
    /** Seq of the latest publication (seq_actual). */
    public final int lastSeq;
    public final int chunkCount;
    /** How often subscribers polled the channel (sondeos). */
    public final int polls;
    public final long bytesServed;
    /** Creation time, epoch seconds. */
    public final double createdAt;
    public final byte[] photo;
    public final int photoSeq;
    public final int stage;
    public final int revision;
    public final int stageSeq;
    public final int flags;
    public final int cutSeq;
    public final int postCount;
    public final double updatedAt;
    /** The page server's (DispatchLambda2) lowest seq to serve: the cut ({@link #cutSeq}). */
    public final int sizeBudget;

    public OwnChannelRecord(String channelId, String name, String description, String onion, int lastSeq, int polls, long bytesServed,
            double createdAt, byte[] photo, int photoSeq, int stage, int stageSeq, int cutSeq) {
        this.channelId = channelId;
        this.name = name;
        this.description = description;
        this.onion = onion;
        this.storageKey = onion;
        this.lastSeq = lastSeq;
        this.chunkCount = lastSeq;
        this.polls = polls;
        this.bytesServed = bytesServed;
        this.createdAt = createdAt;
        this.photo = photo;
        this.photoSeq = photoSeq;
        this.stage = stage;
        this.revision = stage;
        this.stageSeq = stageSeq;
        this.flags = stageSeq;
        this.cutSeq = cutSeq;
        this.postCount = lastSeq;
        this.updatedAt = createdAt;
        this.sizeBudget = cutSeq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnChannelRecord)) {
            return false;
        }
        OwnChannelRecord that = (OwnChannelRecord) other;
        return channelId.equals(that.channelId) && name.equals(that.name) && description.equals(that.description)
                && Objects.equals(onion, that.onion) && lastSeq == that.lastSeq && polls == that.polls
                && bytesServed == that.bytesServed && Double.compare(createdAt, that.createdAt) == 0
                && Arrays.equals(photo, that.photo) && photoSeq == that.photoSeq && stage == that.stage
                && stageSeq == that.stageSeq && cutSeq == that.cutSeq;
    }

    @Override
    public final int hashCode() {
        int result = channelId.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + (onion == null ? 0 : onion.hashCode());
        result = result * 31 + lastSeq;
        result = result * 31 + polls;
        result = result * 31 + Long.hashCode(bytesServed);
        result = result * 31 + Double.hashCode(createdAt);
        result = result * 31 + Arrays.hashCode(photo);
        result = result * 31 + photoSeq;
        result = result * 31 + stage;
        result = result * 31 + stageSeq;
        return result * 31 + cutSeq;
    }

    @Override
    public final String toString() {
        return "CanalPropio(canalId=" + channelId + ", nombre=" + name + ", descripcion=" + description + ", onion=" + onion
                + ", seqActual=" + lastSeq + ", sondeos=" + polls + ", bytesServidos=" + bytesServed + ", creado=" + createdAt
                + ", foto=" + Arrays.toString(photo) + ", fotoSeq=" + photoSeq + ", etapa=" + stage + ", etapaSeq=" + stageSeq
                + ", corteSeq=" + cutSeq + ")";
    }
}
