package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections array
 * functions (plus, copyInto, copyOfRange, asList). The copyInto forms take Kotlin's default mask.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** A fixed-size list view backed by the array. */
    public static final <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** a followed by b, in a new array. */
    public static final byte[] concat(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }

    /** source[from, to); throws IndexOutOfBoundsException or IllegalArgumentException on a bad range. */
    public static final byte[] copyOfRange(byte[] source, int from, int to) {
        return ArraysKt.copyOfRange(source, from, to);
    }

    /** source[startIndex, endIndex) into destination at destinationOffset (argument order as called). */
    public static final byte[] copyRange(int destinationOffset, byte[] source, int startIndex, byte[] destination,
            int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * All of source into destination; mask bit 2 sets destinationOffset to 0 (the start and end
     * bits 4 and 8 are always defaults here).
     */
    public static final byte[] copyIntoDefault(byte[] source, byte[] destination, int destinationOffset, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, source.length);
    }

    /** source from startIndex to its end into destination; mask bits 2 and 4 reset offset and start to 0. */
    public static final int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex,
            int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, source.length);
    }
}
