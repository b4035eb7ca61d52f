package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Inlined Kotlin stdlib under its short name: J is SetsKt.setOf(element) (RecurrenceRule). */
public final class dl3 {
    private dl3() {
    }

    public static Set J(Object element) {
        return SetsKt.setOf(element);
    }
}
