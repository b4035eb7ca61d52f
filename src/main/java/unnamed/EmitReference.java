package unnamed;

/**
 * Reference of arity 3 to wa1.emit. c forwards the value and continuation to the collector's l.
 */
public final class EmitReference extends yg1 implements og1 {
	public static final EmitReference INSTANCE = new EmitReference(3, wa1.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

	public EmitReference(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object c(Object obj, Object obj2, Object obj3) {
		wa1 collector = (wa1) obj;
		eo0 continuation = (eo0) obj3;
		return collector.l(obj2, continuation);
	}
}
