/*
 * Keeps one shared InsetsPair; loading the class also builds a CameraSessionTypes.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final InsetsPair defaultInstance = new InsetsPair((byte) 7);

    static {
        new CameraSessionTypes();
    }
}
