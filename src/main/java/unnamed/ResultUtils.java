package unnamed;

import java.io.Serializable;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

public final class ResultUtils implements Serializable {
    public final Object value;

    /**
     * Returns the wrapped exception only for a Failure. Any other value, null included, gives
     * null.
     */
    public static final Throwable exceptionOrNull(Object result) {
        Throwable exception;
        if (result instanceof Failure) {
            exception = ((Failure) result).exception;
        } else {
            exception = null;
        }
        return exception;
    }

    public ResultUtils(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ResultUtils) {
            Object otherValue = ((ResultUtils) other).value;
            if (Intrinsics.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0. equals compares the values through areEqual.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        // A Failure prints its own text. Any other value, null included, prints as
        // "Success(value)".
        String text = this.value instanceof Failure ? ((Failure) this.value).toString() : "Success(" + this.value + ')';
        return text;
    }
}
