/*
 * Supplies a shared modifier element whose create step builds a new AlignmentPaddingModifier and
 * whose update step only casts the node and changes nothing; equals and hashCode go by identity,
 * so each instance matches only itself.
 */
package unnamed;

public final class EmptyNodeElement extends ModifierNodeElement {
    public static final EmptyNodeElement INSTANCE = new EmptyNodeElement();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override // unnamed.ModifierNodeElement
    public final AbstractModifierNode create() {
        return new AlignmentPaddingModifier();
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(AbstractModifierNode abstractModifierNode) {
        AlignmentPaddingModifier alignmentPaddingModifier = (AlignmentPaddingModifier) abstractModifierNode;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
