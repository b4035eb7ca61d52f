/*
 * Shared single ScopeProvider whose configuration is always the NoParams instance.
 */
package unnamed;

public final class ProviderHolder2 implements ScopeProvider {
    public static final ProviderHolder2 INSTANCE = new ProviderHolder2();

    @Override
    public final Params getConfig() {
        return NoParams.INSTANCE;
    }
}
