/*
 * Holds a single shared LocalDefinition, created once when the class loads.
 */
package unnamed;

public abstract class Factories {
    public static final LocalDefinition FACTORY = new LocalDefinition(new FactoryConfig((byte) 13), (byte) 0);
}
