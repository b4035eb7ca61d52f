package unnamed;

/**
 * Adapter: a boxed Compose Offset (androidx.compose.ui.geometry.Offset, an inline class over one long)
 * under the name PackedOffset that PathDrawOp keeps in its list of crop corners: x's float bits in the
 * high 32 bits and y's in the low 32, as Offset.packedValue.
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
