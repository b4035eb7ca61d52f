/*
 * Shares two ValueProvider constants, built from IntMinFunction.MIN and MaxIntFunction.MAX.
 */
package unnamed;

public abstract class LoaderSpecs {
    public static final ValueProvider PRIMARY_SPEC = new ValueProvider(IntMinFunction.MIN);
    public static final ValueProvider SECONDARY_SPEC = new ValueProvider(MaxIntFunction.MAX);
}
