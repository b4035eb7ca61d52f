/*
 * Single-method interface returning a DurationEasing for an int argument.
 */
package unnamed;

public interface Provider {
    DurationEasing get(int forEachListener);
}
