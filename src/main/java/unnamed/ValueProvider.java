/*
 * ValueSource subtype with one declared member that returns the current value as an Object.
 */
package unnamed;

public interface ValueProvider extends ValueSource {
    Object getValue();
}
