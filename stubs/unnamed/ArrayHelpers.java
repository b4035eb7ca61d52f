package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections array
 * functions (plus, copyOfRange, copyInto, joinToString, asList, listOf).
 */
public final class ArrayHelpers {

    private ArrayHelpers() {
    }

    /** array.asList(): a fixed-size list view backed by the array (listOf("a", "b") and File[]). */
    public static final <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** listOf(*elements). */
    public static final <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** a + b: a followed by b, in a new array. */
    public static final byte[] concat(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }

    /** source.copyOfRange(from, to). */
    public static final byte[] copyOfRange(byte[] source, int from, int to) {
        return ArraysKt.copyOfRange(source, from, to);
    }

    /**
     * copyInto$default: source.copyInto(destination, destinationOffset); mask bit 1 defaults the
     * offset to 0, and the callers' 12 defaults startIndex and endIndex (the whole source).
     */
    public static final byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        return ArraysKt.copyInto(source, destination, offset, 0, source.length);
    }

    /**
     * joinToString$default(bytes, "", transform = transform): mask 30 keeps the separator (the
     * outline's own "") and the transform and defaults the rest. Used for hex tokens.
     */
    public static final String joinToString(byte[] bytes, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
