package unnamed;

import java.util.Map;

/**
 * Builds a node from its source, a raw attribute map and options.
 */
public interface NodeFactory {
   CreatedNode create(NodeSource source, Map attributes, NodeOptions options);
}
