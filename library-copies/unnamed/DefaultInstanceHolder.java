/*
 * Provides one shared instance of a BaseState subclass that adds no members.
 */
package unnamed;

public final class DefaultInstanceHolder extends BaseState {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
