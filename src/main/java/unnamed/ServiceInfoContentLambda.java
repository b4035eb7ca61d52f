package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: HelpLabelContent (the "Mi protección" card: own bridges, built-in bridges or direct
 * connection, and the hotspot statistics) under the name ServiceInfoContentLambda that
 * ServiceStatusPanel uses; same arguments in the same order.
 */
public final class ServiceInfoContentLambda implements Function3 {
    public final HelpLabelContent delegate;

    public ServiceInfoContentLambda(String ownBridges, String builtInBridges, int remaining, MutableState state) {
        this.delegate = new HelpLabelContent(ownBridges, builtInBridges, remaining, state);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return this.delegate.invoke(scope, composer, changed);
    }
}
