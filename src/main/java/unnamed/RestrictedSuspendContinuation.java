package unnamed;

public abstract class RestrictedSuspendContinuation extends nn {
    public RestrictedSuspendContinuation(eo0 continuation) {
        super(continuation);
        // A null continuation is accepted; any other must carry l11.a as its context.
        if (continuation != null && continuation.f() != l11.a) {
            AssertionHelper.A("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override // unnamed.eo0
    public final pp0 f() {
        return l11.a;
    }
}
