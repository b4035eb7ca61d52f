package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Confirm of the group chat's bulk delete (ChatComponents.showGroupChat, kind 1): every message
 * whose id is selected goes to onDeleteMessage, then the selection is emptied and the dialog
 * closes.
 */
@SuppressWarnings("rawtypes")
public final class BulkDeleteLambda implements Function0 {
    public final List messages;
    public final MutableState confirmState;
    public final MutableState selectedIds;
    public final Function1 onDeleteMessage;
    public final byte kind;

    public BulkDeleteLambda(List messages, MutableState confirmState, MutableState selectedIds, Function1 onDeleteMessage, byte kind) {
        this.messages = messages;
        this.confirmState = confirmState;
        this.selectedIds = selectedIds;
        this.onDeleteMessage = onDeleteMessage;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Set ids = (Set) selectedIds.getValue();
        for (Object item : messages) {
            MessageUi message = (MessageUi) item;
            if (ids.contains(message.id)) {
                onDeleteMessage.invoke(message);
            }
        }
        selectedIds.setValue(InitialValues.empty);
        confirmState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
