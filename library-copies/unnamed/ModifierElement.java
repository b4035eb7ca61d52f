/*
 * Element for a semantics modifier node: target fills in a SemanticsConfig and enabled sets
 * whether descendants merge. createNode builds a CoreSemanticsNode from both values, and
 * updateNode copies them onto an existing node instead of building a new one.
 */
package unnamed;

public final class ModifierElement extends NodeElement implements SemanticsProvider {
    public final UnaryBlock target;
    public final boolean enabled;

    public ModifierElement(UnaryBlock target, boolean enabled) {
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final SemanticsConfig semanticsConfig() {
        SemanticsConfig config = new SemanticsConfig();
        config.mergingDescendants = this.enabled;
        // target runs after mergingDescendants is set, so it sees that value already in place.
        this.target.invoke(config);
        return config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElement)) {
            return false;
        }
        ModifierElement modifierElement = (ModifierElement) obj;
        // target is compared by reference, so two elements built with distinct but equivalent
        // blocks are unequal.
        return this.enabled == modifierElement.enabled && this.target == modifierElement.target;
    }

    @Override
    public final AbstractModifierNode createNode() {
        return new CoreSemanticsNode(this.enabled, false, this.target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final void updateNode(AbstractModifierNode abstractModifierNode) {
        CoreSemanticsNode node = (CoreSemanticsNode) abstractModifierNode;
        node.mergeDescendants = this.enabled;
        node.properties = this.target;
    }
}
