/*
 * Holds one CompositionLocal, built once at class load from a FactoryConfig.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final CompositionLocal defaultInstance;

    static {
        FactoryConfig state = new FactoryConfig((byte) 27);
        defaultInstance = new CompositionLocal(state, (byte) 1);
    }
}
