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
        /** The chat states by chat id (ChatListContent's extras): the rows' marks and drafts. */
        final java.util.Map states;

        Items(java.util.List items, Function2 onOpen, Function2 onOptions) {
            this(items, onOpen, onOptions, null);
        }

        Items(java.util.List items, Function2 onOpen, Function2 onOptions, java.util.Map states) {
            this.items = items;
            this.onOpen = onOpen;
            this.onOptions = onOptions;
            this.states = states;
        }

        @Override
        public final Object invoke(Object scope, Object index, Object c, Object changed) {
            Object item = items.get((Integer) index);
            row(item, states != null ? (ChatState) states.get(idOf(item)) : null, onOpen, onOptions, (Composer) c);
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

    static byte[] photoOf(Object item) {
        if (item instanceof Contact) return ((Contact) item).photo;
        if (item instanceof GroupUi) return ((GroupUi) item).photo;
        return null;
    }

    static void row(Object item, Function2 onOpen, Function2 onOptions, Composer composer) {
        row(item, null, onOpen, onOptions, composer);
    }

    /**
     * One chat row; onOpen and onOptions may be null (no click, no long press). The chat's state
     * (null for none) marks the name as pinned and muted and shows its draft in place of the last
     * preview; the chat's photo, if any, comes first. A group's row is ChatRowViews.chatRow.
     */
    static void row(Object item, ChatState state, Function2 onOpen, Function2 onOptions, Composer composer) {
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        String id = idOf(item);
        String name = nameOf(item);
        int unread = unreadOf(item);
        String marks = "";
        if (state != null && state.pinned) {
            marks += "  \u00b7  " + androidx.compose.ui.res.StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.itemrow_pinned, composer, 0);
        }
        if (state != null && state.muted) {
            marks += "  \u00b7  " + androidx.compose.ui.res.StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.chatlist_row_muted, composer, 0);
        }
        String preview = state != null && state.draft != null && !state.draft.isEmpty()
                ? androidx.compose.ui.res.StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.chatlist_row_draft, new Object[]{state.draft}, composer, 0)
                : previewOf(item);
        Function0 click = () -> {
            if (onOpen != null) onOpen.invoke(id, name);
            return Unit.INSTANCE;
        };
        Function0 longClick = onOptions == null ? null : () -> {
            onOptions.invoke(id, name);
            return Unit.INSTANCE;
        };
        String heading = (unread > 0 ? name + " (" + unread + ")" : name) + marks;
        if (item instanceof GroupUi) {
            composer.startReplaceGroup(-1140241084);
            ChatRowViews.chatRow((GroupUi) item, null, heading, preview, click, null, null, null, null, longClick != null ? longClick : click, null, null, null, null, composer, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1140241085);
        Modifier modifier = SizeModifiers.padding(SizeModifiers.combinedClickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), click, longClick), 8.0F, 8.0F);
        byte[] photo = photoOf(item);
        ComposableLambdaUi.row(composer, modifier, () -> {
            photo(photo, name, composer);
            ComposableLambdaUi.column(composer, Modifier.Companion, () -> {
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
        });
        composer.endReplaceGroup();
    }

    /** A chat's photo (its bytes decoded once), 40 dp, before the name; nothing when it has none or they do not decode. */
    static void photo(byte[] bytes, String name, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty() || !(value instanceof Object[]) || ((Object[]) value)[0] != bytes) {
            android.graphics.Bitmap bitmap = bytes != null ? android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
            value = new Object[]{bytes, bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null};
            composer.updateRememberedValue(value);
        }
        Object image = ((Object[]) value)[1];
        composer.startReplaceGroup(image != null ? -1140016208 : -1140016209);
        if (image != null) {
            ImageAdapter.image((androidx.compose.ui.graphics.ImageBitmap) image, name, SizeModifiers.padding(SizeModifiers.size(Modifier.Companion, 40.0F), 0.0F, 0.0F, 8.0F, 0.0F),
                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** A section header of the list: the label in the primary colour. */
    static void header(String label, Composer composer) {
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        TextComposable.text(label, SizeModifiers.padding(Modifier.Companion, 4.0F), ColorValue.primary(colors), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.getLabelLarge(), composer, 0, 0, 131064);
    }
}
