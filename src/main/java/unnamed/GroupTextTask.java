package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Sends a text with its mentions to a group (ProcessFactory kind 1, its only user), as the group
 * chat's send does (ChatBackgroundTask kind 7); reply is false there, so no quoted message goes
 * with it.
 */
public final class GroupTextTask implements Function0 {
    public final ChatEngine engine;
    public final GroupUi group;
    public final String text;
    public final java.util.List mentions;
    public final byte kind;
    public final boolean reply;

    public GroupTextTask(ChatEngine engine, GroupUi group, String text, java.util.List mentions, byte kind, boolean reply) {
        this.engine = engine;
        this.group = group;
        this.text = text;
        this.mentions = mentions;
        this.kind = kind;
        this.reply = reply;
    }

    @Override
    public final Object invoke() {
        return new ChatBackgroundTask(engine, group, text, null, mentions, (byte) 7).invoke();
    }
}
