package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code:
 * kotlin.comparisons.compareBy over Function1 selectors (each selector breaking the ties of the
 * one before; null keys sort first). ChatEngine orders one author's stories with
 * compareBy(Selector 20, Selector 21).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Comparators {

    private Comparators() {
    }

    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
