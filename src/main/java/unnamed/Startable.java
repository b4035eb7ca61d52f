/*
 * Declares a two-method contract, start and cancel, neither returning a value.
 */
package unnamed;

public interface Startable {
   void start();

   void cancel();
}
