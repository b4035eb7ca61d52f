/*
 * Value holder for five long colors, a float matrix and a brush style, with equals and hashCode
 * that compare contents.
 */
package unnamed;

import java.util.Arrays;

public final class GradientParams {
    public final BrushStyle brush;
    public final long colorBackground;
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorSurface;
    public final long colorTertiary;
    /**
     * Stored as passed, not copied, so changing the array later changes what equals and hashCode
     * return.
     */
    public final float[] matrix;

    public GradientParams(long colorPrimary, long colorSecondary, long colorTertiary, long colorBackground, long colorSurface, float[] fArr, BrushStyle brush) {
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
        this.colorBackground = colorBackground;
        this.colorSurface = colorSurface;
        this.matrix = fArr;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GradientParams.class != obj.getClass()) {
            return false;
        }
        GradientParams o = (GradientParams) obj;
        // primary, secondary and surface colors compare with ==, and tertiary and background go
        // through Bits.equal. The matrix is compared element-wise, where two nulls match, and
        // brush by identity.
        return this.colorPrimary == o.colorPrimary && this.colorSecondary == o.colorSecondary && this.colorSurface == o.colorSurface && Bits.equal(this.colorTertiary, o.colorTertiary) && Bits.equal(this.colorBackground, o.colorBackground) && Arrays.equals(this.matrix, o.matrix) && this.brush == o.brush;
    }

    @Override
    public final int hashCode() {
        // Folds primary, secondary, surface, tertiary and background through hashAccumulate with
        // factor 31. It adds the matrix content hash (0 when null), multiplies by 31, then adds
        // the brush hash.
        return this.brush.hashCode() + ((StateWrapper.hashAccumulate(this.colorBackground, StateWrapper.hashAccumulate(this.colorTertiary, StateWrapper.hashAccumulate(this.colorSurface, StateWrapper.hashAccumulate(this.colorSecondary, Long.hashCode(this.colorPrimary) * 31, 31), 31), 31), 31) + (this.matrix != null ? Arrays.hashCode(this.matrix) : 0)) * 31);
    }
}
