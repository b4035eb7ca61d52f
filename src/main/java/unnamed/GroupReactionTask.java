package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reacts in a group with an emoji to one of its messages (ProcessFactory kind 0, its only user,
 * with the message id and the emoji): ChatEngine.sendReaction on the group's chat, which also
 * removes the reaction when the same emoji is sent again.
 */
public final class GroupReactionTask implements Function0 {
    public final ChatEngine engine;
    public final GroupUi group;
    public final String messageId;
    public final String emoji;
    public final byte kind;

    public GroupReactionTask(ChatEngine engine, GroupUi group, String messageId, String emoji, byte kind) {
        this.engine = engine;
        this.group = group;
        this.messageId = messageId;
        this.emoji = emoji;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        engine.sendReaction(group.groupId, messageId, emoji);
        return Unit.INSTANCE;
    }
}
