/*
 * Completes once with a value.
 */
package unnamed;

public final class ValueCompleter extends Completable {
   public final boolean complete(Object value) {
      if (value == null) {
         // A null value is stored as NULL_VALUE because null in the result slot means "not
         // completed".
         value = NULL_VALUE;
      }
      // Only the first caller wins the swap and wakes waiters; later calls return false.
      if (RESULT_UPDATER.compareAndSet(this, null, value)) {

         notifyWaiters(this);
         return true;
      }
      return false;
   }

   @Override
   public final boolean fail(Throwable cause) {

      throw null;
   }
}
