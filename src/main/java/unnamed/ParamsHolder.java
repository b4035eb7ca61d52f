package unnamed;

import java.util.List;

/**
 * Holds every ChatScreen argument so the screen can be invoked again later with exactly the same
 * values.
 */
public final class ParamsHolder implements Function2 {
    public final Contact contact;
    public final List messages;
    public final Function2 header;
    public final Task onBack;
    public final Task onOpenInfo;
    public final Task onCall;
    public final Task onVideoCall;
    public final Task onSearch;
    public final Function2 topBar;
    public final PayloadHolder payload;
    public final Function2 bottomBar;
    public final Task onAttach;
    public final Function onSend;
    public final Task onVoice;
    public final Function2 emptyState;
    public final Function2 overlay;
    public final Function2 banner;
    public final TriFunction messageRow;
    public final Function onReply;
    public final Function onForward;
    public final Function onDelete;
    public final ImageOptions options;
    public final Long ttl;
    public final boolean isMuted;
    public final Task onMute;
    public final Task onUnmute;
    public final Function onEdit;
    public final Task onPin;
    public final Task onUnpin;
    public final Task onStar;
    public final Task onBlock;
    public final Task onReport;
    public final Function onCopy;
    public final Function2 preview;
    public final Function onSelect;
    public final String title;
    public final Function onLongPress;
    public final Function2 footer;
    public final Function onScroll;
    public final Function onRetry;
    public final Function onResend;
    public final Task onClear;
    public final Function onTap;
    public final Task onDoubleTap;
    public final Function onLink;
    public final Function onImage;
    public final Task onFile;
    public final Task onVideo;
    public final List actions;
    public final Function2 reminderContent;
    public final Function onSchedule;
    public final Function onSnooze;
    public final Task onMarkRead;
    public final Task onMarkUnread;
    public final boolean isSearching;
    public final MessageUi selectedMessage;
    public final Function onQuote;
    public final String draft;
    public final Function onDraftChange;
    public final Function2 toolbar;
    public final ScreenConfig extra;

    /**
     * flags is not stored; invoke computes its own value from a fixed constant.
     */
    public ParamsHolder(Contact contact, List messages, Function2 header, Task onBack, Task onOpenInfo, Task onCall, Task onVideoCall, Task onSearch, Function2 topBar, PayloadHolder payload, Function2 bottomBar, Task onAttach, Function onSend, Task onVoice, Function2 emptyState, Function2 overlay, Function2 banner, TriFunction messageRow, Function onReply, Function onForward, Function onDelete, ImageOptions options, Long ttl, boolean isMuted, Task onMute, Task onUnmute, Function onEdit, Task onPin, Task onUnpin, Task onStar, Task onBlock, Task onReport, Function onCopy, Function2 preview, Function onSelect, String title, Function onLongPress, Function2 footer, Function onScroll, Function onRetry, Function onResend, Task onClear, Function onTap, Task onDoubleTap, Function onLink, Function onImage, Task onFile, Task onVideo, List actions, Function2 reminderContent, Function onSchedule, Function onSnooze, Task onMarkRead, Task onMarkUnread, boolean isSearching, MessageUi selectedMessage, Function onQuote, String draft, Function onDraftChange, Function2 toolbar, ScreenConfig extra, int flags) {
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
        // p1 must be a Composer; any other type fails the cast.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Many parameters share the types Task, Function or Function2. Two of them in the wrong
        // order would still compile and wire the wrong handler, so this order must match
        // ChatScreen's declaration exactly.
        int i = ActionRunner2.adjustFlags(1073741825);
        // The computed flags go last, after the composer, instead of the constructor's flags.
        ChatComposablesKt.ChatScreen(this.contact, this.messages, this.header, this.onBack, this.onOpenInfo, this.onCall, this.onVideoCall, this.onSearch, this.topBar, this.payload, this.bottomBar, this.onAttach, this.onSend, this.onVoice, this.emptyState, this.overlay, this.banner, this.messageRow, this.onReply, this.onForward, this.onDelete, this.options, this.ttl, this.isMuted, this.onMute, this.onUnmute, this.onEdit, this.onPin, this.onUnpin, this.onStar, this.onBlock, this.onReport, this.onCopy, this.preview, this.onSelect, this.title, this.onLongPress, this.footer, this.onScroll, this.onRetry, this.onResend, this.onClear, this.onTap, this.onDoubleTap, this.onLink, this.onImage, this.onFile, this.onVideo, this.actions, this.reminderContent, this.onSchedule, this.onSnooze, this.onMarkRead, this.onMarkUnread, this.isSearching, this.selectedMessage, this.onQuote, this.draft, this.onDraftChange, this.toolbar, this.extra, composer, i);
        // The Integer in p2 is only null-checked, never used as a value.
        return Unit.INSTANCE;
    }
}
