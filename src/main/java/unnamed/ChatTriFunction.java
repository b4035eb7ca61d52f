package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ActionSet.setDone as AgendaScreens.createViewState builds it (kind 0): marks an agenda item, or
 * the occurrence on the given epoch day (null for a single item), done or not done, through
 * dispatch (see ChatLambda).
 */
public final class ChatTriFunction implements TriCallback {
    public final Function1 dispatch;
    public final AgendaViewModel viewModel;
    public final byte kind;

    public ChatTriFunction(Function1 dispatch, AgendaViewModel viewModel, byte kind) {
        this.dispatch = dispatch;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object messageId, Object done, Object occurrenceDay) {
        AgendaViewModel viewModel = this.viewModel;
        Function0 work = () -> {
            viewModel.setDone((String) messageId, (Boolean) done, occurrenceDay == null ? null : ((Number) occurrenceDay).longValue());
            return Unit.INSTANCE;
        };
        dispatch.invoke(work);
        return Unit.INSTANCE;
    }
}
