/*
 * Holds one saved reel record as an immutable value. The constructor fills every field and copies
 * name into mimeType. equals, hashCode and toString all read the same eleven constructor fields
 * and leave mimeType out, because it always holds the same reference as name. Caption is the only
 * field the code treats as nullable; id, peerId, name and reelId are dereferenced in equals, so
 * they must not be null there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SavedReel {
    public final String caption;
    public final double createdAt;
    public final long expiresAt;
    public final String id;
    public final int index;
    public final String name;
    public final boolean outgoing;
    public final String peerId;
    public final long publishedAt;
    public final String reelId;
    public final boolean seen;
    /** The stored name, passed on as the reel copy's type when it is packaged and sent. */
    public final String mimeType;

    public SavedReel(String id, String peerId, boolean outgoing, String name, String caption, String reelId, int index, long publishedAt, long expiresAt, boolean seen, double createdAt) {
        this.id = id;
        this.peerId = peerId;
        this.outgoing = outgoing;
        this.name = name;
        this.caption = caption;
        this.reelId = reelId;
        this.index = index;
        this.publishedAt = publishedAt;
        this.expiresAt = expiresAt;
        this.seen = seen;
        this.createdAt = createdAt;
        // Holds the same reference as name. Two records built from equal arguments therefore also
        // agree on mimeType, and equality need not compare it.
        this.mimeType = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SavedReel) {
                SavedReel other = (SavedReel) obj;
                // Double.compare treats two NaN times as equal and 0.0 and -0.0 as different. This
                // matches Double.hashCode, so records that are equal here also hash alike.
                return this.id.equals(other.id) && this.peerId.equals(other.peerId) && this.outgoing == other.outgoing
                        && this.name.equals(other.name) && Intrinsics.areEqual(this.caption, other.caption)
                        && this.reelId.equals(other.reelId) && this.index == other.index
                        && this.publishedAt == other.publishedAt && this.expiresAt == other.expiresAt
                        && this.seen == other.seen && Double.compare(this.createdAt, other.createdAt) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, peerId, outgoing and name through the HashUtils helpers, each given 31. The
        // caption is then added, counting as 0 when null, before reelId, index, the two long times
        // and seen are mixed in, and Double.hashCode(createdAt) is added last.
        int hash = HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixString(this.id.hashCode() * 31, 31, this.peerId), 31, this.outgoing), 31, this.name);
        String caption = this.caption;
        return Double.hashCode(this.createdAt) + HashUtils.mixBoolean(LongHashes.mixLong(this.expiresAt, LongHashes.mixLong(this.publishedAt, FileNameKt.mixInt(this.index, HashUtils.mixString((hash + (caption == null ? 0 : caption.hashCode())) * 31, 31, this.reelId), 31), 31), 31), 31, this.seen);
    }

    @Override
    public final String toString() {
        // The printed labels use their own wording rather than the field names, and mimeType is
        // never printed.
        StringBuilder builder = FileNameKt.startBuilder("ReelGuardado(id=", this.id, ", peerId=", this.peerId, ", outgoing=");
        builder.append(this.outgoing);
        builder.append(", nombre=");
        builder.append(this.name);
        builder.append(", pie=");
        HashUtils.appendParts(builder, this.caption, ", reelId=", this.reelId, ", indice=");
        builder.append(this.index);
        builder.append(", publicadoEn=");
        builder.append(this.publishedAt);
        builder.append(", caducaEn=");
        builder.append(this.expiresAt);
        builder.append(", visto=");
        builder.append(this.seen);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(")");
        return builder.toString();
    }
}
