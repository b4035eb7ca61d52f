package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Adapter: kotlinx.coroutines delay under the name Delays that ActionContinuation.kt (labels 9, 12,
 * 14, 18) uses; it calls it with an explicit continuation from invokeSuspend, which only the Java
 * form of the real function allows.
 */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
