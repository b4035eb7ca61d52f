/*
 * Suspend lambda that writes IdleState.INSTANCE into its captured MutableState. invoke makes a
 * fresh copy through create, bound to the given continuation, and runs its invokeSuspend at once
 * with Unit. No step suspends, so the write is done before invoke returns Unit. The mode byte is
 * carried from copy to copy, but every mode gives the same result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class StateSetterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final MutableState state;

    public StateSetterContinuation(MutableState mutableState, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument is handed to create, which does not use it.
        Continuation continuation = (Continuation) obj2;
        // Every mode does the same: create a fresh copy bound to the continuation, then run it
        // with Unit.INSTANCE.
        switch (b) {
            case 0:
                ((StateSetterContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                // The value returned by invokeSuspend is dropped, and Unit is returned directly.
                return unit;
            case 1:
                ((StateSetterContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((StateSetterContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((StateSetterContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep the same state; modes 0, 1 and 2 stay as they are, and any other byte,
        // negative values included, becomes 3, so mode 7 yields a copy with mode 3.
        byte b = this.mode;
        MutableState mutableState = this.state;
        switch (b) {
            case 0:
                return new StateSetterContinuation(mutableState, continuation, (byte) 0);
            case 1:
                return new StateSetterContinuation(mutableState, continuation, (byte) 1);
            case 2:
                return new StateSetterContinuation(mutableState, continuation, (byte) 2);
            default:
                return new StateSetterContinuation(mutableState, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        IdleState resetValue = IdleState.INSTANCE;
        MutableState mutableState = this.state;
        // If obj is a failed Result, throwOnFailure throws its exception and the state is left
        // unchanged; a successful value such as Unit lets the write go ahead.
        switch (b) {
            case 0:
                // ResultKt.throwOnFailure runs on the resumed result before the state is written, in every mode.
                ResultKt.throwOnFailure(obj);
                mutableState.setValue(resetValue);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                mutableState.setValue(resetValue);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                mutableState.setValue(resetValue);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                mutableState.setValue(resetValue);
                return unit;
        }
    }
}
