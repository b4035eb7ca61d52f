package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib list functions
 * (kotlin.collections: plus, take, drop, distinct, toList, toSet, sortedWith, lastOrNull,
 * removeLast, joinToString). {@code plus} is stored as an ArrayList by its callers, which is what
 * the stdlib returns at run time.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListOps {

    private ListOps() {
    }

    /** {@code Collection<T>.plus(Iterable<T>)}: this collection's elements, then the other's. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result;
        if (second instanceof Collection) {
            result = new ArrayList(first.size() + ((Collection) second).size());
            result.addAll(first);
            result.addAll((Collection) second);
        } else {
            result = new ArrayList(first);
            for (Object element : second) {
                result.add(element);
            }
        }
        return result;
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List drop(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** {@code MutableList.removeLast()}: throws NoSuchElementException on an empty list. */
    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }

    /**
     * {@code joinToString$default(iterable, separator, prefix, postfix, transform, mask)} as the
     * code calls it (limit and truncated are never passed): mask bit 1 = prefix, 2 = postfix,
     * 3 = limit, 4 = truncated, 5 = transform take their defaults ("", "", -1, "...", null);
     * bit 0 = separator (", ").
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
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
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
