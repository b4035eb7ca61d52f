/*
 * Value type holding a reel ID string, a position index and two long timestamps. The constructor
 * rejects a reelId that is not exactly 32 characters long, or an index outside 0..65535, through
 * AssertionHelper.fail. equals, hashCode and toString all use the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReelBlock {
    public final String reelId;
    public final int index;
    public final long publishedAt;
    public final long expiresAt;

    /**
     * Argument order differs from field order: publishedAt, expiresAt, index, reelId. A null
     * reelId fails at getClass with NullPointerException before either check.
     */
    public ReelBlock(long j, long j2, int i, String reelId) {
        reelId.getClass();
        this.reelId = reelId;
        this.index = i;
        this.publishedAt = j;
        this.expiresAt = j2;
        if (reelId.length() != 32) {
            AssertionHelper.fail("reel_id de 16 bytes");
            throw null;
        }
        // Example: 0 and 65535 pass, while -1 and 65536 fail.
        if (i < 0 || i >= 65536) {
            AssertionHelper.fail("indice fuera de rango");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReelBlock)) {
            return false;
        }
        ReelBlock reelBloque = (ReelBlock) obj;
        if (!Intrinsics.areEqual(this.reelId, reelBloque.reelId)) {
            return false;
        }
        if (this.index != reelBloque.index) {
            return false;
        }
        if (this.publishedAt != reelBloque.publishedAt) {
            return false;
        }
        return this.expiresAt == reelBloque.expiresAt;
    }

    @Override
    public final int hashCode() {
        int combine = FileNameKt.combine(this.index, this.reelId.hashCode() * 31, 31);
        return Long.hashCode(this.expiresAt) + LongHashes.combine(this.publishedAt, combine, 31);
    }

    @Override
    public final String toString() {
        return "ReelBloque(reelId=" + this.reelId + ", indice=" + this.index + ", publicadoEn=" + this.publishedAt + ", caducaEn=" + this.expiresAt + ")";
    }
}
