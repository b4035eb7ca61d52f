package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ChatComponents.showMessageItem (one message of the group chat). When the composable's scope is invalidated it runs again with the same arguments and
 * its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class MessageRowScopeLambda implements Function2 {
    public final MessageUi message;
    public final Function1 clickCallback;
    public final Function1 longPressCallback;
    public final Function1 swipeCallback;
    public final Function1 doubleTapCallback;
    public final Function1 replyClickCallback;
    public final Function1 reactionCallback;
    public final Function1 forwardCallback;
    public final Function1 retryCallback;
    public final Function1 deleteClickCallback;
    public final Function1 deleteAllClickCallback;
    public final boolean selectionMode;
    public final boolean showBorder;
    public final Function0 savedMessagesCallback;
    public final Function0 statusClickCallback;
    public final Function2 responsesBottomSheet;
    public final Function2 menuBottomSheet;
    public final Function1 copyCallback;
    public final boolean isSelected;
    public final Function1 startCallCallback;
    public final Function1 readUsersCallback;
    public final Function0 starCallback;
    public final String bubbleTextSize;
    public final boolean canEdit;
    public final boolean canDelete;
    public final boolean canForward;
    public final int changed;

    public MessageRowScopeLambda(MessageUi message, Function1 clickCallback, Function1 longPressCallback, Function1 swipeCallback, Function1 doubleTapCallback, Function1 replyClickCallback, Function1 reactionCallback, Function1 forwardCallback, Function1 retryCallback, Function1 deleteClickCallback, Function1 deleteAllClickCallback, boolean selectionMode, boolean showBorder, Function0 savedMessagesCallback, Function0 statusClickCallback, Function2 responsesBottomSheet, Function2 menuBottomSheet, Function1 copyCallback, boolean isSelected, Function1 startCallCallback, Function1 readUsersCallback, Function0 starCallback, String bubbleTextSize, boolean canEdit, boolean canDelete, boolean canForward, int changed) {
        this.message = message;
        this.clickCallback = clickCallback;
        this.longPressCallback = longPressCallback;
        this.swipeCallback = swipeCallback;
        this.doubleTapCallback = doubleTapCallback;
        this.replyClickCallback = replyClickCallback;
        this.reactionCallback = reactionCallback;
        this.forwardCallback = forwardCallback;
        this.retryCallback = retryCallback;
        this.deleteClickCallback = deleteClickCallback;
        this.deleteAllClickCallback = deleteAllClickCallback;
        this.selectionMode = selectionMode;
        this.showBorder = showBorder;
        this.savedMessagesCallback = savedMessagesCallback;
        this.statusClickCallback = statusClickCallback;
        this.responsesBottomSheet = responsesBottomSheet;
        this.menuBottomSheet = menuBottomSheet;
        this.copyCallback = copyCallback;
        this.isSelected = isSelected;
        this.startCallCallback = startCallCallback;
        this.readUsersCallback = readUsersCallback;
        this.starCallback = starCallback;
        this.bubbleTextSize = bubbleTextSize;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canForward = canForward;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ChatComponents.showMessageItem(message, clickCallback, longPressCallback, swipeCallback, doubleTapCallback, replyClickCallback, reactionCallback, forwardCallback, retryCallback, deleteClickCallback, deleteAllClickCallback, selectionMode, showBorder, savedMessagesCallback, statusClickCallback, responsesBottomSheet, menuBottomSheet, copyCallback, isSelected, startCallCallback, readUsersCallback, starCallback, bubbleTextSize, canEdit, canDelete, canForward, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
