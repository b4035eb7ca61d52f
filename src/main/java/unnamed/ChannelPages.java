package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The channel pages' parts the shell (ChatShell) shows beside the own channel's page: a followed
 * channel's page (the subscriber's side of ThreadBodyLambda), the channel page's menu and its
 * dialogs, and the service tick's poll of the followed channels with its notice.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChannelPages {
    private ChannelPages() {
    }

    /**
     * A followed channel's page: ThreadBodyLambda state 0 without the publisher's header and input
     * row (showHeader false), over the readings ChannelManager published for it; no preview (it is
     * followed already). The screen's states are remembered per channel.
     */
    static ThreadBodyLambda subscriberPage(ChannelSnapshot channel, CoroutineScope scope, Context context, Composer c) {
        boolean changed = c.changed(channel.channelId);
        Object value = c.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            MutableState[] states = new MutableState[6];
            for (int i = 0; i < states.length; i++) {
                states[i] = SnapshotStateKt.mutableStateOf(i == 5 ? "" : null, SnapshotStateKt.structuralEqualityPolicy());
            }
            value = new Object[]{states, new AudioPlayerController()};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        MutableState[] s = (MutableState[]) kept[0];
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, c, 0, 3);
        Function1 ignore = target -> Unit.INSTANCE;
        Function0 none = () -> Unit.INSTANCE;
        return new ThreadBodyLambda(false, null, null, channel.messages, "canal", listState, (AudioPlayerController) kept[1], scope, context, ignore, none,
                s[0], s[1], s[2], s[3], s[4], none, null, ignore, s[5]);
    }

    /**
     * The channel page's menu (the top bar's actions; ui[0] whether it is open, ui[1] its dialog).
     * An own channel: its invitation link to the clipboard (ChannelStoreTask mode 0), sent to a
     * contact (dialog 1, RetryAction kind 16), its name (dialog 2, RetryAction kind 20), its photo
     * (ChannelManager.setPhoto; removed by ChannelStoreTask's last mode) and its deletion
     * (ChannelStoreTask mode 3). A followed channel: a resync (LaunchAction variant 2),
     * all read again (ChannelStoreTask mode 5), its name on this phone (dialog 4) and its
     * disappearing-post timer (dialog 3; both through TaskFactory2) and unfollowing it
     * (LaunchAction variant 0).
     */
    static Function3 menu(ChatManager manager, ChatListModel list, ChannelDraft own, ChannelSnapshot followed, MutableState[] ui, Context context, String menuLabel,
            long iconColor) {
        String channelId = own != null ? own.channelId : followed.channelId;
        Function1 onMenu = open -> {
            ui[0].setValue(open);
            return Unit.INSTANCE;
        };
        Function0 close = () -> {
            list.openChat.setValue(null);
            return Unit.INSTANCE;
        };
        return (rowScope, ac, ach) -> {
            Composer composer = (Composer) ac;
            // An own channel's photo: a picked image, cut to its thumbnail (AppTheme.cropThumbnail, the whole image).
            composer.startReplaceGroup(own != null ? -1531906468 : -1531906469);
            Function0 choosePhoto = own != null ? photoPicker(manager, list, channelId, context, composer) : null;
            composer.endReplaceGroup();
            Function2 menuIcon = (ic, ich) -> {
                ScannerIcon.draw(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), menuLabel, iconColor, (Composer) ic);
                return Unit.INSTANCE;
            };
            IconButtonKt.IconButton(() -> {
                onMenu.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, false, null, null, menuIcon, composer, 0, 30);
            Function3 items = (columnScope, ms, mch) -> {
                Composer m = (Composer) ms;
                if (own != null) {
                    m.startReplaceGroup(-1531906460);
                    ChatShell.menuItem(R.string.channel_menu_copy_invite, onMenu, () -> list.run(() -> {
                        String link = (String) new ChannelStoreTask(manager, info(manager, context, channelId), (byte) 0).invoke();
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.channel_menu_copy_invite), link));
                        return Unit.INSTANCE;
                    }), m);
                    ChatShell.menuItem(R.string.channel_menu_send_invite, onMenu, () -> ui[1].setValue(1), m);
                    ChatShell.menuItem(R.string.chatlist_channel_name, onMenu, () -> ui[1].setValue(2), m);
                    ChatShell.menuItem(R.string.channel_menu_photo, onMenu, choosePhoto::invoke, m);
                    ChatShell.menuItem(R.string.channel_menu_remove_photo, onMenu, () -> list.run(() ->
                            new ChannelStoreTask(manager, info(manager, context, channelId), (byte) 6).invoke()), m);
                    ChatShell.menuItem(R.string.channel_menu_delete, onMenu, () -> {
                        close.invoke();
                        list.run(() -> new ChannelStoreTask(manager, info(manager, context, channelId), (byte) 3).invoke());
                    }, m);
                } else {
                    m.startReplaceGroup(-1531906461);
                    ChatShell.menuItem(R.string.channel_menu_resync, onMenu, () -> LaunchAction.createLast(list.scope, list.snackbar, context, manager,
                            subscriptionInfo(manager, channelId)).invoke(), m);
                    ChatShell.menuItem(R.string.channel_menu_mark_unread, onMenu, () -> list.run(() ->
                            new ChannelStoreTask(manager, subscriptionInfo(manager, channelId), (byte) 5).invoke()), m);
                    ChatShell.menuItem(R.string.contact_profile_rename, onMenu, () -> ui[1].setValue(4), m);
                    ChatShell.menuItem(R.string.chatcomponents_timer_title, onMenu, () -> ui[1].setValue(3), m);
                    ChatShell.menuItem(R.string.channel_menu_unfollow, onMenu, () -> {
                        close.invoke();
                        LaunchAction.create(list.scope, list.snackbar, context, manager, subscriptionInfo(manager, channelId)).invoke();
                    }, m);
                }
                m.endReplaceGroup();
                return Unit.INSTANCE;
            };
            Widgets.dropdownMenu((Boolean) ui[0].getValue(), () -> {
                onMenu.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, 0L, null, null, null, 0L, 0.0F, items, composer, 0);
            return Unit.INSTANCE;
        };
    }

    /**
     * The own channel page's attach button: the system picker offers images and audio files (the
     * post bodies a channel carries besides text: kind 1 image, kind 2 audio). A picked image is
     * published as an image post (ImageLoadTask kind 2, PayloadSender kind 0), an audio file as an
     * audio post (PayloadSender's other kind, as the subscriber's rows play it), without a caption.
     */
    static Function0 attach(ChatManager manager, ChatListModel list, ChannelDraft channel, Context context, Composer c) {
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new Object[]{new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
                    SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy())};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        MutableState picked = (MutableState) kept[1];
        Function1 onPicked = uri -> {
            if (uri != null) {
                list.run(() -> {
                    String type = context.getContentResolver().getType((android.net.Uri) uri);
                    byte[] bytes = AppUtilsKt2.readAttachment(context, (android.net.Uri) uri).bytes;
                    if (type != null && type.startsWith("audio/")) {
                        return new PayloadSender(manager, info(manager, context, channel.channelId), bytes, "", (byte) 1).invoke();
                    }
                    picked.setValue(bytes);
                    return ImageLoadTask.newFromOptions(picked, manager, info(manager, context, channel.channelId), list.scope, list.snackbar, context, manager.app)
                            .invoke("");
                });
            }
            return Unit.INSTANCE;
        };
        androidx.activity.compose.ManagedActivityResultLauncher picker = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (androidx.activity.result.contract.ActivityResultContracts.OpenDocument) kept[0], onPicked, c, 0);
        return () -> {
            picker.launch(new String[]{"image/*", "audio/*"});
            return Unit.INSTANCE;
        };
    }

    /**
     * The channel menu's dialogs: ui[1] 1 sends the own channel's invitation to a tapped contact, 2
     * renames it; 3 sets a followed channel's timer (TaskFactory2's default kind, OptionalNumberTask),
     * 4 its name on this phone (TaskFactory2 kind 1, RepositoryTask: ChannelManager.setLocalName).
     */
    static void dialogs(ChatManager manager, ChatListModel list, ChannelDraft own, ChannelSnapshot followed, MutableState[] ui, ChatState3 chats, Context context,
            Composer c) {
        int dialog = ui[1].getValue() == null ? 0 : (Integer) ui[1].getValue();
        if (own == null && dialog < 3 || followed == null && dialog >= 3) {
            dialog = 0;
        }
        Runnable close = () -> ui[1].setValue(0);
        if (dialog == 1) {
            c.startReplaceGroup(-1531906462);
            List contacts = chats != null && chats.contacts != null ? chats.contacts : java.util.Collections.emptyList();
            Function2 options = (oc, och) -> {
                for (Object item : contacts) {
                    Contact contact = (Contact) item;
                    if (contact.isSelf) {
                        continue;
                    }
                    ComposableLambdaUi.textButton(() -> {
                        close.run();
                        list.run(new RetryAction(manager, own, manager.app, contact.peerId, (byte) 16));
                        return Unit.INSTANCE;
                    }, contact.title, (Composer) oc);
                }
                return Unit.INSTANCE;
            };
            ChatShell.panel(R.string.channel_menu_send_invite, 0, R.string.common_button_close, close, 0, null, options, c);
        } else if (dialog == 2) {
            c.startReplaceGroup(-1531906463);
            Widgets.textInputDialog(StringResources_androidKt.stringResource(R.string.chatlist_channel_name, c, 0),
                    StringResources_androidKt.stringResource(R.string.chatlist_channel_name, c, 0), own.name,
                    StringResources_androidKt.stringResource(R.string.common_button_save, c, 0), (Function1) name -> {
                        close.run();
                        list.run(new RetryAction(manager, own, name, own.description != null ? own.description : "", (byte) 20));
                        return Unit.INSTANCE;
                    }, () -> {
                        close.run();
                        return Unit.INSTANCE;
                    }, c, 0);
        } else if (dialog == 3) {
            c.startReplaceGroup(-1531906466);
            ChatShell.timerDialog(close, chosen -> TaskFactory2.forOptionalNumber(manager, subscriptionInfo(manager, followed.channelId), manager.app, list.scope, list.snackbar, context).invoke(chosen), c);
        } else if (dialog == 4) {
            c.startReplaceGroup(-1531906467);
            Widgets.textInputDialog(StringResources_androidKt.stringResource(R.string.contact_profile_rename, c, 0),
                    StringResources_androidKt.stringResource(R.string.chatlist_channel_name, c, 0), followed.displayName,
                    StringResources_androidKt.stringResource(R.string.common_button_save, c, 0), (Function1) name -> {
                        close.run();
                        TaskFactory2.forText(manager, subscriptionInfo(manager, followed.channelId), manager.app, list.scope, list.snackbar, context).invoke(name);
                        return Unit.INSTANCE;
                    }, () -> {
                        close.run();
                        return Unit.INSTANCE;
                    }, c, 0);
        } else {
            c.startReplaceGroup(-1531906464);
        }
        c.endReplaceGroup();
    }

    /** The system image picker whose pick becomes the own channel's photo (ChannelManager.setPhoto). */
    private static Function0 photoPicker(ChatManager manager, ChatListModel list, String channelId, Context context, Composer c) {
        Object contract = c.rememberedValue();
        if (contract == Composer.Companion.getEmpty()) {
            contract = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
            c.updateRememberedValue(contract);
        }
        Function1 onPicked = uri -> {
            if (uri != null) {
                list.run(() -> {
                    try {
                        manager.canalStore.setPhoto(channelId, AppTheme.cropThumbnail(AppUtilsKt2.readAttachment(context, (android.net.Uri) uri).second, 0.0F, 0.0F, 1.0F, 1.0F));
                    } catch (CompressionException e) {
                        throw new IllegalStateException(e.getMessage(), e);
                    }
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        androidx.activity.compose.ManagedActivityResultLauncher picker = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (androidx.activity.result.contract.ActivityResultContracts.GetContent) contract, onPicked, c, 0);
        return () -> {
            picker.launch("image/*");
            return Unit.INSTANCE;
        };
    }

    /** An own channel's keys (ChannelManager.channelInfo); its service must have an address already. */
    private static ChannelInfo info(ChatManager manager, Context context, String channelId) {
        ChannelInfo info = manager.canalStore.channelInfo(channelId);
        if (info == null) {
            throw new IllegalStateException(context.getString(R.string.channel_not_ready));
        }
        return info;
    }

    /** A followed channel's keys as its invitation gave them (the suscripciones row), for the actions on it. */
    static ChannelInfo subscriptionInfo(ChatManager manager, String channelId) {
        ChatStore store = manager.canalStore.store;
        store.transactions.lock();
        try (QueryResult result = store.db.query("SELECT onion, clave_lectura, canal_hash, nombre, desde_seq FROM suscripciones WHERE canal_id = ?", new String[]{channelId})) {
            Cursor cursor = result.cursor;
            if (!cursor.moveToFirst()) {
                throw new IllegalStateException(channelId);
            }
            return new ChannelInfo(cursor.getString(0), cursor.getBlob(1), cursor.getBlob(2), cursor.getString(3), cursor.getInt(4));
        } finally {
            store.transactions.unlock();
        }
    }

    /**
     * A message row's link handler: a channel link (CanalProtocol.isCanalLink) opens the join
     * dialog with it ("Unirse a un canal", whose "Suscribirse" imports it: ChatActionTask's
     * default kind); any other link goes to web.
     */
    static Function1 linkOpener(ChatListModel list, Function1 web) {
        return url -> {
            if (CanalProtocol.isCanalLink((String) url)) {
                list.joinLink.setValue(url);
                return Unit.INSTANCE;
            }
            return web.invoke(url);
        };
    }

    /**
     * The service tick's poll of the followed channels (ChannelManager.pollChannels): when any of
     * them brought new posts, the new-posts notice (ContextUtils.showSocialNotification).
     */
    public static void pollAndNotify(Context context, ChatManager manager) {
        int fresh = 0;
        for (Iterator it = manager.canalStore.pollChannels(false).values().iterator(); it.hasNext(); ) {
            fresh += ((Number) it.next()).intValue();
        }
        if (fresh > 0) {
            ContextUtils.createNotificationChannels(context);
            ContextUtils.showSocialNotification(context);
        }
    }
}
