/*
 * Value type pairing a fixed alpha of 0.0 with an animation spec; equals, hashCode and toString
 * all depend only on that spec.
 */
package unnamed;

public final class FadeSpec {
    public final Hideable animationSpec;

    public FadeSpec(Hideable hideable) {
        this.animationSpec = hideable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean sameType = obj instanceof FadeSpec;
        // Equal when obj is a FadeSpec and ByteArrayUtils.areEqual accepts both animation specs.
        return sameType && Float.compare(0.0f, 0.0f) == 0 && ByteArrayUtils.areEqual(this.animationSpec, ((FadeSpec) obj).animationSpec);
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + (Float.hashCode(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ")";
    }
}
