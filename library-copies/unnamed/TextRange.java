/*
 * Value type for a packed text range, with static helpers that read start and end from the long
 * and derive collapsed, reversed, min, max and length.
 */
package unnamed;

// A range packed into a long: start in the high 32 bits, end in the low 32 bits.
public final class TextRange {
    public static final int ZERO_INDEX;
    public static final long ZERO;
    public final long packedValue;

    static {
        ZERO_INDEX = 0;
        ZERO = TextRanges.pack(0, 0);
    }

    public TextRange(long j) {
        this.packedValue = j;
    }

    /**
     * Equality compares raw packed longs, so (3, 7) and (7, 3) are different ranges.
     */
    public static boolean equalsImpl(long obj1, Object obj2) {
        if (!(obj2 instanceof TextRange)) {
            return false;
        }
        return obj1 == ((TextRange) obj2).packedValue;
    }

    public static final boolean equalsImpl0(long j, long j2) {
        return j == j2;
    }

    public static final boolean getCollapsed(long v) {
        return ((int) (v >> 32)) == ((int) (v & 4294967295L));
    }

    /**
     * Example: start 7 and end 3 give min 3, max 7 and length 4, and getReversed returns true.
     */
    public static final int getLength(long v) {
        return getMax(v) - getMin(v);
    }

    public static final int getMax(long v) {
        return Math.max((int) (v >> 32), (int) (v & 4294967295L));
    }

    public static final int getMin(long v) {
        return Math.min((int) (v >> 32), (int) (v & 4294967295L));
    }

    public static final boolean getReversed(long v) {
        return ((int) (v >> 32)) > ((int) (v & 4294967295L));
    }

    /**
     * Prints start and then end in stored order, for example TextRange(7, 3), passing the end and
     * ')' to HashUtils.appendWithClose.
     */
    public static String toStringImpl(long v) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (v >> 32)).append(", ");
        return HashUtils.appendWithClose(sb, (int) (v & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
