package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A chat-screen action on one message, chosen by code; TaskFactory (its only user; nothing in the
 * tree builds a TaskFactory) runs it through ActionRunner2.runAction with kind 10 (code 0), kinds
 * above 12 (code 1), kind 11 (code 2) and kind 0 (code 3). Reading of the codes from the message's
 * own flags, as the engine offers them for one message: 0 deletes the message here (row and file),
 * 1 and 2 flip its pinned and its pending flag, 3 clears its reminder.
 * Code 4 is the task checkbox of a message's agenda row (ItemRowContent): called with the box's new
 * state, it hands the message, the occurrence the box stands for (null when none is left) and that
 * state to the row's onTaskChecked (badge); the agenda item is the key the row rebuilds it by.
 */
public final class MessageAction implements Function0, Function1 {
    public final ChatEngine engine;
    public final MessageUi message;
    public final byte code;
    public final TriFunction onTaskChecked;
    public final CalendarDate occurrence;
    public final AgendaItem agendaItem;

    public MessageAction(ChatEngine engine, MessageUi message, byte code) {
        this.engine = engine;
        this.message = message;
        this.code = code;
        this.onTaskChecked = null;
        this.occurrence = null;
        this.agendaItem = null;
    }

    /** Code 4 (ItemRowContent's task checkbox). */
    public MessageAction(TriFunction onTaskChecked, MessageUi message, CalendarDate occurrence, AgendaItem agendaItem, byte code) {
        this.engine = null;
        this.message = message;
        this.code = code;
        this.onTaskChecked = onTaskChecked;
        this.occurrence = occurrence;
        this.agendaItem = agendaItem;
    }

    /** Code 4: the checkbox's new state. */
    @Override
    public final Object invoke(Object checked) {
        if (code != 4) {
            throw new IllegalStateException("MessageAction code " + code + " takes no argument");
        }
        onTaskChecked.invoke(message, occurrence, checked);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        String messageId = message.messageId;
        switch (code) {
            case 0:
                engine.removeMessage(messageId);
                break;
            case 1:
                engine.setMessagePinned(messageId, !message.pinned);
                break;
            case 2:
                engine.setMessagePending(messageId, !message.pending);
                break;
            default:
                engine.clearAlarm(messageId);
                break;
        }
        return Unit.INSTANCE;
    }
}
