package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: ByteArray.copyOfRange
 * (the slices of a wrapped key blob).
 */
public final class ArraysHelper {

    private ArraysHelper() {
    }

    /** source[from, to); a range past the end throws IndexOutOfBoundsException. */
    public static final byte[] copyRange(byte[] source, int from, int to) {
        return ArraysKt.copyOfRange(source, from, to);
    }
}
