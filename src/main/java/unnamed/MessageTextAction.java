package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A chat action on an id and a text, run as a screen action by ActionDispatcher's two-argument
 * kinds 9, 0 and 7 (its only user; nothing in the tree builds those kinds) with kinds 0, 1 and 2.
 * Reading from ChatEngine's (id, text) actions: kind 1 renames the contact, kind 2 renames the
 * group, kind 0 sends the text to the contact (ChatEngine.updateContact).
 */
public final class MessageTextAction implements Function0 {
    public final ChatEngine engine;
    public final String id;
    public final String text;
    public final byte kind;

    public MessageTextAction(ChatEngine engine, String id, String text, byte kind) {
        this.engine = engine;
        this.id = id;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                engine.renameContact(id, text);
                break;
            case 2:
                engine.renameGroup(id, text);
                break;
            default:
                engine.updateContact(id, text);
                break;
        }
        return Unit.INSTANCE;
    }
}
