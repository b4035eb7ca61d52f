package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: OptionsScreenContent (the identity and privacy toggle cards, kind 0 and 1) under the name
 * SliderContentLambda that ServiceStatusPanel uses; same arguments in the same order (kind, onToggle,
 * active).
 */
public final class SliderContentLambda implements Function3 {
    public final OptionsScreenContent delegate;

    public SliderContentLambda(byte kind, Function1 onToggle, boolean active) {
        this.delegate = new OptionsScreenContent(kind, onToggle, active);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return this.delegate.invoke(scope, composer, changed);
    }
}
