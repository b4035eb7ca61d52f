package unnamed.librarycopy;

import unnamed.*;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Library code that the compiler merged into BiActionBinding (Compose foundation: a pointer handler reference that
 * launches its coroutine with the packed Offset on the controller's scope, every kind but 0). The build uses the
 * real libraries; this copy stays out of it.
 */
public final class BiActionBinding extends FunctionReferenceImpl implements Function2 {
    public final Object invokeLibraryKinds(Object first, Object second) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            default:
                long packed = ((PackedVector)first).packed;
                Controller controller = (Controller)this.receiver;
                BuildersKt.launch(controller.scopeHolder.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Block(controller, packed, null, (byte)1));
                return result;
        }
    }
}
