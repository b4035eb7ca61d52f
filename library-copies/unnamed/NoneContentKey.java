/*
 * Singleton modifier element. Each node it creates is a fresh FocusTargetState, equality is
 * identity with a constant hash, and updating a node leaves that node unchanged.
 */
package unnamed;

public final class NoneContentKey extends ModifierNodeElement {
   public static final NoneContentKey INSTANCE = new NoneContentKey();

   @Override
   public final AbstractModifierNode createNode() {
      return new FocusTargetState(0, null, 15);
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final int hashCode() {
      return 1739042953;
   }

   @Override
   public final void updateNode(AbstractModifierNode node) {
      FocusTargetState state = (FocusTargetState)node;
   }
}
