/*
 * Key input modifier node that accepts every event and does nothing with it.
 */
package unnamed;

public final class EmptyEventHandler extends AbstractModifierNode implements KeyInputNode {

   @Override
   public final void onEvent(ViewEvent ev) {}
}
