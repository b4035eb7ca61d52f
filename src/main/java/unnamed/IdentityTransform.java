package unnamed;

public final class IdentityTransform extends RestrictedSuspendContinuation {
   @Override
   public final Object invokeSuspend(Object result) {
      // Passes the resumed result through unchanged once throwOnFailure accepts it.
      ResultChecks.throwOnFailure(result);
      return result;
   }

   public IdentityTransform(ContinuationRef continuation) {
      super(continuation);
   }
}
