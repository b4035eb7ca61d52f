package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "open in chat" of an agenda entry while the contact chat page shows its agenda (PageContent,
 * kind 0, its only user; it takes the place of the agenda's navigate handler, which receives (chat id,
 * message id)). For an entry of this chat it leaves the agenda (the page's mode state becomes false)
 * and, when the message is in the page's list, scrolls to it through scrollTo (message id). An entry of
 * another chat goes to the agenda's own navigate handler (the ScreenState's actions), which opens it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HeaderAction implements ValueCallback {
    public final ChatPageState page;
    public final Function1 scrollTo;
    public final List messages;
    public final ScreenState agenda;
    public final MutableState agendaMode;
    public final byte kind;

    public HeaderAction(ChatPageState page, Function1 scrollTo, List messages, ScreenState agenda, MutableState agendaMode, byte kind) {
        this.page = page;
        this.scrollTo = scrollTo;
        this.messages = messages;
        this.agenda = agenda;
        this.agendaMode = agendaMode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chatId, Object messageId) {
        if (chatId != null && !chatId.equals(page.id)) {
            // Another chat's entry: the agenda's own handler opens that chat.
            return agenda.actions.navigate.invoke(chatId, messageId);
        }
        agendaMode.setValue(Boolean.FALSE);
        for (Object item : messages) {
            if (((MessageUi) item).id.equals(messageId)) {
                scrollTo.invoke(messageId);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
