package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action chosen by kind. Kind 17, the only one written here, is the blocking action
 * ChatBackgroundTask kind 3 hands to ActionRunner2.launchSync (which runs it off the main thread and
 * shows a thrown message in the screen's snackbar): the unlocked app's Tor self-test, which throws
 * the "service not reachable" text when its own onion service does not answer. This is a reading
 * from the arguments only (the manager and the service-check kinds beside it); no creator of
 * ChatBackgroundTask kind 3 is in the tree.
 */
public final class FactoryConfig implements Function0 {
    public final ChatManager manager;
    public final byte kind;

    /**
     * Kind 0: the third button of AudioMessageContent's recorder controls, which that panel always
     * draws disabled; its action captures nothing and does nothing.
     */
    public FactoryConfig(byte kind) {
        this(null, kind);
    }

    public FactoryConfig(ChatManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return Unit.INSTANCE;
        }
        if (!manager.selfTest()) {
            throw new IllegalStateException(manager.context.getString(es.cynovex.privchat.R.string.service_check_unreachable));
        }
        return Unit.INSTANCE;
    }
}
