package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The message list of the contact chat page (PageContent, its only user): the LazyColumn content, one
 * item per message keyed by its id. Each item shows the day separator above the first message of a
 * day (ChatComposablesKt.DateSeparator) and the message as a bubble (own messages at the end, in
 * primaryContainer; the contact's at the start, in surfaceVariant) with its text and time.
 * A plain reading, since the row the page used is nowhere in the tree: a tap opens the message
 * (onOpen); a long press on an own, not deleted message starts editing it (editingState gets the
 * message, the draft its text), on any other message it goes to onSelect. The other page callbacks
 * and states the page hands over are not read by this reading.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatRefreshAction4 implements Function1 {
    public final List messages;
    public final Function1 onOpen;
    public final MutableState editingState;
    public final Function1 onSelect;
    public final MutableState draftState;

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
        ColorScheme colors = (ColorScheme) composer.consume(ColorKeys.current);
        long bubbleColor = message.isMine ? ColorValue.primaryContainer(colors) : ColorValue.surfaceVariant(colors);
        Function0 onClick = () -> {
            onOpen.invoke(message);
            return Unit.INSTANCE;
        };
        Function0 onLongPress = () -> {
            if (message.isMine && !message.remoteDeleted) {
                editingState.setValue(message);
                draftState.setValue(message.text != null ? message.text : "");
            } else {
                onSelect.invoke(message);
            }
            return Unit.INSTANCE;
        };
        Modifier row = SizeKt.wrapContentWidth(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                message.isMine ? Alignment.Companion.getEnd() : Alignment.Companion.getStart(), false);
        Modifier bubble = SizeModifiers.padding(SizeModifiers.background(SizeModifiers.combinedClickable(SizeModifiers.widthIn(Modifier.Companion, 0.0f, 320.0f),
                onClick, onLongPress), bubbleColor, SizeModifiers.rounded(12.0f)), 12.0f, 8.0f);
        ComposableLambdaUi.column(composer, row, () -> ComposableLambdaUi.column(composer, bubble, () -> {
            String body = message.text != null ? message.text : message.previewText();
            ComposableLambdaUi.text(body != null ? body : "", null, composer);
            if (message.time != null) {
                ComposableLambdaUi.text(message.time, null, composer);
            }
        }));
    }
}
