/*
 * Exposes one accessor, getSource, that hands callers an rj2 instance.
 */
package unnamed;

public interface Provider2 {
    rj2 getSource();
}
