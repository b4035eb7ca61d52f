package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The message list of the contact chat page (PageContent, its only user): the LazyColumn content, one
 * item per message keyed by its id. Each item shows the day separator above the first message of a
 * day (ChatComposablesKt.DateSeparator) and the message row (ChatComponents.showMessageItem, the
 * group chat's row): a tap opens the row's menu, where "reply" goes to onSelect, the reaction item
 * reacts through onReact(message, emoji) and "delete", on an own message not deleted yet, deletes it
 * for everyone (onDeleteForAll) and "retry", on an own failed message, sends it again (onRetry, the
 * page's onEdit slot) and "forward", on a message not deleted, hands it to onForward (the page's
 * onFavorite slot), and "Información del mensaje" shows who sent it and when (ItemListLambda2 kind
 * 17, as in groups); a double tap opens the message (onOpen); a long press on an own,
 * not deleted message starts editing it (editingState gets the message, the draft its text), on any
 * other message it goes to onSelect. The other page callbacks and states the page hands over are not
 * read here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatRefreshAction4 implements Function1 {
    public final List messages;
    public final Function1 onOpen;
    public final MutableState editingState;
    public final Function1 onSelect;
    public final MutableState draftState;
    public final Function2 onReact;
    public final Function1 onDeleteForAll;
    /** The page's onEdit slot: sends an own failed message again. */
    public final Function1 onRetry;
    /** The page's onFavorite slot: forwards the message (the chooser of the contact to send it to). */
    public final Function1 onForward;
    /** The page's onRename slot: opens a link of a message's text. */
    public final Function1 onLink;
    /** The page's onFooterClick slot: ticks a line of an own checklist (the message, the line's index); null but in the own notes chat. */
    public final Function2 onCheck;
    /** The page's onHeaderClick slot: pins or unpins a message (its menu's "Fijar"). */
    public final Function1 onPin;
    /** The page's onSearch slot: opens a message's reminder presets (its menu's "Recordármelo"). */
    public final Function1 onRemind;
    /** The page's onDismiss slot: reads a file's bytes (a suspend function of the attachment's id), for the audio player. */
    public final Function2 loader;
    public final AudioPlayerController player;
    public final double now;
    /** The contact's name, the sender of the messages that are not our own (the message info's "De:"). */
    public final String contactName;

    public ChatRefreshAction4(List messages, ChatPageState page, int firstUnread, ScreenState agenda, Function1 onOpen, Function1 onSearch,
            MutableState editingState, PageController controller, AudioPlayerController player, Function2 onScroll, double now,
            Function1 scrollTo, Function1 onSelect, Function1 onEdit, Function1 onRename, Function2 onShare, Function1 onHeaderClick,
            MutableState count, Function2 onFooterClick, Function2 onDismiss, Function1 onConfirm, Function1 onFavorite,
            MutableState draftState, MutableState isPinned, MutableState isLocked, MutableState isHidden, MutableState isArchived,
            MutableState isDirty, MutableState isSelected, MutableState isReadOnly, MutableState animationSpec, MutableState focusState,
            MutableState hoverState, MutableState replyState, MutableState errorText) {
        this.messages = messages;
        this.onOpen = onOpen;
        this.editingState = editingState;
        this.onSelect = onSelect;
        this.draftState = draftState;
        this.onReact = onShare;
        this.onDeleteForAll = onConfirm;
        this.onRetry = onEdit;
        this.onForward = onFavorite;
        this.onLink = onRename;
        this.onCheck = onFooterClick;
        this.loader = onDismiss;
        this.onPin = onHeaderClick;
        this.onRemind = onSearch;
        this.player = player;
        this.now = now;
        this.contactName = page != null ? page.name : null;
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
        scope.items(messages.size(), key, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1270841535, true, item));
        return Unit.INSTANCE;
    }

    /** One list item: the day separator, then the bubble. */
    private void item(int index, Composer composer) {
        MessageUi message = (MessageUi) messages.get(index);
        boolean newDay = index == 0
                || ChatComposablesKt.toEpochDay(((MessageUi) messages.get(index - 1)).createdAt) != ChatComposablesKt.toEpochDay(message.createdAt);
        if (newDay) {
            composer.startReplaceGroup(-1270841534);
            ChatComposablesKt.DateSeparator(message.createdAt, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1270841533);
            composer.endReplaceGroup();
        }
        Function0 onLongPress = () -> {
            if (message.isMine && !message.remoteDeleted) {
                editingState.setValue(message);
                draftState.setValue(message.text != null ? message.text : "");
            } else {
                onSelect.invoke(message);
            }
            return Unit.INSTANCE;
        };
        Function1 react = m -> {
            onReact.invoke(m, ChatComponents.reactionEmojis.get(0));
            return Unit.INSTANCE;
        };
        boolean canDelete = message.isMine && !message.remoteDeleted;
        boolean canForward = onForward != null && !message.remoteDeleted;
        // The bubble shows the message through the row body (ItemRowContent): its links open with
        // onLink, an own checklist's lines tick with onCheck (the own notes chat only), an audio file plays in the page's
        // player (read by loader), another file's tap opens it (onOpen); a received view-once photo
        // opens with the chat's VIEW_ONCE (own ones are not kept).
        Function1 none = m -> Unit.INSTANCE;
        // The message's info (who sent it and when: ItemListLambda2 kind 17, as the group chat
        // shows it), opened from its menu's "Información del mensaje" or a pending file's info button.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState info = (MutableState) remembered;
        Function1 onInfo = m -> {
            info.setValue(m);
            return Unit.INSTANCE;
        };
        Function1 body = m -> new ItemRowContent((MessageUi) m, none, message.isMine, message.isMine ? onCheck : null, none, new PlayerColors(), loader, none, player,
                none, file -> onOpen.invoke(m), onInfo, message.senderName != null ? message.senderName : "", onLink, null, false, now);
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[]{BubbleContentLambda.BODY.provides(body),
                UserCalendarLambda.PIN.provides(onPin), UserCalendarLambda.REMIND.provides(onRemind),
                MessageRowParts.VIEW_ONCE.provides(message.isMine ? null : composer.consume(MessageRowParts.VIEW_ONCE))}, (Function2) (bc, bch) -> {
            bubble(message, canForward, canDelete, react, onLongPress, () -> onInfo.invoke(message), (Composer) bc);
            return Unit.INSTANCE;
        }, composer, 0);
        MessageUi shown = (MessageUi) info.getValue();
        if (shown != null && !shown.isMine && shown.senderName == null && contactName != null) {
            // A contact's message names no sender of its own: the contact sent it.
            shown = MessageUi.copy(shown, null, null, contactName, null, null, null, null, 67108735);
        }
        composer.startReplaceGroup(shown != null ? -1270841531 : -1270841532);
        if (shown != null) {
            long dialogColor = ColorValue.surfaceContainerHigh((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            Widgets.alertDialog(() -> {
                info.setValue(null);
                return Unit.INSTANCE;
            }, ObjectEquality.infoConfirmButton, null, new ActionLambdaB(info, (byte) 6), null, ObjectEquality.infoTitle, new ItemListLambda2(null, null, shown, info, (byte) 17),
                    null, dialogColor, 0L, 0L, 0L, null, composer, 0, 0, 16020);
        }
        composer.endReplaceGroup();
    }

    private void bubble(MessageUi message, boolean canForward, boolean canDelete, Function1 react, Function0 onLongPress, Function0 onInfo, Composer composer) {
        Function1 none = m -> Unit.INSTANCE;
        ChatComponents.showMessageItem(message, onOpen, none, onSelect, react, onSelect, none, canForward ? onForward : none, onRetry, onDeleteForAll, none, false, false,
                onLongPress, onInfo, null, null, none, false, none, none, () -> Unit.INSTANCE, null, canDelete, canDelete, canForward, composer, 0);
    }
}
