/*
 * Lets callers pass FlowCollector.emit as an ordinary three-parameter function value through the
 * shared INSTANCE, with the collector as the first argument, the value second and the continuation
 * third.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Reference of arity 3 to FlowCollector.emit. invoke forwards the value and continuation to the collector's emit.
 */
public final class EmitReference extends FunctionReferenceImpl implements Function3 {
	/**
	 * The descriptor string records emit as taking an Object and a Continuation and returning
	 * Object, which matches the call made in invoke.
	 */
	public static final EmitReference INSTANCE = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

	public EmitReference(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// A first argument that is not a FlowCollector, or a third that is not a Continuation,
		// throws ClassCastException; the value in obj2 is passed on without a check.
		FlowCollector collector = (FlowCollector) obj;
		Continuation continuation = (Continuation) obj3;
		// Returns whatever emit returns, which for a suspending call may be the coroutine
		// suspension marker rather than a finished result.
		return collector.emit(obj2, continuation);
	}
}
