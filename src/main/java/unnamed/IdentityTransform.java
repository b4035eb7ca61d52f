/*
 * Suspend step that resumes with its input unchanged, rethrowing the exception if the result holds
 * a failure.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class IdentityTransform extends RestrictedSuspendContinuation {
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return result;
   }

   public IdentityTransform(Continuation continuation) {
      super(continuation);
   }
}
