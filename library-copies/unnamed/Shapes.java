/*
 * Value holder for eight ha3 values that the no-argument constructor reads from fixed ll3 fields.
 * It supplies field-by-field equality, a combined hash and a labelled string form.
 */
package unnamed;

public final class Shapes {
    public final ha3 extraSmall;
    public final ha3 small;
    public final ha3 medium;
    public final ha3 large;
    public final ha3 extraLarge;
    public final ha3 largeIncreased;
    public final ha3 extraLargeIncreased;
    public final ha3 extraExtraLarge;

    public Shapes() {
        ha3 extraSmall = ll3.a;
        ha3 small = ll3.b;
        ha3 medium = ll3.c;
        ha3 large = ll3.d;
        // The letters do not follow field order here: extraLarge takes ll3.f and largeIncreased
        // takes ll3.e.
        ha3 extraLarge = ll3.f;
        ha3 largeIncreased = ll3.e;
        ha3 extraLargeIncreased = ll3.g;
        ha3 extraExtraLarge = ll3.h;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    /**
     * Compares the eight fields in declaration order with ku1.h and returns false at the first
     * pair it rejects; any argument that is not a Shapes, null included, gives false.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shapes)) return false;
        Shapes shapes = (Shapes) other;
        if (!ku1.h(extraSmall, shapes.extraSmall)) return false;
        if (!ku1.h(small, shapes.small)) return false;
        if (!ku1.h(medium, shapes.medium)) return false;
        if (!ku1.h(large, shapes.large)) return false;
        if (!ku1.h(extraLarge, shapes.extraLarge)) return false;
        if (!ku1.h(largeIncreased, shapes.largeIncreased)) return false;
        if (!ku1.h(extraLargeIncreased, shapes.extraLargeIncreased)) return false;
        if (!ku1.h(extraExtraLarge, shapes.extraExtraLarge)) return false;
        return true;
    }

    /**
     * Builds a polynomial hash with multiplier 31 over the fields in declaration order; e.g. two
     * fields with hashes 2 and 3 would give 2*31+3 = 65. hashCode is called on each field
     * directly, so every field must be non-null.
     */
    public final int hashCode() {
        int result = extraSmall.hashCode();
        result = result * 31 + small.hashCode();
        result = result * 31 + medium.hashCode();
        result = result * 31 + large.hashCode();
        result = result * 31 + extraLarge.hashCode();
        result = result * 31 + largeIncreased.hashCode();
        result = result * 31 + extraLargeIncreased.hashCode();
        result = result * 31 + extraExtraLarge.hashCode();
        return result;
    }

    public final String toString() {
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge + ", extralargeIncreased=" + extraLargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")";
    }
}
