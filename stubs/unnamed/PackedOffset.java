package unnamed;

/**
 * Adapter: a boxed Compose Offset (androidx.compose.ui.geometry.Offset, an inline class over one long)
 * under the name PackedOffset that PathDrawOp and NearestPointSelector keep in their lists of crop corners: x's float bits in the
 * high 32 bits and y's in the low 32, as Offset.packedValue.
 */
public final class PackedOffset {
    public final long packed;
    /** The same packed value under the name NearestPointSelector reads (Offset.packedValue). */
    public final long packedValue;

    public PackedOffset(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    /** A real boxed Offset (as a pointer-input tap callback passes it), NearestPointSelector's tap. */
    public static PackedOffset of(Object boxedOffset) {
        return new PackedOffset(((androidx.compose.ui.geometry.Offset) boxedOffset).getPackedValue());
    }
}
