/*
 * Holds two node sets with the focus owner and view host, and adds an invalidateNodes callback to
 * the view's invalidation callback list once, guarded by registered.
 */
package unnamed;

public final class NodeInvalidator {
    public final NodeSet nodesFirst;
    public final NodeSet nodesSecond;

    public final FocusOwner owner;

    public final ViewHost view;

    public boolean registered;

    public NodeInvalidator(FocusOwner owner, ViewHost viewHost) {
        this.owner = owner;
        this.view = viewHost;

        NodeSet emptySet = NodeSets.EMPTY;

        this.nodesFirst = new NodeSet();
        this.nodesSecond = new NodeSet();
    }

    public final void registerInvalidation() {
        if (!registered) {
            ActionTask2 action = new ActionTask2(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 2);
            CallbackList controller = view.invalidationCallbacks;

            // The action is added only when indexOf finds no equal entry already in the list.
            if (controller.indexOf(action) < 0) {
                controller.add(action);
            }
            // Set even when an equal action was already present, so later calls return at once.
            registered = true;
        }
    }
}
