/*
 * Single-method contract that animates a float value on a frame clock as a suspending call.
 */
package unnamed;

public interface Animator {
   Object animate(FrameClock clock, float value, Continuation continuation);
}
