/*
 * A modifier node that installs its own listener wrapper on the host when attached and sets the
 * host's listener to null when detached.
 */
package unnamed;

public final class ListenerBinding extends AbstractModifierNode {
    public ListenerHost host;
    public final LambdaWrapper listener;

    @Override
    public final void attachListener() {
        host.setListener(listener);
    }

    @Override
    public final void detachListener() {
        host.setListener(null);
    }

    public ListenerBinding(ListenerHost host) {
        this.host = host;
        this.listener = new LambdaWrapper(this, (byte) 7);
    }
}
