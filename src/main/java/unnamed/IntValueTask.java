package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A chat's disappearing-message timer, run as a screen action by ActionDispatcher's two-argument
 * kinds 10 and 8 (its only user; nothing in the tree builds those kinds) with kinds 0 and 1: the
 * time in seconds, null for off, for a contact's chat (kind 0) or a group (kind 1), the two
 * ChatEngine setters that take a chat id and an Integer.
 */
public final class IntValueTask implements Function0 {
    public final ChatEngine engine;
    public final String chatId;
    public final Integer seconds;
    public final byte kind;

    public IntValueTask(ChatEngine engine, String chatId, Integer seconds, byte kind) {
        this.engine = engine;
        this.chatId = chatId;
        this.seconds = seconds;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            engine.setGroupEphemeralTtl(chatId, seconds);
        } else {
            engine.setContactEphemeralTtl(chatId, seconds);
        }
        return Unit.INSTANCE;
    }
}
