package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Inlined Kotlin stdlib under its short name: h0 is ArraysKt.copyInto(src, dest, offset) with start
 * and end left at their defaults (mask 12), the whole source copied (RatchetUtils, BackgroundTask);
 * n0 is ArraysKt.filterNotNull(array) (RecurrenceRule).
 */
public final class qi {
    private qi() {
    }

    public static byte[] h0(byte[] src, byte[] dest, int destOffset, int defaults) {
        return ArraysKt.copyInto(src, dest, destOffset, 0, src.length);
    }

    public static List n0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
