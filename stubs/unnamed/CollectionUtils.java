package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections functions
 * on iterables and lists (toList, toSet, take, sorted, joinToString, getOrNull, plus ...).
 * Results the code stores as ArrayList are ArrayList.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The label of the terms panel's text button (ContentLambda4 kind 1): LeaveGroupContent.ACCEPT_TEXT. */
    public static final kotlin.jvm.functions.Function3 smallButtonContent = LeaveGroupContent.ACCEPT_TEXT;

    public static final <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static final <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final <T> List<T> listOfVararg(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A fixed-size list view backed by the array. */
    public static final <T> List<T> asList(T[] values) {
        return ArraysKt.asList(values);
    }

    public static final <T> Sequence<T> asSequence(Iterable<? extends T> items) {
        return CollectionsKt.asSequence(items);
    }

    /**
     * The callers pass sequences of plain values (reminder minutes, times), not nested ones: this
     * drops repeats, keeping the first of each in order.
     */
    public static final <T> Sequence<T> flatten(Sequence<? extends T> items) {
        return SequencesKt.distinct(items);
    }

    public static final <T> List<List<T>> chunked(Iterable<? extends T> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    /** The elements of a, then those of b, in a new list. */
    public static final <T> ArrayList<T> plus(Collection<? extends T> a, Iterable<? extends T> b) {
        ArrayList<T> result = new ArrayList<>(a.size() + (b instanceof Collection ? ((Collection) b).size() : 10));
        result.addAll(a);
        for (T element : b) {
            result.add(element);
        }
        return result;
    }

    /** The elements of a, then element, in a new list. */
    public static final <T> ArrayList<T> plus(Collection<? extends T> a, T element) {
        ArrayList<T> result = new ArrayList<>(a.size() + 1);
        result.addAll(a);
        result.add(element);
        return result;
    }

    public static final <T> ArrayList<T> concat(Collection<? extends T> a, Iterable<? extends T> b) {
        return plus(a, b);
    }

    public static final <T> ArrayList<T> concatLists(Collection<? extends T> a, Iterable<? extends T> b) {
        return plus(a, b);
    }

    public static final <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static final <T> boolean containsElement(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** A mutable copy (an ArrayList). */
    public static final <T> List<T> copyOf(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /** Throws NoSuchElementException when empty. */
    public static final <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** Throws NoSuchElementException when empty. */
    public static final <T> T last(Iterable<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static final <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static final <T> T lastOrNull(Iterable<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static final <T> T elementOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** null for an index outside the list, negative ones included. */
    public static final <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The first n elements; a negative n throws IllegalArgumentException. */
    public static final <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static final <T> List<T> takeFirst(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static final <T> List<T> takeFirstList(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** Natural order; the elements must be mutually Comparable. */
    public static final <T> List<T> sorted(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.sorted((Iterable) items);
    }

    public static final <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static final <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static final <T> List<T> toList(Sequence<? extends T> items) {
        return SequencesKt.toList(items);
    }

    public static final <T> List<T> toMutableList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /** Keeps first-seen order. */
    public static final <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static final <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** The distinct elements in first-seen order. */
    public static final <T> List<T> toDistinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    /** The elements copied into a new ArrayList. */
    public static final <T> Collection<T> toCollection(Iterable<? extends T> items) {
        return CollectionsKt.toCollection(items, new ArrayList<T>());
    }

    public static final byte[] toByteArray(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static final int[] toIntArray(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }

    public static final <T> Iterable<IndexedValue<T>> withIndex(Iterable<? extends T> items) {
        return CollectionsKt.withIndex(items);
    }

    /** Pairs of elements at the same position, as many as the shorter side has. */
    public static final <T, R> ArrayList<Pair<T, R>> zip(Iterable<? extends T> a, Iterable<? extends R> b) {
        ArrayList<Pair<T, R>> result = new ArrayList<>();
        Iterator<? extends T> first = a.iterator();
        Iterator<? extends R> second = b.iterator();
        while (first.hasNext() && second.hasNext()) {
            result.add(new Pair<>(first.next(), second.next()));
        }
        return result;
    }

    /** The size of a collection, otherwise defaultSize (used as a capacity hint). */
    public static final <T> int sizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * joinToString with Kotlin's default mask: bit 1 separator ", ", bit 2 prefix "", bit 4 postfix
     * "", bit 32 transform null; limit and truncated always keep their defaults (-1, "...").
     */
    public static final <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    public static final <T> String joinToString$default(Iterable<? extends T> items, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /**
     * joinTo(buffer, separator = "\n", transform): the one caller lists its entries one per line, and
     * its mask leaves the separator unset (bit 2 clear). A mask with bit 2 set gives ", ".
     */
    public static final <T, A extends Appendable> A joinTo(Iterable<? extends T> items, A buffer,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        CharSequence separator = (mask & 2) != 0 ? ", " : "\n";
        return CollectionsKt.joinTo(items, buffer, separator, "", "", -1, "...", transform);
    }
}
