package unnamed;

/**
 * A process-wide switch that ValueLambda kinds 1 and 3 (boolean settings toggles) set together
 * with their state, so holders outside the composition see the choice. No reader is in the
 * recovered tree yet.
 */
public final class SharedFlags {
    public static volatile boolean enabled;

    private SharedFlags() {
    }
}
