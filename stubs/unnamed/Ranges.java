package unnamed;

import kotlin.ranges.RangesKt;

/** Inlined Kotlin stdlib under the name MeshSender uses: until is RangesKt.until, its range handed out as an IntSpan. */
public final class Ranges {
    private Ranges() {
    }

    public static IntSpan until(int from, int to) {
        return new IntSpan(RangesKt.until(from, to));
    }
}
