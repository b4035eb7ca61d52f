/*
 * Adapts a two-argument function call to a bound Compose lambda, with behavior chosen by a byte
 * kind. Kind 0 treats the arguments as a Composer and a number and forwards them to the receiver;
 * every other kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class BiActionBinding extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps receiver for
     * invoke to cast.
     */
    public BiActionBinding(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)first;
                // Any Number is accepted and narrowed with intValue, so a long outside int range
                // wraps; the receiver must be a ComposableLambda or the cast on the next line
                // throws ClassCastException.
                int index = ((Number)second).intValue();
                ((ComposableLambda)this.receiver).invoke(composer, index);
                return result;
            default:
                throw new IllegalStateException("BiActionBinding: no function of kind " + this.kind);
        }
    }
}
