/*
 * Stateless ListScope that callers reach only through the shared INSTANCE.
 */
package unnamed;

public final class EmptyFactory implements ListScope {
	public static final EmptyFactory INSTANCE = new EmptyFactory();
}
