/*
 * Stores a Delegate as source behind the Provider3 interface, with no behaviour of its own.
 */
package unnamed;

public final class ProviderWrapper implements Provider3 {
    public final Delegate source;

    public ProviderWrapper(Delegate delegate) {
        this.source = delegate;
    }
}
