package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The agenda's two-argument actions, built by AgendaScreens.createViewState: each hands its engine
 * call to dispatch (a Function1 taking the work as a Function0, run off the UI thread).
 * Kinds: 0 update (message id, EventDraft); 1 delete one occurrence (message id, CalendarDate);
 * 2 postpone a message reminder (message id, epoch seconds); 3 create (title, EventDraft);
 * 4 save the color names (new names, previous names); 5 postpone an item's notice (message id,
 * epoch seconds).
 */
public final class ChatLambda implements ValueCallback {
    public final Function1 dispatch;
    public final AgendaViewModel viewModel;
    public final byte kind;

    public ChatLambda(Function1 dispatch, AgendaViewModel viewModel, byte kind) {
        this.dispatch = dispatch;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        AgendaViewModel viewModel = this.viewModel;
        Function0 work;
        switch (kind) {
            case 0:
                work = () -> {
                    viewModel.updateEntry((String) first, (EventDraft) second);
                    return Unit.INSTANCE;
                };
                break;
            case 1:
                work = () -> {
                    viewModel.deleteOccurrence((String) first, (CalendarDate) second);
                    return Unit.INSTANCE;
                };
                break;
            case 2:
                work = () -> {
                    viewModel.snoozeReminder((String) first, ((Number) second).doubleValue());
                    return Unit.INSTANCE;
                };
                break;
            case 3:
                work = () -> {
                    viewModel.createEntry((String) first, (EventDraft) second);
                    return Unit.INSTANCE;
                };
                break;
            case 4:
                work = () -> {
                    viewModel.saveColorNames((java.util.List) first, (java.util.List) second);
                    return Unit.INSTANCE;
                };
                break;
            default:
                work = () -> {
                    viewModel.snoozeEntry((String) first, ((Number) second).doubleValue());
                    return Unit.INSTANCE;
                };
                break;
        }
        dispatch.invoke(work);
        return Unit.INSTANCE;
    }
}
