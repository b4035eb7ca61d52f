package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work ChatEngine hands to its dispatcher after a change that may let queued messages go out: kind
 * 2 after a group member became active, kind 13 after story sending was allowed on any network
 * (PreferenceToggleAction). Both run the full maintenance pass.
 */
public final class EngineAction implements Function0, Runnable {
    public final ChatEngine engine;
    public final byte kind;

    public EngineAction(ChatEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.engine.runMaintenance(null);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        invoke();
    }
}
