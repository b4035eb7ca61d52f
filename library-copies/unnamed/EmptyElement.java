/*
 * Holds one shared EmptyElement, created once when the class loads.
 */
package unnamed;

public final class EmptyElement extends ElementBase {

    public static final EmptyElement instance;

    static {
        instance = new EmptyElement();
    }
}
