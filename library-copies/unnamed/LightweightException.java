/*
 * Shared singleton exception whose stack trace is replaced by an empty one at class load.
 */
package unnamed;

public final class LightweightException extends BaseException {
   public static final LightweightException INSTANCE = new LightweightException();

   static {
      INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
   }
}
