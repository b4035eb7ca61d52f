package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The message list of the group chat body (MemberStatusScreen, its only user): the LazyColumn content,
 * one item per message keyed by its id. Each item shows the day separator above the first message of
 * a day, the new-messages divider (label) above the first unread message, and the message row
 * (ChatComponents.showMessageItem). The row's callbacks open the screen's dialogs and bars through the
 * states ChatComponents.showGroupChat reads:
 * <ul>
 * <li>click: in selection mode toggles the message's id in the selected set, otherwise onOpen(message);
 * long press and the row's menu toggle: toggle the selection (starting selection mode);</li>
 * <li>swipe and "reply": the reply preview (replyState);</li>
 * <li>"delete": the delete confirmation (deleteMessageState); delete for everyone: deleteTargetState;</li>
 * <li>"forward": the message's action sheet (actionsState); the star: the quote/pin confirmation
 * (quotedState); the status: the message info dialog (infoState);</li>
 * <li>reactions: the reaction list dialog (reactionListState gets the message's reactions); the
 * menu's reaction item reacts with the first of ChatComponents.reactionEmojis through onReact(message, emoji);</li>
 * <li>"retry": onRetry(group, message); copy: the copied message is flashed (flashState gets its id);</li>
 * <li>onMenu is the row's sheet callback; onResponses(poll id, indices) votes in a poll shown in the row.</li>
 * </ul>
 * Own messages can be edited: the edit starts from the row's long press on an own message, which puts
 * it in editingState and its text in the draft. linkState and previewTextState are the link and text
 * preview dialogs, opened from the row's text (not by this list). scrollTo (MemberStatusScreen's)
 * is unused here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListPageLambda implements Function1 {
    public final List messages;
    public final int firstUnread;
    public final GroupUi group;
    public final Function1 onOpen;
    public final MutableState draftState;
    public final Function2 onRetry;
    public final MutableState selectedState;
    public final Function2 onMenu;
    public final Function2 onReact;
    public final Function1 scrollTo;
    public final Function2 onResponses;
    public final String dividerLabel;
    public final MutableState flashState;
    public final MutableState replyState;
    public final MutableState linkState;
    public final MutableState previewTextState;
    public final MutableState deleteTargetState;
    public final MutableState infoState;
    public final MutableState reactionListState;
    public final MutableState editingState;
    public final MutableState quotedState;
    public final MutableState actionsState;
    public final MutableState deleteMessageState;

    public ListPageLambda(List messages, int firstUnread, GroupUi group, Function1 onOpen, MutableState draftState, Function2 onRetry,
            MutableState selectedState, Function2 onMenu, Function2 onReact, Function1 scrollTo, Function2 onResponses, String dividerLabel,
            MutableState flashState, MutableState replyState, MutableState linkState, MutableState previewTextState,
            MutableState deleteTargetState, MutableState infoState, MutableState reactionListState, MutableState editingState,
            MutableState quotedState, MutableState actionsState, MutableState deleteMessageState) {
        this.messages = messages;
        this.firstUnread = firstUnread;
        this.group = group;
        this.onOpen = onOpen;
        this.draftState = draftState;
        this.onRetry = onRetry;
        this.selectedState = selectedState;
        this.onMenu = onMenu;
        this.onReact = onReact;
        this.scrollTo = scrollTo;
        this.onResponses = onResponses;
        this.dividerLabel = dividerLabel;
        this.flashState = flashState;
        this.replyState = replyState;
        this.linkState = linkState;
        this.previewTextState = previewTextState;
        this.deleteTargetState = deleteTargetState;
        this.infoState = infoState;
        this.reactionListState = reactionListState;
        this.editingState = editingState;
        this.quotedState = quotedState;
        this.actionsState = actionsState;
        this.deleteMessageState = deleteMessageState;
    }

    /** The argument is the LazyListScope. */
    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        Function1 key = index -> ((MessageUi) messages.get(((Integer) index).intValue())).id;
        Function1 contentType = index -> null;
        Function4 item = (itemScope, indexArg, composerArg, changedArg) -> {
            item(((Integer) indexArg).intValue(), (Composer) composerArg);
            return Unit.INSTANCE;
        };
        scope.items(messages.size(), key, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1419583817, true, item));
        return Unit.INSTANCE;
    }

    private Set selected() {
        Object value = selectedState.getValue();
        return value instanceof Set ? (Set) value : InitialValues.empty;
    }

    private void toggleSelected(MessageUi message) {
        LinkedHashSet next = new LinkedHashSet(selected());
        if (!next.remove(message.id)) {
            next.add(message.id);
        }
        selectedState.setValue(next);
    }

    /** One list item: separators, then the message row. */
    private void item(int index, Composer composer) {
        MessageUi message = (MessageUi) messages.get(index);
        boolean newDay = index == 0
                || ChatComposablesKt.toEpochDay(((MessageUi) messages.get(index - 1)).createdAt) != ChatComposablesKt.toEpochDay(message.createdAt);
        if (newDay) {
            composer.startReplaceGroup(-1419583816);
            ChatComponents.showRelativeDate(message.createdAt, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1419583815);
            composer.endReplaceGroup();
        }
        if (index == firstUnread && dividerLabel != null) {
            composer.startReplaceGroup(-1419583814);
            ChatComponents.showColoredLabel(dividerLabel, ColorValue.primary((ColorScheme) composer.consume(ColorKeys.current)), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1419583813);
            composer.endReplaceGroup();
        }
        Set selected = selected();
        boolean selectionMode = !selected.isEmpty();
        boolean isSelected = selected.contains(message.id);
        boolean flashed = Intrinsics.areEqual(flashState.getValue(), message.id);
        Function1 onClick = m -> {
            if (!selected().isEmpty()) {
                toggleSelected((MessageUi) m);
            } else {
                onOpen.invoke(m);
            }
            return Unit.INSTANCE;
        };
        Function1 onLongPress = m -> {
            MessageUi pressed = (MessageUi) m;
            if (pressed.isMine && !pressed.remoteDeleted && selected().isEmpty()) {
                editingState.setValue(pressed);
                draftState.setValue(pressed.text != null ? pressed.text : "");
            } else {
                toggleSelected(pressed);
            }
            return Unit.INSTANCE;
        };
        Function1 onReply = m -> {
            replyState.setValue(m);
            return Unit.INSTANCE;
        };
        Function1 onDoubleTap = m -> {
            onReact.invoke(m, ChatComponents.reactionEmojis.get(0));
            return Unit.INSTANCE;
        };
        Function1 onReactions = m -> {
            reactionListState.setValue(((MessageUi) m).reactions);
            return Unit.INSTANCE;
        };
        Function1 onForward = m -> {
            actionsState.setValue(m);
            return Unit.INSTANCE;
        };
        Function1 onRetryMessage = m -> {
            onRetry.invoke(group, m);
            return Unit.INSTANCE;
        };
        Function1 onDelete = m -> {
            deleteMessageState.setValue(m);
            return Unit.INSTANCE;
        };
        Function1 onDeleteForAll = m -> {
            deleteTargetState.setValue(m);
            return Unit.INSTANCE;
        };
        Function0 onToggleSelection = () -> {
            toggleSelected(message);
            return Unit.INSTANCE;
        };
        Function0 onStatus = () -> {
            infoState.setValue(message);
            return Unit.INSTANCE;
        };
        Function1 onCopy = m -> {
            flashState.setValue(((MessageUi) m).id);
            return Unit.INSTANCE;
        };
        // A poll's vote (the bubble's card hands over the chosen indices): onResponses(poll id, indices).
        Function1 onVote = indices -> onResponses.invoke(message.poll != null ? message.poll.messageId : message.id, indices);
        Function1 onReactionClick = reaction -> {
            reactionListState.setValue(message.reactions);
            return Unit.INSTANCE;
        };
        Function0 onStar = () -> {
            quotedState.setValue(message);
            return Unit.INSTANCE;
        };
        boolean canDelete = message.isMine || group.isAdmin || group.isModerator;
        ChatComponents.showMessageItem(message, onClick, onLongPress, onReply, onDoubleTap, onReply, onReactions, onForward, onRetryMessage,
                onDelete, onDeleteForAll, selectionMode, flashed, onToggleSelection, onStatus, onResponses, onMenu, onCopy, isSelected,
                onVote, onReactionClick, onStar, null, message.isMine, canDelete, !message.remoteDeleted, composer, 0);
    }
}
