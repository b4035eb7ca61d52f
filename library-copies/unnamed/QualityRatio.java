/*
 * Immutable pair of a non-null quality and an int aspect ratio. Instances are compared and hashed
 * by both fields, so two instances with an equal quality and the same ratio work as the same map
 * key.
 */
package unnamed;

public final class QualityRatio {
    public final int aspectRatio;
    public final pl quality;

    public QualityRatio(pl quality, int aspectRatio) {
        if (quality != null) {
            this.quality = quality;
            this.aspectRatio = aspectRatio;
            return;
        }
        // If Checks.fail returns, the throw null below raises a NullPointerException, so no
        // instance is ever built with a null quality.
        Checks.fail("Null quality");
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QualityRatio) {
            final QualityRatio qualityRatio = (QualityRatio)o;
            if (quality.equals(qualityRatio.quality) && aspectRatio == qualityRatio.aspectRatio) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((quality.hashCode() ^ 0xF4243) * 1000003 ^ this.aspectRatio);
    }

    @Override
    public final String toString() {
        return "QualityRatio{quality=" + quality + ", aspectRatio=" + aspectRatio + "}";
    }
}
