package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The chat list of the main shell (ChatShell): its own states (search, the chat whose options are
 * open, the tab and channel dialogs), the ChatListScreen it builds from the engine's chats
 * (ChatSnapshot: contacts, groups, own notes), the channels (ChannelManager.feedFlow: own and
 * subscribed), the chat-list tabs (ChatStateStore kind 1) and the chat states (ChatStateStore kind
 * 0: muted, pinned, archived), and the dialogs those states open. The selected tab or filter decides
 * what is listed ("todo", "noleidos", "contactos", "grupos", "canales", "archivados" or an own tab's
 * chats); archived chats show only under "archivados"; pinned chats come first; a search lists every
 * chat whose name holds the text. Opening a chat marks it read (a channel: its readings); a long
 * press opens its options (mute, pin, archive). Tab and channel work runs on the IO dispatcher
 * through ChatActionTask and ChannelTask; a failure is shown as a toast.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatListModel {
    public final ChatManager manager;
    public final CoroutineScope scope;
    public final Context context;
    /** The search field is open (ChatListScreen's isLoading: chips hidden while searching). */
    public final MutableState searchOpen;
    /** The search text (ChatListScreen's pendingTitle). */
    public final MutableState query;
    /** The id of the chat whose options dialog is open, or null. */
    public final MutableState options;
    /** The tab (ChatRow) being renamed, or null. */
    public final MutableState renameTab;
    /** The tab (ChatRow) whose deletion waits for confirmation, or null. */
    public final MutableState deleteTab;
    /** The new-tab dialog is open. */
    public final MutableState newTab;
    /** The join-a-channel dialog is open. */
    public final MutableState joinChannel;
    /** A channel link tapped in a message (ChannelPages.linkOpener): the join dialog is open with it, or null. */
    public final MutableState joinLink;
    /** The new-channel dialog is open. */
    public final MutableState newChannel;
    /** The id of the contact chat, own or followed channel open in the shell (its page), or null: the list shows. */
    public final MutableState openChat = state(null);
    /** The new-invitation dialog (a contact's name) is open. */
    public final MutableState newInvitation = state(Boolean.FALSE);
    /** The add-contact screen (an invitation to accept) is open. */
    public final MutableState addContact = state(Boolean.FALSE);
    /** The text of the invitation just made, shown to be copied, or null. */
    public final MutableState invitation = state(null);
    /** The list of the invitations made ("Mis invitaciones") is open. */
    public final MutableState invitations = state(Boolean.FALSE);
    /** The peer id of the contact whose profile shows in place of its chat, or null. */
    public final MutableState profile = state(null);
    /** The new-group form (a name and verified contacts) is open. */
    public final MutableState newGroup = state(Boolean.FALSE);
    /** The id of the contact chat whose shared files show (its menu's "Archivos compartidos"), or null. */
    public final MutableState media = state(null);
    /** The messages the shell's scaffold shows (a link that no app opens). */
    public final androidx.compose.material3.SnackbarHostState snackbar = new androidx.compose.material3.SnackbarHostState();
    /** The own mailbox's panel ("Mi buzón") is open. */
    public final MutableState mailbox = state(Boolean.FALSE);
    /** The mesh radio's panel ("Radio en malla", MeshRadioPanel) is open. */
    public final MutableState meshRadio = state(Boolean.FALSE);
    /** The id of the contact chat whose document scanner shows (its menu's "Escanear documento"), or null. */
    public final MutableState scan = state(null);
    /** The reels' panel (the settings' reels "Abrir") is open. */
    public final MutableState reels = state(Boolean.FALSE);
    /** The nearby panel ("En persona", Panels.nearby) is open. */
    public final MutableState nearby = state(Boolean.FALSE);
    /** The search in the open contact chat (its top bar's search button). */
    public final ChatSearch search = new ChatSearch();
    /** The own notes' "Vaciar" waits for confirmation. */
    public final MutableState clearOwn = state(Boolean.FALSE);
    /** The video a chat opened in the app (VideoViewer: its vault id and name), or null. */
    public final MutableState video = state(null);
    /** The contact whose chat shows the video note panel (VideoNote, from the chat's menu), or null. */
    public final MutableState videoNote = state(null);

    private ChatListModel(ChatManager manager, CoroutineScope scope, Context context) {
        this.manager = manager;
        this.scope = scope;
        this.context = context;
        this.searchOpen = state(Boolean.FALSE);
        this.query = state("");
        this.options = state(null);
        this.renameTab = state(null);
        this.deleteTab = state(null);
        this.newTab = state(Boolean.FALSE);
        this.joinChannel = state(Boolean.FALSE);
        this.joinLink = state(null);
        this.newChannel = state(Boolean.FALSE);
    }

    private static MutableState state(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The model of this composition, made once and kept in one remembered slot. */
    public static ChatListModel remember(ChatManager manager, CoroutineScope scope, Context context, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty() || ((ChatListModel) value).manager != manager) {
            value = new ChatListModel(manager, scope, context);
            composer.updateRememberedValue(value);
        }
        return (ChatListModel) value;
    }

    /** Runs action on the IO dispatcher; its failure is shown as a toast. */
    public final void run(Function0 action) {
        Handler main = new Handler(Looper.getMainLooper());
        Function0 guarded = () -> {
            try {
                action.invoke();
            } catch (RuntimeException e) {
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                main.post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
            }
            return Unit.INSTANCE;
        };
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ActionRunner2.IoBlock(guarded, null));
    }

    /** Opening a chat marks it read: a channel's readings, a contact's or group's messages. */
    public final void open(String id) {
        boolean channel = isChannel(id);
        if (channel || (contact((ChatState3) manager.app.state.getValue(), id) != null || group((ChatState3) manager.app.state.getValue(), id) != null
                || ownChannel((PublishedState) manager.canalStore.feedFlow.getValue(), id) != null)) {
            openChat.setValue(id);
        }
        run(() -> {
            if (channel) {
                new ChatActionTask(manager, id, (byte) 4).invoke();
            } else {
                manager.app.openPeer(id);
            }
            return Unit.INSTANCE;
        });
    }

    /** The contact of the engine's chats whose id is id, the own notes included, or null (a group, a channel). */
    public static Contact contact(ChatState3 chats, String id) {
        if (chats == null || chats.contacts == null || id == null) return null;
        if (chats.openChat instanceof Contact && id.equals(((Contact) chats.openChat).peerId)) return (Contact) chats.openChat;
        for (Object item : chats.contacts) {
            if (id.equals(((Contact) item).peerId)) return (Contact) item;
        }
        return null;
    }

    /** The group of the engine's chats whose id is id, or null. */
    public static GroupUi group(ChatState3 chats, String id) {
        return chats instanceof ChatSnapshot && id != null ? ((ChatSnapshot) chats).findGroup(id) : null;
    }

    /** The own channel (ChannelManager's published own channels) whose id is id, or null. */
    public static ChannelDraft ownChannel(PublishedState channels, String id) {
        if (channels == null || id == null) return null;
        for (Object item : channels.own) {
            if (id.equals(((ChannelDraft) item).channelId)) return (ChannelDraft) item;
        }
        return null;
    }

    /** The followed channel (ChannelManager's published subscriptions) whose id is id, or null. */
    public static ChannelSnapshot subscription(PublishedState channels, String id) {
        if (channels == null || id == null) return null;
        for (Object item : channels.subscriptions) {
            if (id.equals(((ChannelSnapshot) item).channelId)) return (ChannelSnapshot) item;
        }
        return null;
    }

    private boolean isChannel(String id) {
        PublishedState channels = (PublishedState) manager.canalStore.feedFlow.getValue();
        for (Object item : channels.subscriptions) {
            if (((ChannelSnapshot) item).channelId.equals(id)) return true;
        }
        return false;
    }

    /**
     * One chat's state change (flag 0 mute, 1 pin, 2 archive), written and published by the
     * chat-state store through SettingsUpdateTask (its kind 1 mutes, 0 archives, any other pins).
     */
    private Function1 stateChange(String chatId, byte flag) {
        return value -> {
            run(new SettingsUpdateTask(manager, chatId, (Boolean) value, flag == 0 ? (byte) 1 : flag == 2 ? (byte) 0 : (byte) 2));
            return Unit.INSTANCE;
        };
    }

    /**
     * The screen for the current values of the flows ChatShell collects; self is the own notes row,
     * reelsSetting the stored "reels.fila" (the reels row shows).
     */
    public static ChatListScreen screen(ChatManager manager, Context context, ChatState3 chats, ChatTabsState tabs, Map chatStates, PublishedState channels,
            ChatListModel model, Function1 onTutorialChange, Function1 onSettingsChange, Function0 shareApp, Contact self,
            boolean reelsSetting) {
        ChatSnapshot snapshot = chats instanceof ChatSnapshot ? (ChatSnapshot) chats : null;
        List contacts = chats != null && chats.contacts != null ? chats.contacts : EmptyList.INSTANCE;
        List groups = snapshot != null && snapshot.groups != null ? snapshot.groups : EmptyList.INSTANCE;
        ArrayList allChannels = new ArrayList(channels.subscriptions);
        allChannels.addAll(channels.own);
        String query = (String) model.query.getValue();
        boolean searching = (Boolean) model.searchOpen.getValue() && !StringUtils.isBlank(query);
        String filter = tabs.activeTab;
        ArrayList groupsShown = shown(groups, "grupos", filter, tabs, chatStates, searching ? query : null);
        ArrayList subscriptionsShown = shown(channels.subscriptions, "canales", filter, tabs, chatStates, searching ? query : null);
        ArrayList ownShown = shown(channels.own, "canales", filter, tabs, chatStates, searching ? query : null);
        ArrayList contactsShown = shown(contacts, "contactos", filter, tabs, chatStates, searching ? query : null);
        boolean anyArchived = false;
        for (Object value : chatStates.values()) {
            if (((ChatState) value).archived) {
                anyArchived = true;
                break;
            }
        }
        boolean fullList = !searching && "todo".equals(filter);
        Function1 openById = id -> {
            model.open((String) id);
            return Unit.INSTANCE;
        };
        BiCallback open = (id, name) -> {
            model.open((String) id);
            return Unit.INSTANCE;
        };
        BiCallback optionsOf = (id, name) -> {
            model.options.setValue(id);
            return Unit.INSTANCE;
        };
        // The reels row (Ajustes' "Mostrar la fila de reels"): the own entry opens the reels' panel;
        // a reel listed opens as the panel's "Ver" opens it, marked seen (TaskFactory kind 1).
        boolean reelsRow = snapshot != null && reelsSetting;
        Function0 openReels = () -> {
            model.reels.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Function1 viewReel = reel -> {
            new TaskFactory(manager.app, model.scope, model.snackbar, context, (byte) 1).invoke(((ReelSummary) reel).messageId);
            return ChatShell.openVaultFile(manager.app, model, ((ReelSummary) reel).messageId, ((ReelSummary) reel).mediaType);
        };
        Function1 selectTab = key -> {
            model.run(new ChatActionTask(manager, (String) key, (byte) 2));
            return Unit.INSTANCE;
        };
        Function0 tutorial = () -> onTutorialChange.invoke(Boolean.TRUE);
        Function0 settings = () -> onSettingsChange.invoke(Boolean.TRUE);
        ArrayList none = new ArrayList();
        MutableState rowState = model.options;
        return new ChatListScreen(contacts, contacts, allChannels, groups, tutorial, shareApp, settings,
                groupsShown, subscriptionsShown, ownShown, contactsShown, fullList,
                groupsShown, subscriptionsShown, ownShown, contactsShown, reelsRow, reelsRow ? snapshot.ownStories : EmptyList.INSTANCE,
                reelsRow ? snapshot.authors : EmptyList.INSTANCE, context.getString(R.string.reels_title), "", null, openReels, null, viewReel, self, filter, chatStates, openById,
                open, optionsOf, open, false, none, openById, none, open, none, none,
                openById, groupsShown, subscriptionsShown, ownShown, contactsShown, model.searchOpen, ChatListState.of(tabs),
                selectTab, anyArchived, false, model.renameTab, model.deleteTab, model.newTab,
                model.joinChannel, model.newChannel, model.newTab, model.query, rowState, rowState,
                rowState, rowState, rowState, rowState, rowState, rowState, rowState,
                rowState, rowState, rowState, rowState);
    }

    /**
     * The items of one section that the list shows: with a search, those whose name holds the text;
     * otherwise those the filter admits, archived ones only under "archivados"; pinned ones first.
     */
    static ArrayList shown(List items, String section, String filter, ChatTabsState tabs, Map chatStates, String search) {
        ArrayList pinned = new ArrayList();
        ArrayList rest = new ArrayList();
        String needle = search != null ? search.trim().toLowerCase(Locale.ROOT) : null;
        TabEntry ownTab = null;
        for (Object tab : tabs.tabs) {
            if (((TabEntry) tab).id.equals(filter)) ownTab = (TabEntry) tab;
        }
        for (Object item : items) {
            String id = ChatListRows.idOf(item);
            ChatState state = (ChatState) chatStates.get(id);
            boolean archived = state != null && state.archived;
            boolean show;
            if (needle != null) {
                String name = ChatListRows.nameOf(item);
                show = name != null && name.toLowerCase(Locale.ROOT).contains(needle);
            } else if ("archivados".equals(filter)) {
                show = archived;
            } else if (archived) {
                show = false;
            } else if ("todo".equals(filter)) {
                show = true;
            } else if ("noleidos".equals(filter)) {
                show = ChatListRows.unreadOf(item) > 0;
            } else if (ownTab != null) {
                show = ownTab.chatIds.contains(id);
            } else {
                show = section.equals(filter);
            }
            if (show) {
                if (state != null && state.pinned) pinned.add(item);
                else rest.add(item);
            }
        }
        pinned.addAll(rest);
        return pinned;
    }

    /** The dialogs the list's states open; each closes by clearing its state. */
    public final void dialogs(Composer c) {
        String chatId = (String) options.getValue();
        if (chatId != null) {
            c.startReplaceGroup(-1873022421);
            ChatState state = manager.secondaryWorker.getChatState(chatId);
            // The own tabs: a switch puts the chat into one or takes it out (TabChatTask).
            List tabs = ((ChatTabsState) SnapshotStateKt.collectAsState(manager.primaryWorker.state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c, 0, 0).getValue()).tabs;
            Function2 tabChange = (tabId, on) -> {
                run(new TabChatTask(manager, (String) tabId, chatId, (Boolean) on));
                return Unit.INSTANCE;
            };
            ChatOptionsDialog.show(state, stateChange(chatId, (byte) 0), stateChange(chatId, (byte) 1), stateChange(chatId, (byte) 2), tabs, chatId, tabChange, () -> {
                options.setValue(null);
                return Unit.INSTANCE;
            }, c, 0);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1872660016);
            c.endReplaceGroup();
        }
        if ((Boolean) newTab.getValue()) {
            c.startReplaceGroup(-1872511873);
            inputDialog(R.string.chatlist_new_tab, R.string.chatlist_tab_name, "", R.string.common_button_create, newTab, Boolean.FALSE,
                    name -> new ChatActionTask(manager, (String) name, (byte) 5), c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1872200211);
            c.endReplaceGroup();
        }
        ChatRow renaming = (ChatRow) renameTab.getValue();
        if (renaming != null) {
            c.startReplaceGroup(-1872050101);
            inputDialog(R.string.chatlist_rename_tab, R.string.chatlist_tab_name, renaming.title, R.string.common_button_save, renameTab, null,
                    name -> new ChannelTask(manager, renaming.key, (String) name, (byte) 0), c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1871733480);
            c.endReplaceGroup();
        }
        ChatRow deleting = (ChatRow) deleteTab.getValue();
        if (deleting != null) {
            c.startReplaceGroup(-1871584330);
            String body = StringResources_androidKt.stringResource(R.string.chatlist_delete_tab, new Object[]{deleting.title}, c, 0);
            ChatShell.panel(R.string.common_button_delete, 0, R.string.common_button_delete, () -> {
                deleteTab.setValue(null);
                run(new ChatActionTask(manager, deleting.key, (byte) 3));
            }, R.string.common_button_cancel, () -> deleteTab.setValue(null), ComposableLambdaUi.textSlot(body), c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1871209655);
            c.endReplaceGroup();
        }
        String link = (String) joinLink.getValue();
        if (link != null) {
            c.startReplaceGroup(-1871060537);
            inputDialog(R.string.chatlist_join_channel, R.string.chatlist_invite_code, link, R.string.common_button_subscribe, joinLink, null,
                    code -> new ChatActionTask(manager, (String) code, (byte) 7), c);
            c.endReplaceGroup();
        } else if ((Boolean) joinChannel.getValue()) {
            c.startReplaceGroup(-1871060536);
            // Any kind above 6 imports the invite code.
            inputDialog(R.string.chatlist_join_channel, R.string.chatlist_invite_code, "", R.string.common_button_subscribe, joinChannel, Boolean.FALSE,
                    code -> new ChatActionTask(manager, (String) code, (byte) 7), c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1870747862);
            c.endReplaceGroup();
        }
        if ((Boolean) newChannel.getValue()) {
            c.startReplaceGroup(-1870598739);
            // Any kind above 1 creates a channel from the name and the (empty) description.
            inputDialog(R.string.chatlist_new_channel, R.string.chatlist_channel_name, "", R.string.common_button_create, newChannel, Boolean.FALSE,
                    name -> new ChannelTask(manager, (String) name, "", (byte) 2), c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1870286064);
            c.endReplaceGroup();
        }
        contactDialogs(c);
        if ((Boolean) newGroup.getValue()) {
            c.startReplaceGroup(-1869141921);
            groupDialog(c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1868830317);
            c.endReplaceGroup();
        }
    }

    /**
     * The new-group form (ComposeLambda kind 12: the name, the verified contacts that are not
     * expired, the chosen ones); "Crear" closes it and creates the group (ActionDispatcher kind 6,
     * DispatchTask3 kind 25), whose failure is shown as a toast.
     */
    private void groupDialog(Composer c) {
        Object remembered = c.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            ArrayList verified = new ArrayList();
            for (Object contact : manager.app.store.contacts("caducado = 0")) {
                if (((StoredContact) contact).verified) verified.add(contact);
            }
            remembered = new ComposeLambda(verified, state(""), state(Collections.emptySet()), (byte) 12);
            c.updateRememberedValue(remembered);
        }
        ComposeLambda form = (ComposeLambda) remembered;
        ActionDispatcher create = new ActionDispatcher(manager.app, scope, null, context, (byte) 6);
        ChatShell.panel(R.string.chatlist_new_group, 0, R.string.common_button_create, () -> {
            newGroup.setValue(Boolean.FALSE);
            create.invoke(((MutableState) form.second).getValue(), new ArrayList((java.util.Set) ((MutableState) form.third).getValue()));
        }, R.string.common_button_cancel, () -> newGroup.setValue(Boolean.FALSE), form, c);
    }

    /**
     * The invitation dialogs: a new invitation is stored for the typed name (DatabaseActionTask 21)
     * and its text and compact link shown to be copied (InvitationPanel).
     */
    private void contactDialogs(Composer c) {
        Handler main = new Handler(Looper.getMainLooper());
        if ((Boolean) newInvitation.getValue()) {
            c.startReplaceGroup(-1869990110);
            inputDialog(R.string.common_button_invite, R.string.contactedit_name_label, "", R.string.common_button_create, newInvitation, Boolean.FALSE, name -> (Function0) () -> {
                ChatEngine engine = manager.app;
                new DatabaseActionTask(engine, (String) name, (byte) 21).invoke();
                try (QueryResult result = engine.store.db.query("SELECT invite_id FROM invitations ORDER BY created_at DESC, rowid DESC LIMIT 1", new Object[0])) {
                    if (result.cursor.moveToNext()) {
                        String text = engine.encryptText(result.cursor.getString(0));
                        main.post(() -> invitation.setValue(text));
                    }
                }
                return Unit.INSTANCE;
            }, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1869760331);
            c.endReplaceGroup();
        }
        String text = (String) invitation.getValue();
        if (text != null) {
            c.startReplaceGroup(-1869611246);
            InvitationPanel.show(this, text, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1869292883);
            c.endReplaceGroup();
        }
        ChatState3 chats = (ChatState3) manager.app.state.getValue();
        if ((Boolean) invitations.getValue() && chats instanceof ChatSnapshot) {
            c.startReplaceGroup(-1869292884);
            InvitationPanel.list(this, ((ChatSnapshot) chats).channels, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1869292885);
            c.endReplaceGroup();
        }
    }

    /**
     * The add-contact screen's "Añadir" (UiUtils.renderDialogSection): the screen closes, the
     * invitation is accepted under the typed name (blank: the nickname names it) and its chat
     * opened (RetryAction kind 18, with the shell's open chat as its ChatAction).
     */
    public final Function2 acceptInvitation() {
        Handler main = new Handler(Looper.getMainLooper());
        ChatAction openAccepted = (title, peerId) -> main.post(() -> openChat.setValue(peerId));
        return (code, name) -> {
            addContact.setValue(Boolean.FALSE);
            run(new RetryAction(manager.app, StringUtils.trim((String) code).toString(), (String) name, openAccepted, (byte) 18));
            return Unit.INSTANCE;
        };
    }

    /** A text dialog; confirming closes it (state back to closed) and runs the task made from the text. */
    private void inputDialog(int title, int label, String initial, int confirm, MutableState state, Object closed, Function1 task, Composer c) {
        String titleText = StringResources_androidKt.stringResource(title, c, 0);
        String labelText = StringResources_androidKt.stringResource(label, c, 0);
        String confirmText = StringResources_androidKt.stringResource(confirm, c, 0);
        Widgets.textInputDialog(titleText, labelText, initial, confirmText, (Function1) text -> {
            state.setValue(closed);
            run((Function0) task.invoke(text));
            return Unit.INSTANCE;
        }, () -> {
            state.setValue(closed);
            return Unit.INSTANCE;
        }, c, 0);
    }
}
