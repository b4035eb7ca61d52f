/*
 * Element whose measured size is fixed at construction and whose kind byte picks which placement
 * helper runs. The minimum intrinsic width is reported as Integer.MIN_VALUE whatever the kind.
 */
package unnamed;

public final class SizedNode2 extends Element {
    public final byte kind;

    public SizedNode2(int i, int i2, byte b) {
        // Masking the height to 32 bits stops a negative value from sign-extending into the width
        // half; width 2 and height 3 pack to 0x0000000200000003.
        this.kind = b;
        // Width in the high 32 bits, height in the low 32 bits.
        setMeasuredSize(i2 & 0xffffffffL | (long) i << 32);
    }

    private final void applyBounds(long j, float f, Function layerBlock) {
    }

    private final void applyOffset(long j, float f, Function layerBlock) {
    }

    private final void applyScale(long j, float f, Function layerBlock) {
    }

    @Override // unnamed.Element
    public final int getMinIntrinsicWidth(Measurable measurable) {
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override // unnamed.Element
    public final void placeChildren(long j, float f, Function layerBlock) {
        // Kind 0 routes to applyBounds, kind 1 to applyOffset and any other value to applyScale,
        // each with the same arguments.
        switch (this.kind) {
            case 0:
                applyBounds(j, f, layerBlock);
                return;
            case 1:
                applyOffset(j, f, layerBlock);
                return;
            default:
                applyScale(j, f, layerBlock);
                return;
        }
    }
}
