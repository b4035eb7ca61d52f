/*
 * Modifier node that dispatches a SimpleLambda under traverseKey through ActionRunner2 on creation
 * and on each event; onEvent then throws NullPointerException if listener is null.
 */
package unnamed;

public final class LifecycleAdapter extends AbstractModifierNode implements KeyInputNode {
    public SimpleLambda listener;

    @Override
    public final void onCreate() {
        ActionRunner2.dispatch(this, NodeKeys.traverseKey, new SimpleLambda((byte) 28));
    }

    @Override
    public final void onEvent(ViewEvent event) {
        ActionRunner2.dispatch(this, NodeKeys.traverseKey, new SimpleLambda((byte) 27));
        listener.getClass();
    }
}
