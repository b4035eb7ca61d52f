/*
 * Hands a listener to the controller's flash listener with an absolute wall-clock deadline. invoke
 * builds a fresh copy bound to the given continuation through r and runs that copy's invokeSuspend
 * at once. invokeSuspend adds the full delay to the current time and schedules the listener at
 * that moment.
 */
package unnamed;

public final class DelayedRequestCoroutine extends SuspendLambda implements Function2 {

    /**
     * Stored as a short. Delays above 32767 ms wrap, for example 40000 becomes -25536; the deadline
     * is computed from the full value kept in fullDelayMillis.
     */
    public final short delayMillis;

    private final long fullDelayMillis;

    public final FlashController controller;

    public final ChatListener listener;

    public DelayedRequestCoroutine(long delayMillis, FlashController controller, ChatListener listener, Continuation continuation) {
        super(2, continuation);
        this.delayMillis = (short) delayMillis;
        this.fullDelayMillis = delayMillis;
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        DelayedRequestCoroutine coroutine = (DelayedRequestCoroutine) r((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        // Copies receive fullDelayMillis, not the short field, so the delay survives re-creation
        // without wrapping.
        return new DelayedRequestCoroutine(this.fullDelayMillis, this.controller, this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long deadline = System.currentTimeMillis() + this.fullDelayMillis;
        FlashListener flashListener = this.controller.flashListener;
        // With no flash listener set, nothing is scheduled and the call still completes with Unit.
        if (flashListener != null) {
            flashListener.scheduleAt(deadline, this.listener);
        }
        ComposeUtils2.isLoggable(3, "CXCP");
        return Unit.INSTANCE;
    }
}
