/*
 * Builds two shared defaults once at class load: a c01 instance from a supplier, and a stroke
 * pairing one value with its 0.4-alpha variant.
 */
package unnamed;

public abstract class DefaultColors {

    public static final c01 defaultShape;

    public static final StrokeStyle defaultStroke;

    static {
        ValueSupplier2 supplier = new ValueSupplier2((byte) 9);
        defaultShape = new c01(supplier, (byte) 0);
        long b = va2.c(4282550004L);
        defaultStroke = new StrokeStyle(b, ColorMath.withAlpha(0.4f, b));
    }
}
