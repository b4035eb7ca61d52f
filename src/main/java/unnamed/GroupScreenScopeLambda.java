package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.SnackbarHostState;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ChatComponents.showGroupChat (the group chat screen). When the composable's scope is invalidated it runs again with the same arguments and
 * its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class GroupScreenScopeLambda implements Function2 {
    public final GroupUi group;
    public final List messages;
    public final SnackbarHostState imageOptions;
    public final Function3 messageContent;
    public final Function0 onTopBarAction;
    public final Function0 onListAction;
    public final Function0 onListSecondaryAction;
    public final Function0 onGroupActionConfirmed;
    public final Function0 onStatusConfirmed;
    public final Function1 onSettingsChanged;
    public final Function1 onTimerSelected;
    public final Function1 onMemberAction;
    public final Function1 onMembersPicked;
    public final Function0 onTakePhoto;
    public final Function0 onChoosePhoto;
    public final Function0 onRemovePhoto;
    public final ArrayList contacts;
    public final Function1 onDeleteMessage;
    public final Function0 onSecondaryConfirmed;
    public final Function2 onInfoAction;
    public final List reactionUsers;
    public final Function2 onReactionRemoved;
    public final Function1 onOpenLink;
    public final Function1 onPhotoUrl;
    public final String draftText;
    public final Function1 onDraftSaved;
    public final Function2 onMessageEvent;
    public final Function1 onMessageOpen;
    public final Function3 onSend;
    public final Function1 onQuotedConfirm;
    public final Function3 onOptionSelected;
    public final Function2 onMessageAction;
    public final Function2 onEditName;
    public final Function2 onEditDescription;
    public final Function1 onMemberConfirmed;
    public final Function2 onEditExtra;
    public final Function1 onLimitSelected;
    public final Function1 onDeleteConfirmed;
    public final Function1 onMembersAdded;
    public final Function2 onMessageLongAction;
    public final Function2 onMessageSwipe;
    public final Function2 onActionSheetItem;
    public final String inputText;
    public final Function1 onInputSubmitted;
    public final int changed;

    public GroupScreenScopeLambda(GroupUi group, List messages, SnackbarHostState imageOptions, Function3 messageContent, Function0 onTopBarAction, Function0 onListAction, Function0 onListSecondaryAction, Function0 onGroupActionConfirmed, Function0 onStatusConfirmed, Function1 onSettingsChanged, Function1 onTimerSelected, Function1 onMemberAction, Function1 onMembersPicked, Function0 onTakePhoto, Function0 onChoosePhoto, Function0 onRemovePhoto, ArrayList contacts, Function1 onDeleteMessage, Function0 onSecondaryConfirmed, Function2 onInfoAction, List reactionUsers, Function2 onReactionRemoved, Function1 onOpenLink, Function1 onPhotoUrl, String draftText, Function1 onDraftSaved, Function2 onMessageEvent, Function1 onMessageOpen, Function3 onSend, Function1 onQuotedConfirm, Function3 onOptionSelected, Function2 onMessageAction, Function2 onEditName, Function2 onEditDescription, Function1 onMemberConfirmed, Function2 onEditExtra, Function1 onLimitSelected, Function1 onDeleteConfirmed, Function1 onMembersAdded, Function2 onMessageLongAction, Function2 onMessageSwipe, Function2 onActionSheetItem, String inputText, Function1 onInputSubmitted, int changed) {
        this.group = group;
        this.messages = messages;
        this.imageOptions = imageOptions;
        this.messageContent = messageContent;
        this.onTopBarAction = onTopBarAction;
        this.onListAction = onListAction;
        this.onListSecondaryAction = onListSecondaryAction;
        this.onGroupActionConfirmed = onGroupActionConfirmed;
        this.onStatusConfirmed = onStatusConfirmed;
        this.onSettingsChanged = onSettingsChanged;
        this.onTimerSelected = onTimerSelected;
        this.onMemberAction = onMemberAction;
        this.onMembersPicked = onMembersPicked;
        this.onTakePhoto = onTakePhoto;
        this.onChoosePhoto = onChoosePhoto;
        this.onRemovePhoto = onRemovePhoto;
        this.contacts = contacts;
        this.onDeleteMessage = onDeleteMessage;
        this.onSecondaryConfirmed = onSecondaryConfirmed;
        this.onInfoAction = onInfoAction;
        this.reactionUsers = reactionUsers;
        this.onReactionRemoved = onReactionRemoved;
        this.onOpenLink = onOpenLink;
        this.onPhotoUrl = onPhotoUrl;
        this.draftText = draftText;
        this.onDraftSaved = onDraftSaved;
        this.onMessageEvent = onMessageEvent;
        this.onMessageOpen = onMessageOpen;
        this.onSend = onSend;
        this.onQuotedConfirm = onQuotedConfirm;
        this.onOptionSelected = onOptionSelected;
        this.onMessageAction = onMessageAction;
        this.onEditName = onEditName;
        this.onEditDescription = onEditDescription;
        this.onMemberConfirmed = onMemberConfirmed;
        this.onEditExtra = onEditExtra;
        this.onLimitSelected = onLimitSelected;
        this.onDeleteConfirmed = onDeleteConfirmed;
        this.onMembersAdded = onMembersAdded;
        this.onMessageLongAction = onMessageLongAction;
        this.onMessageSwipe = onMessageSwipe;
        this.onActionSheetItem = onActionSheetItem;
        this.inputText = inputText;
        this.onInputSubmitted = onInputSubmitted;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ChatComponents.showGroupChat(group, messages, imageOptions, messageContent, onTopBarAction, onListAction, onListSecondaryAction, onGroupActionConfirmed, onStatusConfirmed, onSettingsChanged, onTimerSelected, onMemberAction, onMembersPicked, onTakePhoto, onChoosePhoto, onRemovePhoto, contacts, onDeleteMessage, onSecondaryConfirmed, onInfoAction, reactionUsers, onReactionRemoved, onOpenLink, onPhotoUrl, draftText, onDraftSaved, onMessageEvent, onMessageOpen, onSend, onQuotedConfirm, onOptionSelected, onMessageAction, onEditName, onEditDescription, onMemberConfirmed, onEditExtra, onLimitSelected, onDeleteConfirmed, onMembersAdded, onMessageLongAction, onMessageSwipe, onActionSheetItem, inputText, onInputSubmitted, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
