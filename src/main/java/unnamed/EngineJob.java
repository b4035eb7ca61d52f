package unnamed;

import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine RetryAction kind 26 launches for a confirmed ChatOperation (its kind 7, the only
 * one): the operation runs on the IO dispatcher, as the engine's calls block; a failure is logged.
 */
public final class EngineJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatEngine engine;
    public final ChatOperation operation;
    public final byte kind;
    int step;

    public EngineJob(ChatEngine engine, ChatOperation operation, Continuation completion, byte kind) {
        super(2, completion);
        this.engine = engine;
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EngineJob(engine, operation, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EngineJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (step) {
            case 0:
                ResultKt.throwOnFailure(result);
                step = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ActionRunner2.IoBlock(() -> {
                    operation.run(engine);
                    return Unit.INSTANCE;
                }, null), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: result is the operation's failure, or null
            case 1:
                ResultKt.throwOnFailure(result);
                if (result != null) {
                    Log.w("PrivChat", "La operacion no se pudo completar", (Throwable) result);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
