/*
 * A modifier node whose getValue always returns the shared DEFAULT_VALUE Scheduler, while dirty is
 * a plain flag.
 */
package unnamed;

public final class DefaultValueHolder extends AbstractModifierNode implements ValueProvider {
    public static final Scheduler DEFAULT_VALUE = new Scheduler((byte) 26);
    public boolean dirty;

    @Override
    public final Object getValue() {
        return DEFAULT_VALUE;
    }
}
