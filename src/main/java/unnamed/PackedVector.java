/*
 * Stores a 2D value as a raw long and offers static arithmetic, component access and formatting on
 * that long, with the wrapper giving value equality and hashing.
 */
package unnamed;

// Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
public final class PackedVector {
    public final long packed;

    public PackedVector(long j) {
        this.packed = j;
    }

    public static final long minus(long j, long j2) {
        // Shifting right 32 then casting gives x's bits; masking with 4294967295L gives y's bits.
        float f = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float f2 = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        // y's bits are masked before the OR so sign extension of a negative int cannot overwrite
        // x.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        // Componentwise sum; operand order does not change a float addition result.
        float f = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float f2 = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    // Bit 0 of the mask keeps the packed x, bit 1 keeps the packed y.
    public static long withComponents(long j, float f, float f2, int i) {
        // Example: mask 3 ignores both float arguments and returns the same bits as j.
        if ((i & 1) != 0) {
            f = Float.intBitsToFloat((int) (j >> 32));
        }
        if ((i & 2) != 0) {
            f2 = Float.intBitsToFloat((int) (j & 4294967295L));
        }
        return (4294967295L & Float.floatToRawIntBits(f2)) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String formatVector(long j) {
        // Prints both components with a px/sec suffix, e.g. (1.5, -2.0) px/sec.
        return "(" + Float.intBitsToFloat((int) (j >> 32)) + ", " + Float.intBitsToFloat((int) (j & 4294967295L)) + ") px/sec";
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedVector)) {
            return false;
        }
        long j = ((PackedVector) obj).packed;
        // Compares raw bits, so 0.0 and -0.0 differ while NaNs with identical bits are equal.
        return this.packed == j;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        return formatVector(this.packed);
    }
}
