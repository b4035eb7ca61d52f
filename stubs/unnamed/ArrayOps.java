package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections array
 * functions (ByteArray.plus, copyOfRange, Array.asList). Same functions as ArrayUtils.
 */
public final class ArrayOps {

    private ArrayOps() {
    }

    /** a followed by b, in a new array. */
    public static final byte[] plus(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }

    public static final byte[] concat(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }

    public static final byte[] copyOfRange(byte[] source, int from, int to) {
        return ArraysKt.copyOfRange(source, from, to);
    }

    public static final <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
