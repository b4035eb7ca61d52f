/*
 * Coroutine body that calls a SuspendAction owner chosen by a state byte. Some states return the
 * value of owner.compute(), while others call perform and yield Unit. invoke makes a fresh copy
 * through create and runs its invokeSuspend straight away. run calls invokeSuspend on this same
 * instance, passing either Unit or the result carried by a ResumableContinuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendingTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects both the action and the return value. States 0 and 2 compute a value, and states 1
     * and 3 call perform and return Unit. Any other value behaves as 4, which computes.
     */
    public final byte state;
    public final SuspendAction owner;

    public SuspendingTask(SuspendAction owner, Continuation continuation, byte b) {
       super(2, continuation);
       this.state = b;
       this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
       // States 0, 2 and 4 and up return the fresh copy's result; states 1 and 3 drop it and
       // return Unit.
       int i = this.state;
       Continuation continuation = (Continuation) obj2;
       Unit unit = Unit.INSTANCE;
       CoroutineScope delivery = (CoroutineScope) obj;
       switch(i) {
       case 0:
          return ((SuspendingTask) create(delivery, continuation)).invokeSuspend(unit);
       case 1:
          ((SuspendingTask) create(delivery, continuation)).invokeSuspend(unit);
          return unit;
       case 2:
          return ((SuspendingTask) create(delivery, continuation)).invokeSuspend(unit);
       case 3:
          ((SuspendingTask) create(delivery, continuation)).invokeSuspend(unit);
          return unit;
       default:
          return ((SuspendingTask) create(delivery, continuation)).invokeSuspend(unit);
       }
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
       // The copy keeps the owner and the state, except that any state outside 0 to 3 becomes 4.
       switch(this.state) {
       case 0:
          return new SuspendingTask(this.owner, continuation, (byte)0);
       case 1:
          return new SuspendingTask(this.owner, continuation, (byte)1);
       case 2:
          return new SuspendingTask(this.owner, continuation, (byte)2);
       case 3:
          return new SuspendingTask(this.owner, continuation, (byte)3);
       default:
          return new SuspendingTask(this.owner, continuation, (byte)4);
       }
    }
    
    /**
     * Runs the task's action as a suspend call. The frame passed on resumption is a
     * ResumableContinuation carrying the result; a fresh call starts from Unit.
     */
    public final Object run(Continuation continuation) {
       Object result = continuation instanceof ResumableContinuation ? ((ResumableContinuation) continuation).result : Unit.INSTANCE;
       // A failed resumption result makes throwOnFailure rethrow before the owner runs.
       return invokeSuspend(result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
       Unit unit = Unit.INSTANCE;
       SuspendAction delivery = this.owner;
       switch (this.state) {
       case 0:
          // throwOnFailure rethrows a failed result, so the owner is called only after success.
          ResultKt.throwOnFailure(obj);
          return delivery.compute();
       case 1:
          ResultKt.throwOnFailure(obj);
          delivery.perform();
          return unit;
       case 2:
          ResultKt.throwOnFailure(obj);
          return delivery.compute();
       case 3:
          ResultKt.throwOnFailure(obj);
          delivery.perform();
          return unit;
       default:
          ResultKt.throwOnFailure(obj);
          return delivery.compute();
       }
    }
}
