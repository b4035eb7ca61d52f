/*
 * Kotlin function-reference object for ButtonContent.max(II)I, arity 2. invoke unboxes both
 * arguments with intValue and returns the larger. A Double 2.9 is truncated to 2 before comparing,
 * and a non-Number throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxIntFunction extends FunctionReferenceImpl implements Function2 {
   /**
    * Shared instance.
    */
   public static final MaxIntFunction MAX = new MaxIntFunction(2, ButtonContent.class, "max", "max(II)I", 1);

   public MaxIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.max(((Number)first).intValue(), ((Number)second).intValue());
   }
}
