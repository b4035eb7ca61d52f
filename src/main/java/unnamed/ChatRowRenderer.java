/*
 * Gives Compose a Function2 of (Composer, Integer) that redraws one chat row from arguments fixed
 * at construction, with nothing recomputed between calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds the fourteen arguments for one chat row and passes them to ChatRowViews.chatRow each time
 * invoke runs.
 */
public final class ChatRowRenderer implements Function2 {
    public final GroupUi scope;
    public final Function0 listState;
    public final String chatTitle;
    public final String chatSubtitle;
    public final Function0 onOpen;
    public final Function0 onPin;
    public final Function0 onMute;
    public final Function0 onArchive;
    public final Function0 onDelete;
    public final Function0 onSelect;
    public final LongPressHandler onLongPress;
    public final Function1 onAvatar;
    public final Function1 onBadge;
    public final Function1 onFlag;

    /**
     * Field order follows chatRow's parameter order, so adding an argument means updating the
     * constructor, the fields and the call in invoke together.
     */
    public ChatRowRenderer(final GroupUi scope, final Function0 listState, final String chatTitle, final String chatSubtitle, final Function0 onOpen, final Function0 onPin, final Function0 onMute, final Function0 onArchive, final Function0 onDelete, final Function0 onSelect, final LongPressHandler onLongPress, final Function1 onAvatar, final Function1 onBadge, final Function1 onFlag, final int n) {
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
    public final Object invoke(final Object o, final Object o2) {
        // Compose passes the Composer first and a boxed Integer of changed flags second; the
        // Integer is only null-checked, and its value is not forwarded.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // updateChangedFlags(1) is passed in place of the received flags, so chatRow gets the same
        // flags whatever the caller sent.
        ChatRowViews.chatRow(scope, listState, chatTitle, chatSubtitle, onOpen, onPin, onMute, onArchive, onDelete, onSelect, onLongPress, onAvatar, onBadge, onFlag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
