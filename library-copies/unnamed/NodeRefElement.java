/*
 * Modifier element that hands out its owner's existing node instead of creating one, so the
 * element and the owner refer to the same node object.
 */
package unnamed;

public final class NodeRefElement extends ModifierNodeElement {
    public final NodeOwner owner;

    public NodeRefElement(NodeOwner nodeOwner) {
        this.owner = nodeOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final AbstractModifierNode getNode() {
        // Reads the owner's node on each call rather than caching it.
        return this.owner.node;
    }

    @Override
    public final int hashCode() {
        return this.owner.node.hashCode();
    }

    @Override
    public final void update(AbstractModifierNode abstractModifierNode) {
        // The node is shared with the owner; nothing to update.
    }
}
