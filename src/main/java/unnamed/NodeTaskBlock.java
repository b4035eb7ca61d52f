package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body PollAction mode 3 launches in its scope: it runs the mode's SizedNode task
 * and finishes when the task does. kind is the tag the launch site passes (18); it is the only one.
 */
public final class NodeTaskBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SizedNode task;
    public final byte kind;

    public NodeTaskBlock(SizedNode task, Continuation<? super Unit> completion, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns the task's result or COROUTINE_SUSPENDED; the launching coroutine resumes with it.
        return this.task.invoke(continuation);
    }
}
