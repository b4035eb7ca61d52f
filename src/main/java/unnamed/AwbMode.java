/*
 * Value type that wraps a byte mode number and is equal and hashed by that number. VALUES lists
 * eight instances in the fixed order 0, 1, 6, 5, 2, 3, 8, 7.
 */
package unnamed;

import java.util.List;

public final class AwbMode {
    public static final List VALUES = CollectionUtils.listOf(new AwbMode[]{new AwbMode(0), new AwbMode(1), new AwbMode(6),
            new AwbMode(5), new AwbMode(2), new AwbMode(3), new AwbMode(8), new AwbMode(7)});
    public final byte value;

    public AwbMode(int value) {
        // The int is narrowed to a byte, so AwbMode(256) stores 0 and equals AwbMode(0).
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof AwbMode) {
            final byte value = ((AwbMode) other).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return BuilderHelper.concat("AwbMode(value=", this.value, ')');
    }
}
