/*
 * Holds a lazily created state built from a ValueSupplier over the given int.
 */
package unnamed;

public final class LazyValueHolder implements LazyValue {
    public final LazyState value;

    public LazyValueHolder(int i) {
        this.value = NodeWriter.lazyState(new ValueSupplier(i));
    }
}
