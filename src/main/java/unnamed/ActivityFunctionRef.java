package unnamed;

import es.cynovex.privchat.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference to an activity method, as the Compose code remembers it; kind 5 is
 * MainActivity::aplicarSeguridadDePantalla (one boolean).
 */
public final class ActivityFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public ActivityFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        ((MainActivity) this.receiver).aplicarSeguridadDePantalla((Boolean) arg);
        return Unit.INSTANCE;
    }
}
