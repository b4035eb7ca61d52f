package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One group's chat row in the chat list (ChatListRows.row; ChatRowRenderer is its restart lambda):
 * the group's photo (if any), the title (the list passes the name with the unread count and the
 * pinned and muted marks) and subtitle (the draft or the last message), opened with onOpen; a long
 * press runs onSelect. The pin, mute, archive and delete actions and the other handlers are held by
 * the renderer and handed over unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatRowViews {
    private ChatRowViews() {
    }

    public static void chatRow(GroupUi group, Function0 listState, String chatTitle, String chatSubtitle, Function0 onOpen, Function0 onPin, Function0 onMute,
            Function0 onArchive, Function0 onDelete, Function0 onSelect, LongPressHandler onLongPress, Function1 onAvatar, Function1 onBadge, Function1 onFlag, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(1602393310);
        Composer c = composer;
        Typography typography = (Typography) c.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) c.consume(ColorSchemeKt.getLocalColorScheme());
        Modifier modifier = SizeModifiers.padding(SizeModifiers.combinedClickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), onOpen, onSelect), 16.0F, 10.0F);
        String title = chatTitle != null ? chatTitle : group.name;
        ComposableLambdaUi.row(c, modifier, () -> {
          ChatListRows.photo(group.photo, group.name, c);
          ComposableLambdaUi.column(c, Modifier.Companion, () -> {
            TextComposable.text(title != null ? title : "", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography.getTitleMedium(), c, 0, 0,
                    110590);
            if (chatSubtitle != null && chatSubtitle.length() > 0) {
                c.startReplaceGroup(1602712204);
                TextComposable.text(chatSubtitle, null, ColorValue.onSurfaceVariant(colors), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        typography.getBodyMedium(), c, 0, 0, 110586);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(1602901513);
                c.endReplaceGroup();
            }
          });
        });
        ScopeUpdateScope update = c.endRestartGroup();
        if (update != null) {
            update.updateScope(new ChatRowRenderer(group, listState, chatTitle, chatSubtitle, onOpen, onPin, onMute, onArchive, onDelete, onSelect, onLongPress, onAvatar,
                    onBadge, onFlag, changed));
        }
    }
}
