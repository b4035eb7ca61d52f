package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The clear-less action of the group chat's message reminder sheet (ChatComponents.showGroupChat,
 * kind 1, passed in the sheet's custom slot): the message goes to onActionSheetItem with no time,
 * which removes its reminder.
 */
@SuppressWarnings("rawtypes")
public final class ActionSheetTapLambda implements Function0 {
    public final Function2 onActionSheetItem;
    public final MessageUi message;
    public final byte kind;

    public ActionSheetTapLambda(Function2 onActionSheetItem, MessageUi message, byte kind) {
        this.onActionSheetItem = onActionSheetItem;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onActionSheetItem.invoke(message, null);
        return Unit.INSTANCE;
    }
}
