package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen action of ConnectionScreenLambda kind 2 (kind 18 here): announces a message of a chat to
 * the devices nearby through {@link NearbyShareManager#publishMessage}. It runs on IO through
 * MessageQueue.runInScope, which reports a failure in the screen's snackbar.
 */
public final class ScrollerFooterState8 implements Function0 {
    public final ChatEngine engine;
    public final String channelId;
    public final String messageId;
    public final NearbyShareManager manager;
    public final byte kind;

    public ScrollerFooterState8(ChatEngine engine, String channelId, String messageId, NearbyShareManager manager, byte kind) {
        this.engine = engine;
        this.channelId = channelId;
        this.messageId = messageId;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 18) {
            throw new IllegalStateException("ScrollerFooterState8: no body of kind " + this.kind);
        }
        this.manager.publishMessage(this.channelId, this.messageId);
        return Unit.INSTANCE;
    }
}
