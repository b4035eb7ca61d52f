/*
 * A one-argument Kotlin function whose behaviour is chosen by the kind byte; only kind 10 exists
 * here, cancelling the held CancellationSignal when handed a non-null Throwable, then returning
 * Unit.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LambdaWrapper extends Lambda implements Function1 {
    public final byte kind;
    public final Object target;

    public LambdaWrapper(Object target, byte kind) {
        // Arity 1 matches Function1's single invoke parameter.
        super(1);
        this.kind = kind;
        // The target's type must suit the kind: kind 10 casts it to CancellationSignal.
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 10:
                if (((Throwable) it) != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return Unit.INSTANCE;
            default:
                // Any other kind fails at call time, not at construction.
                throw new IllegalStateException("LambdaWrapper: no lambda of kind " + this.kind);
        }
    }
}
