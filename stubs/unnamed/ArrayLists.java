package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/** Helper under the name the code uses for inlined Kotlin stdlib code: arrayListOf(...) (PreKeyStore). */
public final class ArrayLists {

    private ArrayLists() {
    }

    @SafeVarargs
    public static final <T> ArrayList<T> of(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
