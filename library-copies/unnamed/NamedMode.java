/*
 * Subclass of NamedBase that only passes its string and byte to the base constructor.
 */
package unnamed;

public final class NamedMode extends NamedBase {
    public NamedMode(String str, byte b) {
        super(str, b);
    }
}
