package unnamed.librarycopy;

import unnamed.*;

import java.util.Map;

/**
 * Library code that the compiler merged into NodeFactory (Compose ui: the LayoutNode constructor
 * handed to composer.createNode, here under a renamed create(source, attributes, options) shape).
 * The build uses the real libraries; this copy stays out of it.
 */
/**
 * Builds a node from its source, a raw attribute map and options.
 */
public interface NodeFactory {
   CreatedNode create(NodeSource source, Map attributes, NodeOptions options);
}
