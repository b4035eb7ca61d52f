/*
 * Single-method contract mapping a CoroutineScopeProvider to a ResolvedValue.
 */
package unnamed;

public interface Resolver {
   ResolvedValue resolve(CoroutineScopeProvider provider);

   @Override
   int hashCode();
}
