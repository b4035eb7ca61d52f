package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: SwitchableContent (the switch cards: kind 0 online visibility, kind 1 app lock) under the
 * name SwitchContentLambda that ServiceStatusPanel uses; same arguments in the same order.
 */
public final class SwitchContentLambda implements Function3 {
    public final SwitchableContent delegate;

    public SwitchContentLambda(boolean compact, boolean expanded, Function1 onToggle, byte variant) {
        this.delegate = new SwitchableContent(compact, expanded, onToggle, variant);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return this.delegate.invoke(scope, composer, changed);
    }
}
