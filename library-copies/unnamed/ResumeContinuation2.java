/*
 * Continuation that resumes ResourceHandler.process. invokeSuspend stores the resumed value in
 * result, sets the sign bit of resumeState, then calls process again with 0L, false and itself.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {
    public boolean Z$0;
    public long Z$1;
    public AutoCloseable L$0;
    public Object result;
    public int resumeState;
    public final ResourceHandler this$0;

    public ResumeContinuation2(ResourceHandler resourceHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resourceHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.process(0L, false, this);
    }
}
