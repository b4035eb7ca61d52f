package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The items of a group chat message's long-press menu (the DropdownMenu of
 * ChatComponents.showMessageItem). Every item first closes the menu (menuState = false), then:
 * reply (onReply), the first of ChatComponents.reactionEmojis, a reaction to the message
 * (onDoubleTap, not for a deleted message), copy (the text goes to the clipboard, then onCopy), forward when the message
 * may be forwarded (onForward), pin or unpin and a reminder where the chat provides PIN and REMIND, retry for an own message whose sending failed (onRetry) and
 * delete when the user may delete it (onDelete); each callback gets the message.
 * The remaining arguments are the other actions showMessageItem hands over with the menu; they
 * are kept here beside the items.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UserCalendarLambda implements Function3 {
    /** The pin of a message, where the chat offers it (a contact chat); none in group chats. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal PIN = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);
    /** The reminder of a message (its presets dialog), where the chat offers it (a contact chat). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal REMIND = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    public final Function1 onClick;
    public final MessageUi message;
    public final boolean mine;
    public final Function1 onForward;
    public final Context context;
    public final Function1 onSwipe;
    public final Function1 onReaction;
    public final Function0 onStatusClick;
    public final Function2 responsesSheet;
    public final Function2 menuSheet;
    public final Function1 onCopy;
    public final Function1 onReply;
    public final boolean canForward;
    public final Function1 onDelete;
    public final boolean canDelete;
    public final Function1 onRetry;
    public final Function0 onStar;
    public final Function1 onDoubleTap;
    public final boolean canEdit;
    public final MutableState menuState;
    public final Function1 onReadUsers;

    public UserCalendarLambda(Function1 onClick, MessageUi message, boolean mine, Function1 onForward, Context context, Function1 onSwipe, Function1 onReaction,
            Function0 onStatusClick, Function2 responsesSheet, Function2 menuSheet, Function1 onCopy, Function1 onReply, boolean canForward, Function1 onDelete,
            boolean canDelete, Function1 onRetry, Function0 onStar, Function1 onDoubleTap, boolean canEdit, MutableState menuState, Function1 onReadUsers) {
        this.onClick = onClick;
        this.message = message;
        this.mine = mine;
        this.onForward = onForward;
        this.context = context;
        this.onSwipe = onSwipe;
        this.onReaction = onReaction;
        this.onStatusClick = onStatusClick;
        this.responsesSheet = responsesSheet;
        this.menuSheet = menuSheet;
        this.onCopy = onCopy;
        this.onReply = onReply;
        this.canForward = canForward;
        this.onDelete = onDelete;
        this.canDelete = canDelete;
        this.onRetry = onRetry;
        this.onStar = onStar;
        this.onDoubleTap = onDoubleTap;
        this.canEdit = canEdit;
        this.menuState = menuState;
        this.onReadUsers = onReadUsers;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MessageUi message = this.message;
        MutableState menuState = this.menuState;
        item(es.cynovex.privchat.R.string.groupchat_menu_reply, () -> onReply.invoke(message), composer);
        if (!message.remoteDeleted) {
            composer.startReplaceGroup(-1290416523);
            item(new LabelContent((String) ChatComponents.reactionEmojis.get(0)), () -> onDoubleTap.invoke(message), composer);
        } else {
            composer.startReplaceGroup(-1290416524);
        }
        composer.endReplaceGroup();
        String text = message.body;
        if (text != null && !text.isEmpty()) {
            composer.startReplaceGroup(-1290416522);
            Context context = this.context;
            item(2131689818, () -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("", text));
                }
                onCopy.invoke(message);
            }, composer);
        } else {
            composer.startReplaceGroup(-1290400134);
        }
        composer.endReplaceGroup();
        // A contact chat's list (ChatRefreshAction4) provides the pin (the message is pinned, or
        // unpinned) and the reminder.
        Function1 pin = (Function1) composer.consume(PIN);
        Function1 remind = (Function1) composer.consume(REMIND);
        if (pin != null && remind != null && !message.remoteDeleted) {
            composer.startReplaceGroup(-1290396012);
            item(message.pinned ? es.cynovex.privchat.R.string.groupchat_menu_unpin : es.cynovex.privchat.R.string.groupchat_menu_pin, () -> pin.invoke(message), composer);
            item(es.cynovex.privchat.R.string.groupchat_menu_remind, () -> remind.invoke(message), composer);
        } else {
            composer.startReplaceGroup(-1290396013);
        }
        composer.endReplaceGroup();
        if (canForward) {
            composer.startReplaceGroup(-1290396011);
            item(es.cynovex.privchat.R.string.groupchat_menu_forward, () -> onForward.invoke(message), composer);
        } else {
            composer.startReplaceGroup(-1290390770);
        }
        composer.endReplaceGroup();
        if (mine && message.state == MessageState.FAILED) {
            composer.startReplaceGroup(-1290386553);
            item(2131689726, () -> onRetry.invoke(message), composer);
        } else {
            composer.startReplaceGroup(-1290380104);
        }
        composer.endReplaceGroup();
        // The message's info (who sent it and when), through the row's status click.
        item(es.cynovex.privchat.R.string.chatcomponents_message_info_title, () -> onStatusClick.invoke(), composer);
        if (canDelete) {
            composer.startReplaceGroup(-1290376097);
            item(2131690455, () -> onDelete.invoke(message), composer);
        } else {
            composer.startReplaceGroup(-1290370618);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** One DropdownMenuItem labelled with the string resource; a click closes the menu, then runs the action. */
    private void item(int labelRes, Runnable action, Composer composer) {
        item(new LabelContent(LabelContent.STRING_RES, labelRes), action, composer);
    }

    private void item(LabelContent label, Runnable action, Composer composer) {
        MutableState menuState = this.menuState;
        Function0 onClick = () -> {
            menuState.setValue(Boolean.FALSE);
            action.run();
            return Unit.INSTANCE;
        };
        AndroidMenu_androidKt.DropdownMenuItem(label, onClick, null, null, null, false, null, null, null, composer, 0, 508);
    }
}
