/*
 * Wraps an IntProvider as a Callback0 whose run returns the provider's current value boxed as an
 * Integer; every kind value takes that same path.
 */
package unnamed;

public final class IntProviderAction implements Callback0 {
    public final byte kind;
    public final IntProvider provider;

    public IntProviderAction(IntProvider intProvider, byte kind) {
        this.kind = kind;
        this.provider = intProvider;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.provider.getValue());
            case 1:
                return Integer.valueOf(this.provider.getValue());
            default:
                return Integer.valueOf(this.provider.getValue());
        }
    }
}
