/*
 * Supplies a position key and a factory that wraps two functions, with Dispatchers.DEFAULT, into a
 * LayoutModifierElement returned as a ModifierChain.
 */
package unnamed;

public abstract class MagnifierUtils {
    public static final LogTag magnifierPositionKey = new LogTag("MagnifierPositionInRoot");

    public static ModifierChain magnifierPosition(final Function function, final Function function2) {
        return new LayoutModifierElement(
            function, function2, Dispatchers.DEFAULT
        );
    }
}
