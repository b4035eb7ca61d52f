package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections array
 * functions (plus, copyOfRange, copyInto, take, reversedArray, indices, contains, joinToString,
 * asList / asIterable / toList, setOf / arrayListOf). R8 outlined them with their own argument
 * order; each member says the order its callers use.
 */
public final class ByteArrays {

    private ByteArrays() {
    }

    /** a + b: a followed by b, in a new array. */
    public static final byte[] concat(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }

    /** a + b (the Argon2 output followed by the master key, TaggedHolder2). */
    public static final byte[] combine(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }

    /** a + b. */
    public static final byte[] plus(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }

    /** source.copyOfRange(from, to). */
    public static final byte[] copyOfRange(byte[] source, int from, int to) {
        return ArraysKt.copyOfRange(source, from, to);
    }

    /** source.copyOfRange(from, to). */
    public static final byte[] copyRange(byte[] source, int from, int to) {
        return ArraysKt.copyOfRange(source, from, to);
    }

    /** source.copyOfRange(from, to) (sliceArray of from until to). */
    public static final byte[] slice(byte[] source, int from, int to) {
        return ArraysKt.copyOfRange(source, from, to);
    }

    /**
     * source.copyInto(destination, destinationOffset, startIndex, endIndex), called as
     * (destinationOffset, source, startIndex, destination, endIndex) (BitReader.readFully).
     */
    public static final byte[] copyRange(int destinationOffset, byte[] source, int startIndex, byte[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * source.copyInto(destination, destinationOffset, startIndex, endIndex), called as
     * (destinationOffset, source, startIndex, destination, endIndex).
     */
    public static final byte[] copyInto(int destinationOffset, byte[] source, int startIndex, byte[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * copyInto$default: source.copyInto(destination, destinationOffset, startIndex, endIndex) where
     * mask bit 1 defaults destinationOffset to 0, bit 2 startIndex to 0 and bit 3 endIndex to
     * source.size (the callers pass 12: the whole source at destinationOffset).
     */
    public static final byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        return ArraysKt.copyInto(source, destination, offset, 0, source.length);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex) for int arrays. */
    public static final int[] copyInts(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** bytes.take(n): the first n bytes as a list (all of them when shorter). */
    public static final List<Byte> take(int n, byte[] bytes) {
        return ArraysKt.take(bytes, n);
    }

    /** bytes.reversedArray(). */
    public static final byte[] reversedArray(byte[] bytes) {
        return ArraysKt.reversedArray(bytes);
    }

    /** bytes.indices: 0 until size. */
    public static final IntRange indices(byte[] bytes) {
        return ArraysKt.getIndices(bytes);
    }

    /** value in array. */
    public static final boolean contains(int[] array, int value) {
        return ArraysKt.contains(array, value);
    }

    /**
     * joinToString$default(bytes, "", transform = transform): mask 30 keeps the separator (the
     * outline's own "") and the transform and defaults prefix, postfix, limit and truncated. Used
     * for hex ids built from random bytes.
     */
    public static final String joinToString(byte[] bytes, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** array.asIterable(). */
    public static final <T> Iterable<T> asIterable(T[] array) {
        return ArraysKt.asIterable(array);
    }

    /** array.asList(): a fixed-size list view backed by the array. */
    public static final <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** array.toList(). */
    public static final <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** elements.filterNotNull(): the agenda reminder rows, the alarm row null when there is no alarm. */
    public static final <T> ArrayList<T> toArrayList(T[] elements) {
        return ArraysKt.filterNotNullTo(elements, new ArrayList<T>());
    }

    /** setOf(*elements). */
    public static final <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** setOf(*elements). */
    public static final <T> Set<T> asSet(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
