package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An item picked in the group chat's message options (ChatComponents.showGroupChat: the sheet,
 * kind 3, and the options dialog, kind 4): the message and the item go to onActionSheetItem.
 */
@SuppressWarnings("rawtypes")
public final class ActionSheetItemLambda implements Function1 {
    public final Function2 onActionSheetItem;
    public final MessageUi message;
    public final byte kind;

    public ActionSheetItemLambda(Function2 onActionSheetItem, MessageUi message, byte kind) {
        this.onActionSheetItem = onActionSheetItem;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        onActionSheetItem.invoke(message, item);
        return Unit.INSTANCE;
    }
}
