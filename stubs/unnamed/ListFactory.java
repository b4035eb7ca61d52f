package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib list builders: listOf(...) and
 * arrayListOf(...) (GeometryUtilsKt.perspectiveCorrect, ActionTask).
 */
public final class ListFactory {

    private ListFactory() {
    }

    /** listOf(a, b, ...): a read-only list over the elements, in order. */
    @SafeVarargs
    public static final <T> List<T> listOfVararg(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element): a read-only list of one element. */
    public static final <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** arrayListOf(a, b, ...): a new mutable ArrayList holding the elements. */
    @SafeVarargs
    public static final <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
