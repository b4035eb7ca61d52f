/*
 * Declares a session component whose subclasses supply chain keys and ratchet state.
 */
package unnamed;

public abstract class SessionSnapshot implements SessionComponent {
    public abstract ChainKeys getChainKeys();

    public abstract RatchetState getRatchetState();
}
