/*
 * Declares no members; it only extends Hidable under a second name.
 */
package unnamed;

public interface Hideable extends Hidable {
}
