/*
 * Captures every argument of a ChatScreen call so that the composable can be run again with the
 * same arguments through this Function2 of Composer and Integer. invoke takes the Composer,
 * computes fresh changed flags with updateChangedFlags, and calls ChatComposablesKt.ChatScreen
 * with the captured fields followed by that Composer and those flags. Nothing is transformed on
 * the way; every field reaches ChatScreen exactly as the constructor received it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

public final class ParamsHolder implements Function2 {
    /**
     * The conversation's contact and message list, passed to ChatScreen unchanged.
     */
    public final Contact contact;
    public final List messages;
    /**
     * Many neighbouring parameters share a type such as Function0, Function1 or Function2, so the
     * compiler cannot catch a swapped argument in the constructor or in the ChatScreen call; any
     * reordering has to be made in the constructor, the assignments and the call together.
     */
    public final Function2 header;
    public final Function0 onBack;
    public final Function0 onOpenInfo;
    public final Function0 onCall;
    public final Function0 onVideoCall;
    public final Function0 onSearch;
    public final Function2 topBar;
    public final PayloadHolder payload;
    public final Function2 bottomBar;
    public final Function0 onAttach;
    public final Function1 onSend;
    public final Function0 onVoice;
    public final Function2 emptyState;
    public final Function2 overlay;
    public final Function2 banner;
    public final Function3 messageRow;
    public final Function1 onReply;
    public final Function1 onForward;
    public final Function1 onDelete;
    /**
     * The snackbar host state handed to ChatScreen.
     */
    public final SnackbarHostState options;
    /**
     * A boxed Long, so it can be null, and it is passed through as is.
     */
    public final Long ttl;
    public final boolean isMuted;
    public final Function0 onMute;
    public final Function0 onUnmute;
    public final Function1 onEdit;
    public final Function0 onPin;
    public final Function0 onUnpin;
    public final Function0 onStar;
    public final Function0 onBlock;
    public final Function0 onReport;
    public final Function1 onCopy;
    public final Function2 preview;
    public final Function1 onSelect;
    public final String title;
    public final Function1 onLongPress;
    public final Function2 footer;
    public final Function1 onScroll;
    public final Function1 onRetry;
    public final Function1 onResend;
    public final Function0 onClear;
    public final Function1 onTap;
    public final Function0 onDoubleTap;
    public final Function1 onLink;
    public final Function1 onImage;
    public final Function0 onFile;
    public final Function0 onVideo;
    /**
     * Passed to ChatScreen as the same List object, not a copy.
     */
    public final List actions;
    public final Function2 reminderContent;
    public final Function1 onSchedule;
    public final Function1 onSnooze;
    public final Function0 onMarkRead;
    public final Function0 onMarkUnread;
    public final boolean isSearching;
    public final MessageUi selectedMessage;
    public final Function1 onQuote;
    public final String draft;
    public final Function1 onDraftChange;
    public final Function2 toolbar;
    public final ScreenConfig extra;

    public ParamsHolder(Contact contact, List messages, Function2 header, Function0 onBack, Function0 onOpenInfo, Function0 onCall, Function0 onVideoCall, Function0 onSearch, Function2 topBar, PayloadHolder payload, Function2 bottomBar, Function0 onAttach, Function1 onSend, Function0 onVoice, Function2 emptyState, Function2 overlay, Function2 banner, Function3 messageRow, Function1 onReply, Function1 onForward, Function1 onDelete, SnackbarHostState options, Long ttl, boolean isMuted, Function0 onMute, Function0 onUnmute, Function1 onEdit, Function0 onPin, Function0 onUnpin, Function0 onStar, Function0 onBlock, Function0 onReport, Function1 onCopy, Function2 preview, Function1 onSelect, String title, Function1 onLongPress, Function2 footer, Function1 onScroll, Function1 onRetry, Function1 onResend, Function0 onClear, Function1 onTap, Function0 onDoubleTap, Function1 onLink, Function1 onImage, Function0 onFile, Function0 onVideo, List actions, Function2 reminderContent, Function1 onSchedule, Function1 onSnooze, Function0 onMarkRead, Function0 onMarkUnread, boolean isSearching, MessageUi selectedMessage, Function1 onQuote, String draft, Function1 onDraftChange, Function2 toolbar, ScreenConfig extra, int flags) {
        this.contact = contact;
        this.messages = messages;
        this.header = header;
        this.onBack = onBack;
        this.onOpenInfo = onOpenInfo;
        this.onCall = onCall;
        this.onVideoCall = onVideoCall;
        this.onSearch = onSearch;
        this.topBar = topBar;
        this.payload = payload;
        this.bottomBar = bottomBar;
        this.onAttach = onAttach;
        this.onSend = onSend;
        this.onVoice = onVoice;
        this.emptyState = emptyState;
        this.overlay = overlay;
        this.banner = banner;
        this.messageRow = messageRow;
        this.onReply = onReply;
        this.onForward = onForward;
        this.onDelete = onDelete;
        this.options = options;
        this.ttl = ttl;
        this.isMuted = isMuted;
        this.onMute = onMute;
        this.onUnmute = onUnmute;
        this.onEdit = onEdit;
        this.onPin = onPin;
        this.onUnpin = onUnpin;
        this.onStar = onStar;
        this.onBlock = onBlock;
        this.onReport = onReport;
        this.onCopy = onCopy;
        this.preview = preview;
        this.onSelect = onSelect;
        this.title = title;
        this.onLongPress = onLongPress;
        this.footer = footer;
        this.onScroll = onScroll;
        this.onRetry = onRetry;
        this.onResend = onResend;
        this.onClear = onClear;
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        this.onLink = onLink;
        this.onImage = onImage;
        this.onFile = onFile;
        this.onVideo = onVideo;
        this.actions = actions;
        this.reminderContent = reminderContent;
        this.onSchedule = onSchedule;
        this.onSnooze = onSnooze;
        this.onMarkRead = onMarkRead;
        this.onMarkUnread = onMarkUnread;
        this.isSearching = isSearching;
        this.selectedMessage = selectedMessage;
        this.onQuote = onQuote;
        this.draft = draft;
        this.onDraftChange = onDraftChange;
        this.toolbar = toolbar;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing check only: a null second argument throws NullPointerException on the next
        // line, and its value is otherwise replaced by the flags computed below.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags come from RecomposeScopeImplKt.updateChangedFlags applied to a fixed constant,
        // so they are the same on every call.
        int i = RecomposeScopeImplKt.updateChangedFlags(1073741825);
        // Each field goes back into its own parameter position, followed by the Composer and the
        // computed flags.
        ChatComposablesKt.ChatScreen(this.contact, this.messages, this.header, this.onBack, this.onOpenInfo, this.onCall, this.onVideoCall, this.onSearch, this.topBar, this.payload, this.bottomBar, this.onAttach, this.onSend, this.onVoice, this.emptyState, this.overlay, this.banner, this.messageRow, this.onReply, this.onForward, this.onDelete, this.options, this.ttl, this.isMuted, this.onMute, this.onUnmute, this.onEdit, this.onPin, this.onUnpin, this.onStar, this.onBlock, this.onReport, this.onCopy, this.preview, this.onSelect, this.title, this.onLongPress, this.footer, this.onScroll, this.onRetry, this.onResend, this.onClear, this.onTap, this.onDoubleTap, this.onLink, this.onImage, this.onFile, this.onVideo, this.actions, this.reminderContent, this.onSchedule, this.onSnooze, this.onMarkRead, this.onMarkUnread, this.isSearching, this.selectedMessage, this.onQuote, this.draft, this.onDraftChange, this.toolbar, this.extra, composer, i);
        return Unit.INSTANCE;
    }
}
