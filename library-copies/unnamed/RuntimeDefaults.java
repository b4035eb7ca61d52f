/*
 * Fixes INITIAL_STATE at 0 and calls al0.b(0, 0, 5) once, when the class loads.
 */
package unnamed;

public abstract class RuntimeDefaults {
	public static final int INITIAL_STATE;

	static {
		INITIAL_STATE = 0;
		al0.b(0, 0, 5);
	}
}
