package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The rows of the chat list (ChatListContent's row contents): a chat item is a Contact, a GroupUi,
 * a subscribed channel (ChannelSnapshot, ChannelUi, ChannelRow) or an own channel (ChannelDraft); each row shows its name (with the unread count), its last preview, and answers a
 * click with onOpen(id, name) and a long press with onOptions(id, name).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class ChatListRows {
    private ChatListRows() {
    }

    /**
     * LazyListScope.items' content over one of ChatListContent's lists: the item at the index as a
     * chat row (row), opened with onOpen(id, name), its options asked with onOptions(id, name).
     */
    static class Items implements kotlin.jvm.functions.Function4 {
        final java.util.List items;
        final Function2 onOpen;
        final Function2 onOptions;

        Items(java.util.List items, Function2 onOpen, Function2 onOptions) {
            this.items = items;
            this.onOpen = onOpen;
            this.onOptions = onOptions;
        }

        @Override
        public final Object invoke(Object scope, Object index, Object c, Object changed) {
            row(items.get((Integer) index), onOpen, onOptions, (Composer) c);
            return Unit.INSTANCE;
        }
    }

    static String idOf(Object item) {
        if (item instanceof ChatItem) return ((ChatItem) item).id;
        if (item instanceof GroupUi) return ((GroupUi) item).groupId;
        if (item instanceof ChannelRow) return ((ChannelRow) item).channelId;
        if (item instanceof ChannelSnapshot) return ((ChannelSnapshot) item).channelId;
        if (item instanceof ChannelDraft) return ((ChannelDraft) item).channelId;
        if (item instanceof ChannelUi) return ((ChannelUi) item).id;
        if (item instanceof ChatRow) return ((ChatRow) item).key;
        return String.valueOf(item);
    }

    static String nameOf(Object item) {
        if (item instanceof Contact) {
            Contact contact = (Contact) item;
            if (contact.displayName != null && contact.displayName.length() > 0) return contact.displayName;
            return contact.title != null ? contact.title : contact.id;
        }
        if (item instanceof GroupUi) return ((GroupUi) item).name;
        if (item instanceof ChannelRow) {
            ChannelRow channel = (ChannelRow) item;
            return channel.localName != null && channel.localName.length() > 0 ? channel.localName : channel.name;
        }
        if (item instanceof ChannelSnapshot) {
            ChannelSnapshot channel = (ChannelSnapshot) item;
            return channel.displayName != null && channel.displayName.length() > 0 ? channel.displayName : channel.name;
        }
        if (item instanceof ChannelDraft) return ((ChannelDraft) item).name;
        if (item instanceof ChannelUi) return ((ChannelUi) item).name;
        if (item instanceof ChatRow) return ((ChatRow) item).title;
        return String.valueOf(item);
    }

    static String previewOf(Object item) {
        if (item instanceof Contact) return ((Contact) item).lastPreview;
        if (item instanceof GroupUi) return ((GroupUi) item).lastMessage;
        if (item instanceof ChannelRow) return ((ChannelRow) item).description;
        if (item instanceof ChannelSnapshot) return ((ChannelSnapshot) item).description;
        if (item instanceof ChannelDraft) return ((ChannelDraft) item).description;
        return null;
    }

    static int unreadOf(Object item) {
        if (item instanceof Contact) return ((Contact) item).unreadCount;
        if (item instanceof GroupUi) return ((GroupUi) item).unread;
        if (item instanceof ChannelSnapshot) return ((ChannelSnapshot) item).unread;
        if (item instanceof ChannelUi) return ((ChannelUi) item).unread;
        return 0;
    }

    /** One chat row; onOpen and onOptions may be null (no click, no long press). */
    static void row(Object item, Function2 onOpen, Function2 onOptions, Composer composer) {
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        String id = idOf(item);
        String name = nameOf(item);
        String preview = previewOf(item);
        int unread = unreadOf(item);
        Function0 click = () -> {
            if (onOpen != null) onOpen.invoke(id, name);
            return Unit.INSTANCE;
        };
        Function0 longClick = onOptions == null ? null : () -> {
            onOptions.invoke(id, name);
            return Unit.INSTANCE;
        };
        Modifier modifier = SizeModifiers.padding(SizeModifiers.combinedClickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), click, longClick), 8.0F, 8.0F);
        ComposableLambdaUi.column(composer, modifier, () -> {
            String heading = unread > 0 ? name + " (" + unread + ")" : name;
            TextComposable.text(heading, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography.getTitleMedium(), composer, 0, 0, 110590);
            if (preview != null && preview.length() > 0) {
                composer.startReplaceGroup(-1140241083);
                TextComposable.text(preview, null, ColorValue.onSurfaceVariant(colors), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        typography.getBodyMedium(), composer, 0, 0, 110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1140016207);
                composer.endReplaceGroup();
            }
        });
    }

    /** A section header of the list: the label in the primary colour. */
    static void header(String label, Composer composer) {
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        TextComposable.text(label, SizeModifiers.padding(Modifier.Companion, 4.0F), ColorValue.primary(colors), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.getLabelLarge(), composer, 0, 0, 131064);
    }
}
