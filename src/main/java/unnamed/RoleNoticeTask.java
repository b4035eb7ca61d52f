package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The notice after a member's role was changed (ProcessFactory's default kind, its only user,
 * launches it after the role update): a short snackbar "Rol actualizado".
 */
public final class RoleNoticeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnackbarHostState host;
    public final Context context;
    public final byte kind;
    private int label;

    public RoleNoticeTask(SnackbarHostState host, Context context, Continuation completion, byte kind) {
        super(2, completion);
        this.host = host;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RoleNoticeTask(host, context, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RoleNoticeTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object shown = host.showSnackbar(context.getString(es.cynovex.privchat.R.string.group_role_updated), null, false, SnackbarDuration.Short, this);
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
