package unnamed;

import java.util.Arrays;

/**
 * One envelope between two peers before it is sealed for the ratchet (and, received, after it is
 * opened): its kind, the 16-byte id (for a fragment, the attachment's id), the fragment's position
 * and the attachment's fragment count (both 0 outside fragments), the payload and the size class it
 * is padded to ("TEXT", "ATTACHMENT_FRAGMENT", ...; SizeLimits.byClass has one limit per class).
 *
 * Files read the same fields under other names; each alias holds the value of the field it follows.
 */
public final class OutgoingEnvelope {
    public final EnvelopeKind kind;
    /** Envelope id; for a fragment, the attachment's id. */
    public final byte[] id;
    public final byte[] idBytes;
    public final byte[] bytes;
    /** Position of a fragment in its attachment, from 0. */
    public final int fragmentIndex;
    public final int index;
    /** fragmentIndex boxed, as ChatEngine.receiveEnvelope records it with a received fragment. */
    public final Integer extra;
    /** Number of fragments of the attachment. */
    public final int fragmentCount;
    public final byte[] payload;
    public final byte[] data;
    public final byte[] content;
    /** The size class the sealed envelope is padded to; stored with the message row. */
    public final String sizeBucket;
    public final String typeName;
    public final String sizeKey;
    public final String sizeClass;
    public final String metadata;
    public final String senderId;

    /** The same envelope with its kind given under the name OutgoingType (ActionJob kind 18). */
    public OutgoingEnvelope(OutgoingType type, byte[] id, int fragmentIndex, int fragmentCount, byte[] payload, String sizeBucket) {
        this(type.kind, id, fragmentIndex, fragmentCount, payload, sizeBucket);
    }

    public OutgoingEnvelope(EnvelopeKind kind, byte[] id, int fragmentIndex, int fragmentCount, byte[] payload, String sizeBucket) {
        this.kind = kind;
        this.id = id;
        this.idBytes = id;
        this.bytes = id;
        this.fragmentIndex = fragmentIndex;
        this.index = fragmentIndex;
        this.extra = fragmentIndex;
        this.fragmentCount = fragmentCount;
        this.payload = payload;
        this.data = payload;
        this.content = payload;
        this.sizeBucket = sizeBucket;
        this.typeName = sizeBucket;
        this.sizeKey = sizeBucket;
        this.sizeClass = sizeBucket;
        this.metadata = sizeBucket;
        this.senderId = sizeBucket;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutgoingEnvelope)) {
            return false;
        }
        OutgoingEnvelope that = (OutgoingEnvelope) other;
        return kind == that.kind && Arrays.equals(id, that.id) && fragmentIndex == that.fragmentIndex
                && fragmentCount == that.fragmentCount && Arrays.equals(payload, that.payload)
                && java.util.Objects.equals(sizeBucket, that.sizeBucket);
    }

    @Override
    public final int hashCode() {
        int result = kind == null ? 0 : kind.hashCode();
        result = result * 31 + Arrays.hashCode(id);
        result = result * 31 + fragmentIndex;
        result = result * 31 + fragmentCount;
        result = result * 31 + Arrays.hashCode(payload);
        return result * 31 + (sizeBucket == null ? 0 : sizeBucket.hashCode());
    }

    @Override
    public final String toString() {
        return "Sobre(tipo=" + kind + ", id=" + Arrays.toString(id) + ", indice=" + fragmentIndex + ", total=" + fragmentCount
                + ", carga=" + Arrays.toString(payload) + ", clase=" + sizeBucket + ")";
    }
}
