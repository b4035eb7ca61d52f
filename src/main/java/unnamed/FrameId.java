/*
 * Wraps a long frame value with value-based equality and hashing, so two FrameId objects with the
 * same value are equal; toString gives "Frame-" followed by the value, such as Frame-7 for 7.
 */
package unnamed;

public final class FrameId {
    public final long value;

    public FrameId(long value) {
        this.value = value;
    }

    public static String toFrameName(long value) {
        return "Frame-" + value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FrameId) {
            if (this.value == ((FrameId) obj).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        long j = this.value;
        String str = toFrameName(j);
        return str;
    }
}
