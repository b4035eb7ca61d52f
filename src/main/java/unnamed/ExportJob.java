package unnamed;

import android.content.Context;
import android.util.Log;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine RetryAction kind 13 launches with the context, the main screen's staged
 * (label, PayloadHolder) pair and its running-jobs counter: the staged bytes are written to
 * files/exports/&lt;label&gt; on the IO dispatcher, the pair is cleared and the counter goes up while
 * the job runs. Nothing in the tree builds RetryAction kind 13 (the main screen's staged-file action
 * is StagedFileDiscard), so this is a reading of the name and the arguments.
 */
public final class ExportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState pending;
    public final MutableIntState running;
    public final byte kind;
    int step;

    public ExportJob(Context context, MutableState pending, MutableIntState running, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.pending = pending;
        this.running = running;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ExportJob(context, pending, running, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExportJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Object staged = pending.getValue();
                if (!(staged instanceof Pair) || !(((Pair) staged).getSecond() instanceof PayloadHolder)) {
                    return Unit.INSTANCE;
                }
                final String label = String.valueOf(((Pair) staged).getFirst());
                final PayloadHolder payload = (PayloadHolder) ((Pair) staged).getSecond();
                pending.setValue(null);
                running.setIntValue(running.getIntValue() + 1);
                step = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ActionRunner2.IoBlock(() -> {
                    File dir = new File(context.getFilesDir(), "exports");
                    dir.mkdirs();
                    // Only the last path segment of the label names the file.
                    try (FileOutputStream out = new FileOutputStream(new File(dir, new File(label).getName()))) {
                        out.write(payload.bytes);
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                    return Unit.INSTANCE;
                }, null), this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: result is the write's failure, or null
            case 1:
                ResultKt.throwOnFailure(result);
                running.setIntValue(running.getIntValue() - 1);
                if (result != null) {
                    Log.w("PrivChat", "No se pudo exportar el archivo", (Throwable) result);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
