/*
 * A MailboxBridgeUtil subclass holding a single DelegateEntry given at construction.
 */
package unnamed;

public final class DelegatingHolder extends MailboxBridgeUtil {
    public final DelegateEntry delegate;

    public DelegatingHolder(DelegateEntry delegate) {
        this.delegate = delegate;
    }
}
