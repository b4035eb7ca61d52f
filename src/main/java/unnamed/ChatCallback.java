package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The agenda's one-argument actions on a message id, built by AgendaScreens.createViewState; each
 * hands its engine call to dispatch (see ChatLambda). Kinds: 0 delete the note with its item;
 * 1 drop the message's reminder; 2 clear its pending mark; 3 set its pending mark.
 */
public final class ChatCallback implements Function1 {
    public final Function1 dispatch;
    public final AgendaViewModel viewModel;
    public final byte kind;

    public ChatCallback(Function1 dispatch, AgendaViewModel viewModel, byte kind) {
        this.dispatch = dispatch;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String messageId = (String) value;
        AgendaViewModel viewModel = this.viewModel;
        byte kind = this.kind;
        Function0 work = () -> {
            switch (kind) {
                case 0:
                    viewModel.deleteEntry(messageId);
                    break;
                case 1:
                    viewModel.clearReminder(messageId);
                    break;
                case 2:
                    viewModel.setPending(messageId, false);
                    break;
                default:
                    viewModel.setPending(messageId, true);
                    break;
            }
            return Unit.INSTANCE;
        };
        dispatch.invoke(work);
        return Unit.INSTANCE;
    }
}
