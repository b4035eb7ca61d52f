/*
 * Base continuation for restricted suspension: it rejects a parent continuation whose context is
 * not EmptyCoroutineContext.INSTANCE, and it always reports that empty context as its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspendContinuation extends BaseContinuationImpl {
    public RestrictedSuspendContinuation(Continuation continuation) {
        super(continuation);
        // A null continuation is accepted; any other must carry EmptyCoroutineContext.INSTANCE as its context.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            AssertionHelper.A("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    /**
     * Final, so no subclass can report any other context.
     */
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
