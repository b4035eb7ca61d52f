package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Adapter: kotlinx.coroutines withContext under the name CoroutineBuilders that ActionContinuation.kt
 * (labels 2, 3, 13, 17) uses; it calls it with an explicit continuation from invokeSuspend, which
 * only the Java form of the real function allows.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
