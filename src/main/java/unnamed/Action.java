package unnamed;

/**
 * A no-argument action run for its effect: java.lang.Runnable under the name Action that
 * ValueForwarder (a button's onX(state.value) handler) implements.
 */
public interface Action extends Runnable {
}
