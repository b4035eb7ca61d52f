/*
 * Continuation for SuspendingTask.run. invokeSuspend stores the resumed value, sets the sign bit
 * of label and calls driver.run(this) again, so the run can read result and label from this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask driver;

    public ResumableContinuation(SuspendingTask driver, Continuation continuationImpl) {
        super(continuationImpl);
        this.driver = driver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.driver.run(this);
    }
}
