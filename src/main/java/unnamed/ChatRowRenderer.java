package unnamed;

/**
 * Holds the fourteen arguments for one chat row and passes them to ChatRowViews.chatRow each time
 * e runs.
 */
public final class ChatRowRenderer implements ng1 {
    public final GroupUi scope;
    public final xf1 listState;
    public final String chatTitle;
    public final String chatSubtitle;
    public final xf1 onOpen;
    public final xf1 onPin;
    public final xf1 onMute;
    public final xf1 onArchive;
    public final xf1 onDelete;
    public final xf1 onSelect;
    public final eg3 onLongPress;
    public final zf1 onAvatar;
    public final zf1 onBadge;
    public final zf1 onFlag;

    public ChatRowRenderer(final GroupUi scope, final xf1 listState, final String chatTitle, final String chatSubtitle, final xf1 onOpen, final xf1 onPin, final xf1 onMute, final xf1 onArchive, final xf1 onDelete, final xf1 onSelect, final eg3 onLongPress, final zf1 onAvatar, final zf1 onBadge, final zf1 onFlag, final int n) {
        super();
        this.scope = scope;
        this.listState = listState;
        this.chatTitle = chatTitle;
        this.chatSubtitle = chatSubtitle;
        this.onOpen = onOpen;
        this.onPin = onPin;
        this.onMute = onMute;
        this.onArchive = onArchive;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onAvatar = onAvatar;
        this.onBadge = onBadge;
        this.onFlag = onFlag;
    }

    @Override
    public final Object e(final Object o, final Object o2) {
        final vi0 composer = (vi0)o;
        ((Integer)o2).getClass();
        // The second argument is only cast, so a non-Integer throws ClassCastException. Its value
        // is not forwarded; chatRow always receives sa2.u0(1).
        ChatRowViews.chatRow(scope, listState, chatTitle, chatSubtitle, onOpen, onPin, onMute, onArchive, onDelete, onSelect, onLongPress, onAvatar, onBadge, onFlag, composer, sa2.u0(1));
        return d74.a;
    }
}
