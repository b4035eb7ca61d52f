/*
 * Extends Renderable without adding any members of its own.
 */
package unnamed;

public interface ComposeRenderable extends Renderable {
}
