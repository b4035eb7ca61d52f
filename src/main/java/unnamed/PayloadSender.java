/*
 * Publishes one message to a channel when invoked: it trims text, builds a body from the trimmed
 * text and payload, and passes that body to the owner's channel store under target's id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayloadSender implements Function0 {
    public final ChatManager owner;
    public final ChannelInfo target;
    public final byte[] payload;
    public final String text;

    public final byte kind;

    public PayloadSender(ChatManager owner, ChannelInfo target, byte[] payload, String text, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Kind 0 builds the body with type byte 1; every other kind, not just 1, uses type byte 2.
        switch (kind) {
            case 0:
                ChannelManager channelManager = owner.canalStore;
                channelManager.publishMessage(target.id, CanalProtocol.buildBody((byte) 1, CharSequences.trim(text).toString(), payload));
                return unit;
            default:
                ChannelManager channelManager2 = owner.canalStore;
                channelManager2.publishMessage(target.id, CanalProtocol.buildBody((byte) 2, CharSequences.trim(text).toString(), payload));
                return unit;
        }
    }
}
