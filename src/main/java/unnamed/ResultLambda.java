package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion callback of the upload that ComposableLambda kind 9 starts (the selected Uri and the
 * two texts of its form), kind 2: the upload's Kotlin Result. The busy flag that kind 9 raised is
 * lowered; a success stores the value in the result state, a failure stores the reason in the
 * error state (its message, or its class name when it has none) and leaves the result alone.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultLambda implements Function1 {
    public final MutableState busy;
    public final MutableState result;
    public final MutableState error;
    public final byte kind;

    public ResultLambda(MutableState busy, MutableState result, MutableState error, byte kind) {
        this.busy = busy;
        this.result = result;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object outcome) {
        this.busy.setValue(Boolean.FALSE);
        if (outcome instanceof kotlin.Result) {
            outcome = unbox((kotlin.Result) outcome);
        }
        Throwable failure = outcome instanceof Throwable ? (Throwable) outcome : ResultKt2.exceptionOrNull(outcome);
        if (failure != null) {
            String message = failure.getMessage();
            this.error.setValue(message != null ? message : failure.getClass().getSimpleName());
        } else {
            this.result.setValue(outcome);
        }
        return Unit.INSTANCE;
    }

    /** The value inside a boxed kotlin.Result (a success value or a Result.Failure). */
    private static Object unbox(kotlin.Result boxed) {
        try {
            return kotlin.Result.class.getDeclaredMethod("unbox-impl").invoke(boxed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
