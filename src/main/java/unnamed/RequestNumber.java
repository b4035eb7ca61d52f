/*
 * Immutable wrapper around a long with value-based equality.
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Null or any other type is unequal; two instances match when their longs are equal.
        if (!(other instanceof RequestNumber)) {
            return false;
        }
        long otherValue = ((RequestNumber) other).value;
        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so equal values always hash
        // alike.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "RequestNumber(value=" + this.value + ")";
    }
}
