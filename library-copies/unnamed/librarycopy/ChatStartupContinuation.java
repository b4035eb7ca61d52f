package unnamed.librarycopy;

import unnamed.*;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Library code that the compiler merged into ChatStartupContinuation (Compose foundation text
 * selection: state 2 launches the two pointer handlers of a selection handle).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ChatStartupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte state;
    public Object first;
    public final Object third;
    public Object second;

    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case 2:
                ResultKt.throwOnFailure(result);
                CoroutineScope launchScope = (CoroutineScope) this.second;
                // UNDISPATCHED runs each handler on the current thread until its first suspension,
                // so variant 1 starts before variant 2 is launched.
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PointerHandlingContinuation((PointerEvent) this.first, (SelectionHandleListener) this.third, null, (byte) 1));
                // Only the job of the second handler is returned.
                return BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PointerHandlingContinuation((PointerEvent) this.first, (SelectionHandleListener) this.third, null, (byte) 2));
        }
    }

    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.state) {
            case 2:
                ChatStartupContinuation pointerCopy = new ChatStartupContinuation((PointerEvent) this.first, (SelectionHandleListener) this.third, continuation, (byte) 2);
                pointerCopy.second = receiver;
                return pointerCopy;
        }
    }
}
