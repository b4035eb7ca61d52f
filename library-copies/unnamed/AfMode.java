/*
 * Value wrapper for a mode number stored as one byte, with equality by that byte and a prebuilt
 * list of the six modes 0 through 5.
 */
package unnamed;

import java.util.List;

public final class AfMode {
    public static final List ALL_MODES = AppUtilsKt2.U(new AfMode[]{new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3), new AfMode(4), new AfMode(5)});
    public final byte value;

    /**
     * The int is narrowed to a byte, so AfMode(256) holds 0 and equals AfMode(0).
     */
    public AfMode(int value) {
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AfMode && this.value == ((AfMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("AfMode(value=", this.value, ')');
    }
}
