/*
 * Shared static StateHolder created by KeyEventUtils.stateOf(0) at class load.
 */
package unnamed;

public abstract class LocalDefaults {
    public static final StateHolder defaultValue = KeyEventUtils.stateOf(0);
}
