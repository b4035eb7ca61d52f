package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The launched effects that keep a clock state moving, by kind. Kind 3, UiUtils.rememberCurrentTime:
 * every 30 seconds (the effect's key, 30000 ms) it writes the wall-clock time in epoch seconds,
 * milliseconds as a fraction, into the remembered state. Kind 4, AppUtilsKt2.expiryBanner (called
 * EffectLambda there): on the same period it counts the Int state up by one, so the banner's
 * remaining minutes are read again. Both run until the effect leaves the composition, which
 * cancels them in delay.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TimerLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState now;
    public final byte kind;
    /** The state machine's resume point: 0 before the first run, 1 while waiting in delay. */
    private int label;

    public TimerLoop(MutableState now, Continuation continuation, byte kind) {
        super(2, continuation);
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TimerLoop) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimerLoop(this.now, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
        } else if (this.label == 1) {
            // Resumed after the delay: publish the new time.
            ResultKt.throwOnFailure(result);
            tick();
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Loop: wait, then write the time (in the branch above when delay suspends).
        while (true) {
            this.label = 1;
            if (DelayKt.delay(30000L, this) == suspended) {
                return suspended;
            }
            tick();
        }
    }

    private void tick() {
        if (this.kind == 4) {
            this.now.setValue(((Number) this.now.getValue()).intValue() + 1);
        } else {
            this.now.setValue(System.currentTimeMillis() / 1000.0);
        }
    }
}
