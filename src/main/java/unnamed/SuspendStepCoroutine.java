package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine BackgroundTask kind 2 launches (its kind 5, the only one built in the tree; nothing
 * creates that BackgroundTask kind). The caller raises the busy flag before launching; the body has
 * no further work the tree shows, so it only lowers the flag again when it runs.
 */
public final class SuspendStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState busy;
    public final MutableState first;
    public final MutableState second;
    public final MutableIntState counter;
    public final byte kind;

    public SuspendStepCoroutine(Context context, MutableState busy, MutableState first, MutableState second, MutableIntState counter, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.busy = busy;
        this.first = first;
        this.second = second;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendStepCoroutine(context, busy, first, second, counter, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendStepCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        busy.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
