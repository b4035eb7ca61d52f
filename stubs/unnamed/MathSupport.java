package unnamed;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * Helper under the name AvisoAgendaHelper uses for inlined Kotlin stdlib and coroutines code:
 * Int.coerceIn(min, max) and Job().
 */
public final class MathSupport {

    private MathSupport() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
