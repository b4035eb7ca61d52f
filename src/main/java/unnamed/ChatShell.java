package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.Map;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.SearchKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.MutableState;
import java.util.Collections;
import java.util.List;

/**
 * The main screen shell (ActionRunner2.chatScreen; PrivChatScreenContent builds its flags and
 * handlers): a Scaffold whose top bar carries the app name (or the search field), a search button
 * and a menu, over the chat list of the running ChatManager (ChatListScreen, built by ChatListModel
 * from the engine's chats, the channels, the chat-list tabs and the chat states). The menu opens the settings, attachment, privacy, app-lock, tutorial and about panels, and shares or
 * rates the app. Each panel is a dialog shown while its flag is set and closed through its
 * handler. Text handed to the activity (the shell's incoming text) is shown in a dialog until
 * closed, which clears it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatShell {
    private ChatShell() {
    }

    public static void chatScreen(ChatManager manager, CoroutineScope scope, boolean dialogVisible, boolean menuVisible, Function1 onMenuChange, boolean secureOn,
            Function1 onSecureChange, String incoming, Function1 onIncomingChange, boolean settingsVisible, Function1 onSettingsChange, boolean attachVisible,
            Function1 onAttachChange, boolean aboutVisible, Function1 onAboutChange, boolean privacyVisible, boolean lockVisible, Function1 onPrivacyChange,
            Function1 onLockChange, Function0 shareApp, Function0 rateApp, boolean tutorialVisible, Function1 onTutorialChange, Function0 discardStaged,
            Function4 onMediaPicked, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1533064283);
        Composer c = composer;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Typography typography = (Typography) c.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) c.consume(ColorSchemeKt.getLocalColorScheme());
        State chats = SnapshotStateKt.collectAsState(manager.app.state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c, 0, 0);
        State tabs = SnapshotStateKt.collectAsState(manager.primaryWorker.state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c, 0, 0);
        State chatStates = SnapshotStateKt.collectAsState(manager.secondaryWorker.state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c, 0, 0);
        State channels = SnapshotStateKt.collectAsState(manager.canalStore.feedFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c, 0, 0);
        // The list's own states (search, dialogs), kept across recompositions.
        ChatListModel list = ChatListModel.remember(manager, scope, context, c);
        // The attachment panel's picker: the picked file is loaded and staged by onMediaPicked.
        Function1 onPicked = result -> {
            if (result != null) {
                Function1 onLoaded = loaded -> {
                    boolean ok = (Boolean) loaded;
                    Toast.makeText(context, context.getString(ok ? R.string.shell_attach_loaded : R.string.shell_attach_failed), Toast.LENGTH_SHORT).show();
                    if (ok) {
                        onAttachChange.invoke(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                };
                onMediaPicked.invoke((Uri) result, "", "", onLoaded);
            }
            return Unit.INSTANCE;
        };
        Object pickerValue = c.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (pickerValue == empty) {
            pickerValue = new ActivityResultContracts.GetContent();
            c.updateRememberedValue(pickerValue);
        }
        androidx.activity.compose.ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult((ActivityResultContracts.GetContent) pickerValue,
                onPicked, c, 0);

        String appName = StringResources_androidKt.stringResource(R.string.app_name, c, 0);
        String menuLabel = StringResources_androidKt.stringResource(R.string.shell_menu, c, 0);
        String searchHint = StringResources_androidKt.stringResource(R.string.search_field_placeholder, c, 0);
        boolean searchOpen = (Boolean) list.searchOpen.getValue();
        Function2 title = searchOpen ? (Function2) (tc, tch) -> {
            Widgets.searchField((String) list.query.getValue(), (Function1) value -> {
                list.query.setValue(value);
                return Unit.INSTANCE;
            }, searchHint, (Composer) tc, 0);
            return Unit.INSTANCE;
        } : ComposableLambdaUi.textSlot(appName);
        Function3 actions = (rowScope, slotArg, changedArg) -> {
            Composer slot = (Composer) slotArg;
            Function0 toggleSearch = () -> {
                boolean open = !(Boolean) list.searchOpen.getValue();
                list.searchOpen.setValue(open);
                if (!open) {
                    list.query.setValue("");
                }
                return Unit.INSTANCE;
            };
            Function2 searchIcon = (ic, ich) -> {
                ScannerIcon.draw(searchOpen ? CloseKt.getClose(Icons.Filled.INSTANCE) : SearchKt.getSearch(Icons.Filled.INSTANCE), searchHint, ColorValue.onSurface(colors),
                        (Composer) ic);
                return Unit.INSTANCE;
            };
            IconButtonKt.IconButton(toggleSearch, null, false, null, null, searchIcon, slot, 0, 30);
            Function0 openMenu = () -> {
                onMenuChange.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            Function2 icon = (ic, ich) -> {
                ScannerIcon.draw(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), menuLabel, ColorValue.onSurface(colors), (Composer) ic);
                return Unit.INSTANCE;
            };
            // modifier, enabled, colors and interaction source take their defaults (bits 1 to 4).
            IconButtonKt.IconButton(openMenu, null, false, null, null, icon, slot, 0, 30);
            Function0 closeMenu = () -> {
                onMenuChange.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function3 items = (columnScope, ms, mch) -> {
                Composer menu = (Composer) ms;
                menuItem(R.string.common_button_invite, onMenuChange, () -> list.newInvitation.setValue(Boolean.TRUE), menu);
                menuItem(R.string.contact_add_title, onMenuChange, () -> list.addContact.setValue(Boolean.TRUE), menu);
                menuItem(R.string.invite_list_title, onMenuChange, () -> list.invitations.setValue(Boolean.TRUE), menu);
                menuItem(R.string.chatlist_new_group, onMenuChange, () -> list.newGroup.setValue(Boolean.TRUE), menu);
                menuItem(R.string.chatlist_new_channel, onMenuChange, () -> list.newChannel.setValue(Boolean.TRUE), menu);
                menuItem(R.string.chatlist_join_channel, onMenuChange, () -> list.joinChannel.setValue(Boolean.TRUE), menu);
                menuItem(R.string.shell_menu_settings, onMenuChange, () -> onSettingsChange.invoke(Boolean.TRUE), menu);
                menuItem(R.string.mailbox_title, onMenuChange, () -> list.mailbox.setValue(Boolean.TRUE), menu);
                menuItem(R.string.nearby_title, onMenuChange, () -> list.nearby.setValue(Boolean.TRUE), menu);
                menuItem(R.string.mesh_radio_title, onMenuChange, () -> list.meshRadio.setValue(Boolean.TRUE), menu);
                menuItem(R.string.shell_menu_attach, onMenuChange, () -> onAttachChange.invoke(Boolean.TRUE), menu);
                menuItem(R.string.privacy_section_header, onMenuChange, () -> onPrivacyChange.invoke(Boolean.TRUE), menu);
                menuItem(R.string.settings_app_lock_header, onMenuChange, () -> onLockChange.invoke(Boolean.TRUE), menu);
                menuItem(R.string.shell_menu_tutorial, onMenuChange, () -> onTutorialChange.invoke(Boolean.TRUE), menu);
                menuItem(R.string.settings_section_about, onMenuChange, () -> onAboutChange.invoke(Boolean.TRUE), menu);
                menuItem(R.string.shell_menu_share, onMenuChange, shareApp::invoke, menu);
                menuItem(R.string.shell_menu_rate, onMenuChange, rateApp::invoke, menu);
                return Unit.INSTANCE;
            };
            // offset, scroll state, properties, shape, colour and elevation take their defaults.
            Widgets.dropdownMenu(menuVisible, closeMenu, null, 0L, null, null, null, 0L, 0.0F, items, slot, 0);
            return Unit.INSTANCE;
        };
        Function2 topBar = (tb, tbc) -> {
            // modifier, navigation icon, height, insets and colours take their defaults.
            Widgets.topAppBar(title, null, null, actions, 0.0F, null, null, (Composer) tb, 0, 118);
            return Unit.INSTANCE;
        };
        // The chat list: ChatListScreen over the engine's chats, the channels, the tabs and the chat states.
        // A tapped contact chat, own channel or followed channel (list.openChat) shows its page instead, until back or close.
        Function3 content = (Function3) ComposableLambdaKt.rememberComposableLambda(-1531906409, true, (Function3) (paddingArg, slotArg, changedArg) -> {
            Composer slot = (Composer) slotArg;
            Contact open = ChatListModel.contact((ChatState3) chats.getValue(), (String) list.openChat.getValue());
            if (open != null) {
                slot.startReplaceGroup(-1531906410);
                // The rows' received view-once photos open in the chat's viewer (ViewOncePhoto).
                Function1 viewOnce = ViewOncePhoto.viewer(manager.app, list, scope, slot);
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(MessageRowParts.VIEW_ONCE.provides(viewOnce), (Function2) (vc, vch) -> {
                    conversation(manager, list, open, (ChatState3) chats.getValue(), scope, (Composer) vc).invoke(paddingArg, vc, 0);
                    return Unit.INSTANCE;
                }, slot, 0);
                slot.endReplaceGroup();
                return Unit.INSTANCE;
            }
            ChannelDraft channel = ChatListModel.ownChannel((PublishedState) channels.getValue(), (String) list.openChat.getValue());
            if (channel != null) {
                slot.startReplaceGroup(-1531906417);
                channelPage(manager, list, channel, scope, context, slot).invoke(paddingArg, slot, 0);
                slot.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // A followed channel shows the subscriber's page.
            ChannelSnapshot followed = ChatListModel.subscription((PublishedState) channels.getValue(), (String) list.openChat.getValue());
            if (followed != null) {
                slot.startReplaceGroup(-1531906465);
                ChannelPages.subscriberPage(followed, scope, context, slot).invoke(paddingArg, slot, 0);
                slot.endReplaceGroup();
                return Unit.INSTANCE;
            }
            slot.startReplaceGroup(-1531906411);
            // The own notes row: "Mi agenda" with the next entry due (AgendaScreens.buildSummary).
            ChatState3 state = (ChatState3) chats.getValue();
            slot.startReplaceGroup(-1531906414);
            Contact own = state != null ? AgendaScreens.buildSummary(state, slot) : null;
            slot.endReplaceGroup();
            // Ajustes' "Mostrar la fila de reels" ("reels.fila"), read as the list shows and with each new snapshot of the chats.
            boolean newChats = slot.changed(state);
            Object reelsRow = slot.rememberedValue();
            if (newChats || reelsRow == empty) {
                reelsRow = "1".equals(manager.app.store.getSetting("reels.fila"));
                slot.updateRememberedValue(reelsRow);
            }
            ChatListScreen screen = ChatListModel.screen(manager, context, state, (ChatTabsState) tabs.getValue(), (Map) chatStates.getValue(),
                    (PublishedState) channels.getValue(), list, onTutorialChange, onSettingsChange, shareApp, own, (Boolean) reelsRow);
            screen.invoke(paddingArg, slot, changedArg);
            slot.endReplaceGroup();
            return Unit.INSTANCE;
        }, c, 54);
        Contact openContact = ChatListModel.contact((ChatState3) chats.getValue(), (String) list.openChat.getValue());
        Function0 closeChat = () -> {
            list.openChat.setValue(null);
            return list.search.close();
        };
        ChannelDraft openChannel = ChatListModel.ownChannel((PublishedState) channels.getValue(), (String) list.openChat.getValue());
        ChannelSnapshot openFollowed = ChatListModel.subscription((PublishedState) channels.getValue(), (String) list.openChat.getValue());
        boolean chatOpen = openContact != null || openChannel != null || openFollowed != null;
        BackHandlerKt.BackHandler(chatOpen, closeChat, c, 0, 0);
        String backLabel = StringResources_androidKt.stringResource(R.string.uiutils_back, c, 0);
        String profileLabel = StringResources_androidKt.stringResource(R.string.contact_profile_title, c, 0);
        String agendaTitle = StringResources_androidKt.stringResource(R.string.agenda_chat_title, c, 0);
        String chatTitle = openContact != null && openContact.isSelf ? agendaTitle : openContact != null ? openContact.title
                : openChannel != null ? openChannel.name : openFollowed != null ? openFollowed.displayName : null;
        // A contact chat's menu (s[0]) and its dialog (s[1]: 1 the disappearing-message timer, 2
        // deleting the contact); s[2] its photo shown full size (a tap on the header's avatar).
        Object contactValue = c.rememberedValue();
        if (contactValue == empty) {
            contactValue = new MutableState[]{SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()),
                    SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy()), SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy())};
            c.updateRememberedValue(contactValue);
        }
        MutableState[] contactUi = (MutableState[]) contactValue;
        Function1 onContactMenu = open -> {
            contactUi[0].setValue(open);
            return Unit.INSTANCE;
        };
        // A channel page's menu (channelUi[0]) and its dialog (channelUi[1]).
        Object channelValue = c.rememberedValue();
        if (channelValue == empty) {
            channelValue = new MutableState[]{SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()),
                    SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy())};
            c.updateRememberedValue(channelValue);
        }
        MutableState[] channelUi = (MutableState[]) channelValue;
        Function2 chatTopBar = (tb, tbc) -> {
            Function2 back = (nc, nch) -> {
                Function2 backIcon = (ic, ich) -> {
                    ScannerIcon.draw(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), backLabel, ColorValue.onSurface(colors), (Composer) ic);
                    return Unit.INSTANCE;
                };
                IconButtonKt.IconButton(closeChat, null, false, null, null, backIcon, (Composer) nc, 0, 30);
                return Unit.INSTANCE;
            };
            // A contact's chat (not the own notes) offers the contact's profile.
            // While searching the contact's chat, its field and counter take the bar (ChatSearch).
            List shownMessages = openContact != null && chats.getValue() != null && ((ChatState3) chats.getValue()).messagesByChat.get(openContact.peerId) != null
                    ? (List) ((ChatState3) chats.getValue()).messagesByChat.get(openContact.peerId) : Collections.emptyList();
            if (openContact != null && !openContact.isSelf && (Boolean) list.search.active.getValue()) {
                ((Composer) tb).startReplaceGroup(-1531906453);
                Widgets.topAppBar(list.search.field(), null, back, (Function3) (rowScope, ac, ach) -> {
                    list.search.actions(shownMessages, (Composer) ac);
                    return Unit.INSTANCE;
                }, 0.0F, null, null, (Composer) tb, 0, 114);
                ((Composer) tb).endReplaceGroup();
                return Unit.INSTANCE;
            }
            ((Composer) tb).startReplaceGroup(-1531906454);
            Function3 profileAction = openContact != null && !openContact.isSelf ? (rowScope, ac, ach) -> {
                list.search.button((Composer) ac);
                Function2 profileIcon = (ic, ich) -> {
                    ScannerIcon.draw(InfoKt.getInfo(Icons.Filled.INSTANCE), profileLabel, ColorValue.onSurface(colors), (Composer) ic);
                    return Unit.INSTANCE;
                };
                IconButtonKt.IconButton(() -> {
                    list.profile.setValue(openContact.peerId);
                    return Unit.INSTANCE;
                }, null, false, null, null, profileIcon, (Composer) ac, 0, 30);
                Function2 menuIcon = (ic, ich) -> {
                    ScannerIcon.draw(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), menuLabel, ColorValue.onSurface(colors), (Composer) ic);
                    return Unit.INSTANCE;
                };
                IconButtonKt.IconButton(() -> {
                    onContactMenu.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, null, false, null, null, menuIcon, (Composer) ac, 0, 30);
                Function3 items = (columnScope, ms, mch) -> {
                    menuItem(R.string.gallery_shared_files_title, onContactMenu, () -> list.media.setValue(openContact.peerId), (Composer) ms);
                    menuItem(R.string.shell_scan_document, onContactMenu, () -> list.scan.setValue(openContact.peerId), (Composer) ms);
                    menuItem(R.string.camera_take_photo, onContactMenu, () -> onAttachChange.invoke(Boolean.TRUE), (Composer) ms);
                    menuItem(R.string.video_note_title, onContactMenu, () -> list.videoNote.setValue(openContact.peerId), (Composer) ms);
                    menuItem(R.string.chatcomponents_timer_title, onContactMenu, () -> contactUi[1].setValue(1), (Composer) ms);
                    menuItem(R.string.contact_delete, onContactMenu, () -> contactUi[1].setValue(2), (Composer) ms);
                    MeshRadioPanel.contactItem(manager, list, openContact.peerId, onContactMenu, (Composer) ms);
                    return Unit.INSTANCE;
                };
                Widgets.dropdownMenu((Boolean) contactUi[0].getValue(), () -> {
                    onContactMenu.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, 0L, null, null, null, 0L, 0.0F, items, (Composer) ac, 0);
                return Unit.INSTANCE;
            } : openContact != null && openContact.isSelf ? (rowScope, ac, ach) -> {
                // The own notes are emptied (their agenda notes kept) once confirmed (conversation's dialog).
                String clearLabel = StringResources_androidKt.stringResource(R.string.chat_clear_confirm_button, (Composer) ac, 0);
                IconButtonKt.IconButton(() -> {
                    list.clearOwn.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, null, false, null, null, (Function2) (ic, ich) -> {
                    ScannerIcon.draw(androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE), clearLabel, ColorValue.onSurface(colors), (Composer) ic);
                    return Unit.INSTANCE;
                }, (Composer) ac, 0, 30);
                return Unit.INSTANCE;
            } : openChannel != null || openFollowed != null ? ChannelPages.menu(manager, list, openChannel, openFollowed, channelUi, context, menuLabel, ColorValue.onSurface(colors)) : null;
            // A contact's chat: its header with the photo (ComposeContentLambda kind 8).
            Function2 titleSlot = openContact != null && !openContact.isSelf ? new ComposeContentLambda(openContact, contactUi[2], (byte) 8) : ComposableLambdaUi.textSlot(chatTitle);
            Widgets.topAppBar(titleSlot, null, back, profileAction, 0.0F, null, null, (Composer) tb, 0, profileAction != null ? 114 : 122);
            ((Composer) tb).endReplaceGroup();
            return Unit.INSTANCE;
        };
        // A contact's profile, opened from its chat, shows in place of the shell until closed.
        Contact profileOf = ChatListModel.contact((ChatState3) chats.getValue(), (String) list.profile.getValue());
        Function0 closeProfile = () -> {
            list.profile.setValue(null);
            return Unit.INSTANCE;
        };
        BackHandlerKt.BackHandler(profileOf != null, closeProfile, c, 0, 0);
        // An open group shows the group chat screen (its own top bar) in place of the shell.
        GroupUi openGroup = ChatListModel.group((ChatState3) chats.getValue(), (String) list.openChat.getValue());
        BackHandlerKt.BackHandler(openGroup != null, closeChat, c, 0, 0);
        // "Añadir contacto" shows the add-contact screen (QR scan or link, and a name) in place of the shell.
        boolean adding = (Boolean) list.addContact.getValue();
        Function0 closeAdding = () -> {
            list.addContact.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        BackHandlerKt.BackHandler(adding, closeAdding, c, 0, 0);
        // A contact chat's shared files show in place of the shell until closed.
        Contact mediaOf = openContact != null && openContact.peerId.equals(list.media.getValue()) ? openContact : null;
        Function0 closeMedia = () -> {
            list.media.setValue(null);
            return Unit.INSTANCE;
        };
        BackHandlerKt.BackHandler(mediaOf != null, closeMedia, c, 0, 0);
        // A contact chat's document scanner shows in place of the shell until closed; what it
        // exports goes to the contact (ComposeContentLambda kind 28).
        Contact scanFor = openContact != null && openContact.peerId.equals(list.scan.getValue()) ? openContact : null;
        Function0 closeScan = () -> {
            list.scan.setValue(null);
            return Unit.INSTANCE;
        };
        Function0 closeSettings = () -> onSettingsChange.invoke(Boolean.FALSE);
        BackHandlerKt.BackHandler(settingsVisible, closeSettings, c, 0, 0);
        // The camera flag over a contact chat shows the photo capture screen (CameraCapture) for it.
        Contact cameraFor = attachVisible && openContact != null && !openContact.isSelf ? openContact : null;
        Function0 closeCamera = () -> onAttachChange.invoke(Boolean.FALSE);
        BackHandlerKt.BackHandler(cameraFor != null, closeCamera, c, 0, 0);
        // The video note panel (VideoNote over AudioMessageContent) for the open contact chat.
        Contact videoNoteFor = openContact != null && !openContact.isSelf && openContact.peerId.equals(list.videoNote.getValue()) ? openContact : null;
        Function0 closeVideoNote = () -> {
            list.videoNote.setValue(null);
            return Unit.INSTANCE;
        };
        BackHandlerKt.BackHandler(videoNoteFor != null, closeVideoNote, c, 0, 0);
        if (adding) {
            c.startReplaceGroup(-1531906415);
            UiUtils.renderDialogSection(0, c, closeAdding, list.acceptInvitation());
            c.endReplaceGroup();
        } else if (settingsVisible) {
            c.startReplaceGroup(-1531906424);
            settingsPage(manager, list, secureOn, onSecureChange, closeSettings, c);
            c.endReplaceGroup();
        } else if (cameraFor != null) {
            c.startReplaceGroup(-1531906471);
            CameraCapture.screen(manager, list, cameraFor, closeCamera, c);
            c.endReplaceGroup();
        } else if (videoNoteFor != null) {
            c.startReplaceGroup(-1531906472);
            VideoNote.screen(manager, list, videoNoteFor, closeVideoNote, c);
            c.endReplaceGroup();
        } else if (scanFor != null) {
            c.startReplaceGroup(-1531906450);
            CloseUtil.DocumentScannerScreen(0, c, closeScan, ComposeContentLambda.create(manager.app, scanFor));
            c.endReplaceGroup();
        } else if (mediaOf != null) {
            c.startReplaceGroup(-1531906447);
            Object shared = chats.getValue() != null ? ((ChatState3) chats.getValue()).messagesByChat.get(mediaOf.peerId) : null;
            mediaPage(manager, list, shared != null ? (List) shared : Collections.emptyList(), closeMedia, c);
            c.endReplaceGroup();
        } else if (profileOf != null) {
            c.startReplaceGroup(-1531906423);
            profilePage(manager, list, profileOf, closeProfile, c);
            c.endReplaceGroup();
        } else if (openGroup != null) {
            c.startReplaceGroup(-1531906418);
            groupPage(manager, list, openGroup, (ChatState3) chats.getValue(), context, closeChat, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1531906416);
            Function2 snackbarHost = (sc, sch) -> {
                androidx.compose.material3.SnackbarHostKt.SnackbarHost(list.snackbar, null, null, (Composer) sc, 0, 6);
                return Unit.INSTANCE;
            };
            Widgets.scaffold(null, chatOpen ? chatTopBar : topBar, null, snackbarHost, null, 0, 0L, 0L, null, content, c, 0, 501);
            c.endReplaceGroup();
        }
        list.dialogs(c);
        VideoViewer.show(list, c);
        c.startReplaceGroup((Boolean) list.mailbox.getValue() ? -1531906436 : -1531906437);
        if ((Boolean) list.mailbox.getValue()) {
            mailboxPanel(manager, list, chats, c);
        }
        c.endReplaceGroup();
        c.startReplaceGroup((Boolean) list.nearby.getValue() ? -1531906451 : -1531906452);
        if ((Boolean) list.nearby.getValue()) {
            Panels.nearby(manager, list, chats, c);
        }
        c.endReplaceGroup();
        c.startReplaceGroup((Boolean) list.meshRadio.getValue() ? -1531928001 : -1531928002);
        if ((Boolean) list.meshRadio.getValue()) {
            MeshRadioPanel.panel(manager, list, c);
        }
        c.endReplaceGroup();
        c.startReplaceGroup((Boolean) list.reels.getValue() ? -1531906443 : -1531906444);
        if ((Boolean) list.reels.getValue()) {
            reelsPanel(manager, list, (ChatSnapshot) chats.getValue(), c);
        }
        c.endReplaceGroup();
        ChannelPages.dialogs(manager, list, openChannel, openFollowed, channelUi, (ChatState3) chats.getValue(), context, c);
        boolean photoShown = openContact != null && !openContact.isSelf && openContact.photo != null && (Boolean) contactUi[2].getValue();
        c.startReplaceGroup(photoShown ? -1531906451 : -1531906452);
        if (photoShown) {
            ContactVerification.photo(openContact, contactUi[2], c);
        }
        c.endReplaceGroup();
        int contactDialog = openContact != null && !openContact.isSelf ? (Integer) contactUi[1].getValue() : 0;
        c.startReplaceGroup(-1531906435 - contactDialog);
        if (contactDialog != 0) {
            contactDialog(manager, list, openContact, contactDialog, contactUi[1], c);
        }
        c.endReplaceGroup();

        if (dialogVisible) {
            c.startReplaceGroup(-1530960530);
            panel(R.string.shell_permissions_title, R.string.shell_permissions_body, R.string.common_button_allow, () -> onMenuChange.invoke(Boolean.TRUE),
                    R.string.common_button_not_now, () -> onMenuChange.invoke(Boolean.FALSE), null, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1530684215);
            c.endReplaceGroup();
        }
        if (attachVisible && cameraFor == null) {
            c.startReplaceGroup(-1529986213);
            panel(R.string.shell_menu_attach, R.string.shell_attach_body, R.string.shell_attach_pick, () -> picker.launch("*/*"), R.string.shell_attach_discard, () -> {
                discardStaged.invoke();
                onAttachChange.invoke(Boolean.FALSE);
            }, null, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1529571542);
            c.endReplaceGroup();
        }
        if (privacyVisible) {
            c.startReplaceGroup(-1529452708);
            String secureLabel = StringResources_androidKt.stringResource(R.string.shell_secure_screen, c, 0);
            Function2 secureSwitch = (sw, swc) -> {
                ComposableLambdaUi.switchRow(secureLabel, secureOn, onSecureChange, (Composer) sw);
                return Unit.INSTANCE;
            };
            panel(R.string.privacy_section_header, R.string.shell_secure_screen_hint, R.string.common_button_close, () -> onPrivacyChange.invoke(Boolean.FALSE), 0, null,
                    secureSwitch, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1528944436);
            c.endReplaceGroup();
        }
        if (lockVisible) {
            c.startReplaceGroup(-1528829118);
            panel(R.string.settings_app_lock_header, R.string.settings_app_lock_note, R.string.common_button_close, () -> onLockChange.invoke(Boolean.FALSE), 0, null, null, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1528551727);
            c.endReplaceGroup();
        }
        if (tutorialVisible) {
            c.startReplaceGroup(-1528437151);
            panel(R.string.shell_menu_tutorial, R.string.shell_tutorial_body, R.string.common_button_got_it, () -> onTutorialChange.invoke(Boolean.FALSE), 0, null, null, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1528151392);
            c.endReplaceGroup();
        }
        if (aboutVisible) {
            c.startReplaceGroup(-1528036118);
            String version = versionName(context);
            String versionText = StringResources_androidKt.stringResource(R.string.shell_about_version, new Object[]{version}, c, 0);
            String supportLabel = StringResources_androidKt.stringResource(R.string.shell_about_support, c, 0);
            // The version, and the support e-mail (RetryAction kind 10: the app and its version as the subject) that closes the panel.
            Function0 support = new RetryAction(context, context.getString(R.string.shell_about_support_subject, version), "", (Function0) () -> {
                onAboutChange.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }, (byte) 10);
            Function2 versionLine = (vc, vch) -> {
                Composer slot = (Composer) vc;
                ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                    ComposableLambdaUi.text(versionText, null, slot);
                    ComposableLambdaUi.textButton(support, supportLabel, slot);
                });
                return Unit.INSTANCE;
            };
            panel(R.string.app_name, 0, R.string.shell_menu_rate, rateApp::invoke, R.string.common_button_close, () -> onAboutChange.invoke(Boolean.FALSE), versionLine, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1527502805);
            c.endReplaceGroup();
        }
        if (incoming != null && incoming.length() > 0) {
            c.startReplaceGroup(-1527388223);
            Function2 text = ComposableLambdaUi.textSlot(incoming);
            panel(R.string.app_name, 0, R.string.common_button_close, () -> onIncomingChange.invoke(""), 0, null, text, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1527112520);
            c.endReplaceGroup();
        }
        ScopeUpdateScope update = c.endRestartGroup();
        if (update != null) {
            update.updateScope((Function2) (Function2<Object, Object, Object>) (again, ignored) -> {
                chatScreen(manager, scope, dialogVisible, menuVisible, onMenuChange, secureOn, onSecureChange, incoming, onIncomingChange, settingsVisible, onSettingsChange,
                        attachVisible, onAttachChange, aboutVisible, onAboutChange, privacyVisible, lockVisible, onPrivacyChange, onLockChange, shareApp, rateApp,
                        tutorialVisible, onTutorialChange, discardStaged, onMediaPicked, (Composer) again, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The conversation of one contact (the shell's open chat) as the contact chat page
     * (PageContent): the chat's messages from the engine state (ChatState3.messagesByChat), the
     * agenda on the own notes chat only, no banners; the send button sends the typed text (with the
     * reply target's id) through ChatEngine.sendTextMessage, an edit through ChatEngine.editMessage,
     * a reaction through sendReaction and a delete for everyone through deleteGroupMessage, on the IO
     * dispatcher. The page's states are remembered per contact; a long press on the contact's message
     * makes it the reply target, the message row's menu reacts and deletes (ChatRefreshAction4); the
     * attach button picks a file to send (attachments).
     */
    static PageContent conversation(ChatManager manager, ChatListModel list, Contact contact, ChatState3 chats, CoroutineScope scope, Composer c) {
        String peerId = contact.peerId;
        boolean changed = c.changed(peerId);
        Object value = c.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            // The text field starts with the chat's draft (the chat states' as last saved, else the contact's as loaded).
            ChatState stored = (ChatState) ((Map) manager.secondaryWorker.state.getValue()).get(peerId);
            String draft = stored != null ? stored.draft : contact.draft;
            MutableState[] states = new MutableState[27];
            for (int i = 0; i < states.length; i++) {
                states[i] = SnapshotStateKt.mutableStateOf(i == 0 ? (draft != null ? draft : "") : i == 1 ? Boolean.FALSE : null, SnapshotStateKt.structuralEqualityPolicy());
            }
            value = states;
            c.updateRememberedValue(value);
        }
        MutableState[] s = (MutableState[]) value;
        // Leaving the chat keeps what the field holds as its draft (ChatStateStore.updateEstado), as the group page does.
        EffectsKt.DisposableEffect(peerId, (Function1) scopeArg -> (androidx.compose.runtime.DisposableEffectResult) () -> act(list,
                () -> manager.secondaryWorker.updateEstado(peerId, (String) s[0].getValue())), c, 0);
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, c, 0, 3);
        attachments(manager, list, contact, s, scope, c);
        List messages = chats.messagesByChat != null && chats.messagesByChat.get(peerId) != null ? (List) chats.messagesByChat.get(peerId) : Collections.emptyList();
        // The top bar's search scrolls the list to its matches (ChatSearch).
        list.search.scroll(messages, index -> {
            listState.requestScrollToItem((Integer) index, 0);
            return Unit.INSTANCE;
        }, c);
        // The own notes chat carries the agenda (AgendaScreens.createViewState), which the page's
        // mode switch shows in place of the messages.
        ScreenState agenda = null;
        if (contact.isSelf) {
            c.startReplaceGroup(-1531906412);
            Object viewModel = c.rememberedValue();
            if (viewModel == Composer.Companion.getEmpty()) {
                viewModel = new AgendaViewModel(manager.app);
                c.updateRememberedValue(viewModel);
            }
            Function1 dispatch = work -> {
                list.run((Function0) work);
                return Unit.INSTANCE;
            };
            Function1 navigate = target -> {
                list.open((String) ((Pair) target).getFirst());
                return Unit.INSTANCE;
            };
            agenda = AgendaScreens.createViewState((AgendaViewModel) viewModel, chats, contact, true, dispatch, navigate, c);
            // The top bar's "Vaciar", confirmed, empties the own notes and keeps those with an agenda item (ScreenState.onPick).
            Function1 clearOwn = agenda.onPick;
            c.startReplaceGroup((Boolean) list.clearOwn.getValue() ? -1531906455 : -1531906456);
            if ((Boolean) list.clearOwn.getValue()) {
                panel(R.string.chat_clear_confirm_title, R.string.chat_clear_confirm_text, R.string.chat_clear_confirm_button, () -> {
                    list.clearOwn.setValue(Boolean.FALSE);
                    clearOwn.invoke(Boolean.TRUE);
                }, R.string.common_button_cancel, () -> list.clearOwn.setValue(Boolean.FALSE), null, c);
            }
            c.endReplaceGroup();
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1531906413);
            c.endReplaceGroup();
        }
        ChatPageState page = new ChatPageState(peerId, contact.title, null, null, false, true, null, false, false, false, contact.hasSession || contact.isSelf, false, false, false,
                false, false);
        Function2 send = (text, reply) -> {
            String replyTo = reply != null ? ((MessageUi) reply).messageId : null;
            list.run(() -> {
                manager.app.sendTextMessage(peerId, (String) text, replyTo, null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Function2 edit = (message, text) -> {
            list.run(() -> {
                manager.app.editMessage(peerId, ((MessageUi) message).messageId, (String) text, Collections.emptyList());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Function2 react = (message, emoji) -> {
            list.run(() -> {
                manager.app.sendReaction(peerId, ((MessageUi) message).messageId, (String) emoji);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Function1 deleteForAll = message -> {
            list.run(() -> {
                manager.app.deleteGroupMessage(peerId, ((MessageUi) message).messageId);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Function1 replyTo = message -> {
            s[21].setValue(message);
            return Unit.INSTANCE;
        };
        // The highlighted (pinned) messages' bar scrolls the list to the message with the given id.
        Function1 scrollTo = id -> {
            for (int i = 0; i < messages.size(); i++) {
                if (((MessageUi) messages.get(i)).messageId.equals(id)) {
                    listState.requestScrollToItem(i, 0);
                }
            }
            return Unit.INSTANCE;
        };
        // A double-tapped message with a received file opens it in another app (AppUtilsKt2.shareAttachment:
        // the plain file, read from the vault, behind a chooser); a text has nothing to open. The
        // expiring-messages row has no state to close.
        Function1 openMessage = fileOpener(manager, list);
        // An own failed message is sent again: its attachment uploaded anew, or its text sent
        // (ActionDispatcher's resend kind, AttachmentDownloadAction).
        Function1 retry = message -> new ActionDispatcher(manager.app, scope, null, list.context, (byte) 14).invoke(message, peerId);
        Function1 forward = message -> {
            s[20].setValue(message);
            return Unit.INSTANCE;
        };
        forwardChooser(manager, list, contact, chats, s[20], s[25], c);
        // The rows' links (LinkOpenAction kind 1, its failure in the shell's snackbar; a channel link opens the join), an own
        // checklist's ticks in the own notes chat (ChecklistToggleAction edits only its texts; in a contact chat a checklist
        // shows as its text) and the audio player with its file reader.
        Object kept = c.rememberedValue();
        if (kept == Composer.Companion.getEmpty()) {
            kept = new AudioPlayerController();
            c.updateRememberedValue(kept);
        }
        AudioPlayerController player = (AudioPlayerController) kept;
        // When a clip ends, the next message's audio file plays (StateMachineAction, over the
        // chat's messages as they are now).
        MutableState shown = (MutableState) SnapshotStateKt.rememberUpdatedState(messages, c, 0);
        Function1 openLink = ChannelPages.linkOpener(list, LinkOpenAction.create(list.context, scope, list.snackbar));
        Function2 tick = (message, line) -> {
            list.run(new ChecklistToggleAction(manager.app, ((MessageUi) message).messageId, (Integer) line));
            return Unit.INSTANCE;
        };
        Function2 readFile = (id, continuation) -> {
            try {
                return manager.app.readVaultFile((String) id);
            } catch (java.io.IOException e) {
                return null;
            }
        };
        EffectsKt.DisposableEffect(player, new StateMachineAction(scope, shown, readFile, player, (byte) 0), c, 0);
        // A message's "Fijar" pins or unpins it (ActionDispatcher kind 5, MessageFlagAction): the
        // page's bar shows the pinned ones.
        Function1 pin = message -> new ActionDispatcher(manager.app, scope, null, list.context, (byte) 5).invoke(((MessageUi) message).messageId,
                !((MessageUi) message).pinned);
        // "Recordármelo" opens the reminder presets (UiUtils.renderTimePicker) for the message in
        // s[26]; the time picked, or none, is stored through ActionDispatcher kind 4 (SetValueTask).
        Function1 remind = message -> {
            s[26].setValue(message);
            return Unit.INSTANCE;
        };
        MessageUi reminding = (MessageUi) s[26].getValue();
        c.startReplaceGroup(reminding != null ? -1531906445 : -1531906446);
        if (reminding != null) {
            Function1 setReminder = dueAt -> {
                s[26].setValue(null);
                return new ActionDispatcher(manager.app, scope, null, list.context, (byte) 4).invoke(reminding, dueAt);
            };
            UiUtils.renderTimePicker(StringResources_androidKt.stringResource(R.string.groupchat_menu_remind, c, 0), reminding.reminder != null, setReminder, null,
                    () -> setReminder.invoke(null), () -> {
                        s[26].setValue(null);
                        return Unit.INSTANCE;
                    }, c, 0, 8);
        }
        c.endReplaceGroup();
        Function0 none = () -> Unit.INSTANCE;
        // The input row's microphone button (PageContent's ninth argument, handed on to MessageComposer as onVoice) records a
        // voice note for the contact (VoiceNotes).
        Function0 voice = VoiceNotes.contactRecorder(manager, list, contact, scope, c);
        return new PageContent(agenda, s[1], page, scrollTo, messages, contact.title, s[0], s[2], voice, null, null, null, null, null, send, edit, s[3], null, s[4], null,
                s[5], none, listState, -1, s[6], openMessage, remind, new PageController(), player, null, replyTo, retry, openLink, react, pin, contact.isSelf ? tick : null,
                readFile, deleteForAll, contact.isSelf ? null : forward, s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[21], s[17], scope, s[18], s[19]);
    }

    /**
     * Opens a message's received file: a video in the app (VideoViewer, MediaLoader.preparePlayer),
     * another file in another app (AppUtilsKt2.shareAttachment: the plain file, read from the
     * vault, behind a chooser).
     */
    static Function1 fileOpener(ChatManager manager, ChatListModel list) {
        return message -> {
            Attachment file = ((MessageUi) message).attachment;
            if (file != null && file.progress == null && VideoViewer.isVideo(file.name)) {
                return VideoViewer.open(list, file.id, file.name);
            }
            return file != null && file.progress == null ? openVaultFile(manager.app, list, file.id, file.name) : Unit.INSTANCE;
        };
    }

    /** Opens the vault's file id in another app under name, behind a chooser (AppUtilsKt2.shareAttachment). */
    static Unit openVaultFile(ChatEngine engine, ChatListModel list, String id, String name) {
        return task(list, () -> {
            try {
                byte[] plain = engine.readVaultFile(id);
                AppUtilsKt2.shareAttachment(list.context, name,
                        out -> kotlin.io.ByteStreamsKt.copyTo(new java.io.ByteArrayInputStream(plain), (java.io.OutputStream) out, 8192));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A chat's shared files (TabbedListContent, the media browser): its messages with a file, by
     * tab (photos, videos, audio, other files, each with its count); a tap opens one (fileOpener).
     */
    static void mediaPage(ChatManager manager, ChatListModel list, List messages, Function0 close, Composer c) {
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new Object[]{androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0), new AudioPlayerController()};
            c.updateRememberedValue(value);
        }
        List[] pages = {new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList()};
        for (Object item : messages) {
            MessageUi message = (MessageUi) item;
            Attachment file = message.attachment;
            if (file != null && file.name != null && !message.remoteDeleted) {
                String extension = StringUtils.afterLast(file.name, '.', "").toLowerCase(java.util.Locale.ROOT);
                int page = MediaExtensions.isImageFile(file.name) ? 0 : MediaExtensions.VIDEO_EXTENSIONS.contains(extension) ? 1
                        : MediaExtensions.AUDIO_EXTENSIONS.contains(extension) ? 2 : 3;
                pages[page].add(message);
            }
        }
        int[] labels = {R.string.autodownload_photos, R.string.autodownload_videos, R.string.autodownload_audio, R.string.autodownload_files};
        List tabs = new java.util.ArrayList();
        for (int i = 0; i < labels.length; i++) {
            tabs.add(new kotlin.Triple(i, labels[i], pages[i].size()));
        }
        Function1 open = fileOpener(manager, list);
        Object[] kept = (Object[]) value;
        new TabbedListContent(pages[0], null, null, open, open, pages[1], open, pages[2], (AudioPlayerController) kept[1], pages[3], close, tabs,
                (androidx.compose.runtime.MutableIntState) kept[0], (byte) 0).invoke(c, 0);
    }

    /**
     * The contact chooser of a forward (the message in forwarding): a tap on another contact hands
     * the message to it (ListDispatchTask): a text is sent as a new text, a file as a new file from
     * the vault.
     */
    private static void forwardChooser(ChatManager manager, ChatListModel list, Contact from, ChatState3 chats, MutableState forwarding, MutableState selected, Composer c) {
        MessageUi message = (MessageUi) forwarding.getValue();
        c.startReplaceGroup(message != null ? -1531906443 : -1531906444);
        if (message != null) {
            Function2 dispatcher = (item, peer) -> {
                MessageUi m = (MessageUi) item;
                list.run(() -> {
                    Attachment file = m.attachment;
                    if (file != null) {
                        try {
                            manager.app.sendAttachment((String) peer, file.name, manager.app.readVaultFile(file.id), file.caption, false);
                        } catch (java.io.IOException e) {
                            throw new IllegalStateException(e.getMessage(), e);
                        }
                    } else {
                        manager.app.sendTextMessage((String) peer, m.body, null, null);
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            Function2 targets = (tc, tch) -> {
                Composer slot = (Composer) tc;
                ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                    for (Object item : chats.contacts) {
                        Contact to = (Contact) item;
                        if (!to.isSelf && !to.peerId.equals(from.peerId)) {
                            ComposableLambdaUi.textButton(new ListDispatchTask(Collections.singletonList(message), forwarding, selected, dispatcher, to, (byte) 0), to.title, slot);
                        }
                    }
                });
                return Unit.INSTANCE;
            };
            panel(R.string.groupchat_menu_forward, 0, R.string.common_button_cancel, () -> forwarding.setValue(null), 0, null, targets, c);
        }
        c.endReplaceGroup();
    }

    /**
     * The conversation's attach button (PageContent's notice, s[19]) opens the system file picker
     * for the contact (s[22]); the picked file is read and sent (ImageLoadTask kind 6, BackgroundTask
     * kind 4): a photo (s[23], prepared) and a file over 32 MB (s[24]) wait for "Enviar" in a dialog
     * (a photo through ConnectionScreenLambda kind 4, PollAction mode 1, as view-once when "Ver una
     * vez" is on; ActionJob kind 20 uploads the file); any other goes at once.
     */
    private static void attachments(ChatManager manager, ChatListModel list, Contact contact, MutableState[] s, CoroutineScope scope, Composer c) {
        ChatEngine engine = manager.app;
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new Object[]{new ActivityResultContracts.GetContent(), new ImageLoadTask(s[22], list.context, engine, s[23], s[24], scope, null)};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        androidx.activity.compose.ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.GetContent) kept[0], (Function1) kept[1], c, 0);
        if (Boolean.TRUE.equals(s[19].getValue())) {
            c.startReplaceGroup(-1531906419);
            EffectsKt.SideEffect(() -> {
                s[19].setValue(null);
                s[22].setValue(contact.peerId);
                picker.launch("*/*");
                return Unit.INSTANCE;
            }, c, 0);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1531906420);
            c.endReplaceGroup();
        }
        Pair photo = (Pair) s[23].getValue();
        UploadRequest large = (UploadRequest) s[24].getValue();
        if (photo != null || large != null) {
            c.startReplaceGroup(-1531906421);
            String name = photo != null ? ((PayloadHolder) photo.getSecond()).first : large.fileName;
            // A photo may go as view-once ("Ver una vez"): ConnectionScreenLambda kind 4 sends the
            // staged photo with the caption and that choice (PollAction mode 1).
            Object onceValue = c.rememberedValue();
            if (onceValue == Composer.Companion.getEmpty()) {
                onceValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                c.updateRememberedValue(onceValue);
            }
            MutableState once = (MutableState) onceValue;
            String onceLabel = StringResources_androidKt.stringResource(R.string.view_once_send, c, 0);
            Function2 body = (bc, bch) -> {
                Composer slot = (Composer) bc;
                ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                    ComposableLambdaUi.text(name, null, slot);
                    slot.startReplaceGroup(photo != null ? -1531906462 : -1531906463);
                    if (photo != null) {
                        ComposableLambdaUi.switchRow(onceLabel, (Boolean) once.getValue(), checked -> {
                            once.setValue(checked);
                            return Unit.INSTANCE;
                        }, slot);
                    }
                    slot.endReplaceGroup();
                });
                return Unit.INSTANCE;
            };
            panel(R.string.shell_menu_attach, 0, R.string.common_button_send, () -> {
                s[24].setValue(null);
                if (photo != null) {
                    ConnectionScreenLambda.forContact(s[23], engine, contact, scope, list.snackbar, list.context).invoke("", once.getValue());
                } else {
                    list.run(new ActionJob(engine, large, (byte) 20));
                }
                once.setValue(Boolean.FALSE);
            }, R.string.common_button_cancel, () -> {
                s[23].setValue(null);
                s[24].setValue(null);
                once.setValue(Boolean.FALSE);
            }, body, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1531906422);
            c.endReplaceGroup();
        }
    }

    /**
     * A contact's profile (AppUtilsKt.DismissibleSnackbar): the invitation's state, the invitation
     * this app made that the contact used (to copy again; none for a contact whose invitation was
     * accepted here), the rename dialog (ContactNames), the contact's address to copy, and the
     * session's post-quantum state (ChatEngine.getDocumentInfo). "Abrir chat" and the top bar's
     * button go back to the chat. Under it, the verification (ContactVerification), whose last
     * check the profile's header shows.
     */
    static void profilePage(ChatManager manager, ChatListModel list, Contact contact, Function0 close, Composer c) {
        ChatEngine engine = manager.app;
        boolean changed = c.changed(contact.peerId);
        Object value = c.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            String invitation = "";
            try (QueryResult result = engine.store.db.query("SELECT invite_id FROM invitations WHERE used_by = ?", new Object[]{contact.peerId})) {
                if (result.cursor.moveToNext()) {
                    invitation = engine.encryptText(result.cursor.getString(0));
                }
            }
            value = new Object[]{invitation, engine.getDocumentInfo(contact.peerId)};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        String invitation = (String) kept[0];
        Context context = list.context;
        Function0 copyInvitation = () -> copy(context, R.string.contact_add_invite_link_label, invitation);
        Function1 rename = name -> act(list, () -> new ContactNames(engine).save(contact, (String) name));
        Function0 copyAddress = () -> copy(context, R.string.contact_profile_address_header, contact.email);
        // The verification's card under the profile, whose last check the profile's header shows.
        ContactVerification.page(manager, list, contact, (status, pc) -> AppUtilsKt.DismissibleSnackbar(contact, invitation, status, copyInvitation, rename, copyAddress,
                close, close, (ExpiryInfo) kept[1], pc, 0), c);
    }

    /**
     * The settings screen (ComposeUtils.ShowSettingsScreen) over the app's settings: the PIN
     * (set through ActionTask kind 4, also from the data card's "Cambiar"; turned off once
     * ConnectionChecker verified it, PinSettings), the app lock, the in-app sound and the cover traffic
     * (privchat_ui preferences that their readers take), the secure screen and the panic PIN
     * (ConnectionChecker: refused when it is the PIN, else stored by BridgeFetchCoroutine label 3;
     * turned off through LifecycleFactoryTask kind 0), the profile only for
     * verified contacts and the three reels settings (PreferenceToggleAction kinds 1, 0, 2 and 3),
     * the own name (ActionTask kind 3), Tor's state, the background service (started, or stopped at
     * the user's request with its retry work cancelled: ServiceShutdownJob variant 8), the own Tor
     * bridges ("Mi protección", BridgeFetchCoroutine label 0) and how many Tor uses (FileIoCoroutine
     * case 4), the
     * move to another phone (the data card's "Exportar": DeviceMigration.exportBackup into a file
     * the user picks, failures in the snackbar) and the wipe of the installation ("Eliminar"); the
     * identity switch (whether contacts get the own name and photo), the online status shown to
     * contacts (unavailable while Tor is not online), the notifications' content, sender and in-app
     * sound, and the cover traffic, each stored where its reader takes it. The hotspot "Abrir"
     * opens the nearby panel (Panels.nearby, with the local-only hotspot); the reels' "Abrir" opens
     * their panel (reelsPanel).
     */
    static void settingsPage(ChatManager manager, ChatListModel list, boolean secureOn, Function1 onSecureChange, Function0 close, Composer c) {
        ChatEngine engine = manager.app;
        Context context = list.context;
        android.content.SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("privchat_ui", 0);
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            Object[] initial = {EncryptedDatabases.filesDirectory(context).hasPasscode(), prefs.getBoolean("app_lock_enabled", true),
                    prefs.getBoolean("sonido_dentro_enabled", true), prefs.getBoolean("cover_traffic_enabled", true), PrivChatCompanion.currentState(context),
                    Boolean.FALSE, Boolean.FALSE, setting(engine, "perfil.solo_verificados"), setting(engine, "reels.fila"), setting(engine, "reels.solo_wifi"),
                    setting(engine, "reels.solo_verificados"), engine.getMyName(), Boolean.FALSE, null, Boolean.FALSE, manager.hasKeys(), Boolean.FALSE,
                    Boolean.FALSE, engine.store.getSetting("tor_bridges") != null ? engine.store.getSetting("tor_bridges") : "", Boolean.FALSE,
                    FileDeleter.isContentPreviewEnabled(context), FileDeleter.isSenderPreviewEnabled(context), setting(engine, "perfil.en_linea"),
                    !"0".equals(engine.store.getSetting("perfil.identidad"))};
            MutableState[] states = new MutableState[initial.length];
            for (int i = 0; i < initial.length; i++) {
                states[i] = SnapshotStateKt.mutableStateOf(initial[i], SnapshotStateKt.structuralEqualityPolicy());
            }
            // The bridges Tor uses now (FileIoCoroutine case 4, which also reads the own bridges again).
            androidx.compose.runtime.MutableIntState inUse = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            value = new Object[]{states, new SnackbarHostState(), new ActivityResultContracts.CreateDocument("application/octet-stream"), inUse};
            c.updateRememberedValue(value);
            task(list, () -> new FileIoCoroutine(manager, states[18], inUse, null, (byte) 4).invokeSuspend(Unit.INSTANCE));
        }
        Object[] kept = (Object[]) value;
        androidx.compose.runtime.MutableIntState inUse = (androidx.compose.runtime.MutableIntState) kept[3];
        // s: 0 PIN set, 1 app lock, 2 sound, 3 cover traffic, 4 service running, 5 and 6 the name
        // and PIN dialogs, 7 to 10 the engine's switches, 11 own name, 12 to 14 the export (dialog,
        // pending request, busy), 15 and 16 the panic PIN (set, dialog), 17 the wipe's dialog, 18
        // the own bridges, 19 their dialog, 20 and 21 the notifications' content and sender
        // (FileDeleter's preview settings), 22 the online status shown to contacts ("perfil.en_linea"),
        // 23 the identity: name and photo shown to contacts ("perfil.identidad", which
        // ChatEngine.isProfileVisible reads).
        MutableState[] s = (MutableState[]) kept[0];
        SnackbarHostState host = (SnackbarHostState) kept[1];
        MutableState[] pins = PinSettings.states(c);
        // The move to another phone: the request waits (s[13]) for the file the user picks, which
        // ImageLoadTask kind 3 hands with it to DataMigrationCoroutine.
        Function1 onExported = total -> {
            Toast.makeText(context, context.getString(R.string.settings_data_exported, total), Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        };
        androidx.activity.compose.ManagedActivityResultLauncher exportFile = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.CreateDocument) kept[2], new ImageLoadTask(list.scope, s[13], onExported, context, host, engine, s[14]), c, 0);
        State tor = SnapshotStateKt.collectAsState(manager.torTransport.getStatus(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c, 0, 0);
        Function0 none = () -> Unit.INSTANCE;
        Function1 ignore = arg -> Unit.INSTANCE;
        String bridges = (String) s[18].getValue();
        int bridgeCount = inUse.getIntValue();
        String myName = (String) s[11].getValue();
        boolean running = (Boolean) s[4].getValue();
        Function0 toggleService = () -> {
            if ((Boolean) s[4].getValue()) {
                // Stopped at the user's request, with the retry work cancelled (ServiceShutdownJob variant 8).
                new ServiceShutdownJob(context, null, (byte) 8).invokeSuspend(Unit.INSTANCE);
            } else {
                es.cynovex.privchat.service.PrivChatService.paradaPedida = false;
                context.startForegroundService(new Intent(context, es.cynovex.privchat.service.PrivChatService.class));
            }
            s[4].setValue(!(Boolean) s[4].getValue());
            return Unit.INSTANCE;
        };
        ComposableLambdaUi.layout(c, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                androidx.compose.ui.Alignment.Companion.getBottomCenter(), false), () -> {
            ComposeUtils.ShowSettingsScreen((Boolean) s[0].getValue(), open(s[6]), PinSettings.pinOff(pins), (Boolean) s[1].getValue(), stored(prefs, "app_lock_enabled", s[1]), secureOn, onSecureChange, (Boolean) s[15].getValue(),
                    saved(list, engine, "perfil.identidad", s[23]), (Boolean) s[23].getValue(), toggle(list, engine, s[7], 1), (Boolean) s[7].getValue(), toggle(list, engine, s[8], 0), (Boolean) s[8].getValue(),
                    toggle(list, engine, s[9], 2), open(list.reels), myName != null ? myName : "", arg -> open(s[5]).invoke(), (Boolean) s[9].getValue(),
                    toggle(list, engine, s[10], 3), (Boolean) s[10].getValue(), stored(prefs, FileDeleter.PREF_PREVIEW_CONTENT, s[20]),
                    (Boolean) s[20].getValue(), open(s[16]), PinSettings.panicOff(manager, list.scope, s[15]), (Boolean) s[21].getValue(), stored(prefs, FileDeleter.PREF_PREVIEW_SENDER, s[21]),
                    (Boolean) s[2].getValue(), stored(prefs, "sonido_dentro_enabled", s[2]), (Boolean) s[3].getValue(), stored(prefs, "cover_traffic_enabled", s[3]),
                    (TorStatus) tor.getValue(), running, null, running,
                    toggleService, bridges, bridgeCount, CollectionsKt.joinToString(TorBridges.defaults, "\n", "", "", -1, "...", null), myName,
                    !(tor.getValue() instanceof Online), (Boolean) s[22].getValue(), null, saved(list, engine, "perfil.en_linea", s[22]), name -> {
                        s[5].setValue(Boolean.FALSE);
                        return task(list, new ActionTask(engine, name, s[11], (byte) 3));
                    }, open(s[19]), 0, 0, (Boolean) s[5].getValue(), pin -> {
                        s[6].setValue(Boolean.FALSE);
                        return task(list, new ActionTask(manager, pin, s[0], (byte) 4));
                    }, (Boolean) s[6].getValue(), open(list.nearby), open(s[6]), open(s[12]), open(s[17]), none, close, () -> {
                        s[5].setValue(Boolean.FALSE);
                        s[6].setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, c, 0, 0, 0, 0, 0, 0);
            androidx.compose.material3.SnackbarHostKt.SnackbarHost(host, null, null, c, 0, 6);
        });
        c.startReplaceGroup((Boolean) s[12].getValue() ? -1531906425 : -1531906426);
        if ((Boolean) s[12].getValue()) {
            passphraseDialog(R.string.settings_data_export, R.string.pin_label, (Boolean) s[0].getValue(), (pin, passphrase) -> {
                s[12].setValue(Boolean.FALSE);
                s[13].setValue(new BackupExportRequest((String) pin, ((String) passphrase).toCharArray(), true, myName != null ? myName : ""));
                exportFile.launch("privchat.mudanza");
                return Unit.INSTANCE;
            }, () -> s[12].setValue(Boolean.FALSE), c);
        }
        c.endReplaceGroup();
        // The panic PIN: ConnectionChecker refuses the PIN itself, else BridgeFetchCoroutine label 3
        // stores its verifier in the key file.
        ComposeUtils.settingsDialog((Boolean) s[16].getValue(), -1531906431, "", R.string.settings_panic_pin,
                PinSettings.panicSave(context, manager, list.scope, pins, s[16], s[15]), () -> {
            s[16].setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, c);
        PinSettings.dialogs(context, manager, list.scope, pins, s[0], c);
        // "Mi protección": the own Tor bridges, saved by BridgeFetchCoroutine label 0 (which
        // restarts Tor over them); empty for a direct connection. "Buscar puentes" fetches more.
        bridgesDialog((Boolean) s[19].getValue(), bridges, list, manager, text -> {
            s[19].setValue(Boolean.FALSE);
            return task(list, () -> {
                new BridgeFetchCoroutine(manager, (String) text, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
                s[18].setValue(TorBridges.normalize((String) text));
                return new FileIoCoroutine(manager, s[18], inUse, null, (byte) 4).invokeSuspend(Unit.INSTANCE);
            });
        }, () -> {
            s[19].setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, c);
        // "Eliminar" wipes this installation (ServiceShutdownJob variant 0: the service stopped, the
        // app shut down, its files, databases and Keystore keys removed); the activity then makes
        // way for a new one, at the first run.
        c.startReplaceGroup((Boolean) s[17].getValue() ? -1531906432 : -1531906433);
        if ((Boolean) s[17].getValue()) {
            panel(R.string.common_button_delete, R.string.settings_delete_all_body, R.string.settings_delete_all, () -> {
                s[17].setValue(Boolean.FALSE);
                task(list, () -> {
                    new ServiceShutdownJob(context, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
                    android.app.Activity activity = (android.app.Activity) context;
                    activity.runOnUiThread(() -> {
                        activity.startActivity(new Intent(activity, activity.getClass()));
                        activity.finish();
                    });
                    return Unit.INSTANCE;
                });
            }, R.string.common_button_cancel, () -> s[17].setValue(Boolean.FALSE), null, c);
        }
        c.endReplaceGroup();
    }

    /**
     * The "Mi protección" dialog: the own bridge lines, "Guardar" hands them to onSave, and "Buscar
     * puentes" asks for more (BridgeFetchCoroutine label 1: Tor's Moat service, then its clearnet
     * host over Tor, then directly), which join the field's and are saved ("Puentes obtenidos.
     * Conectando…"); when none answers it says so.
     */
    static void bridgesDialog(boolean visible, String initial, ChatListModel list, ChatManager manager, Function1 onSave, Function0 onDismiss, Composer c) {
        c.startReplaceGroup(visible ? -1531906450 : -1531906451);
        if (visible) {
            Object value = c.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new MutableState[]{SnapshotStateKt.mutableStateOf(initial == null ? "" : initial, SnapshotStateKt.structuralEqualityPolicy()),
                        SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy())};
                c.updateRememberedValue(value);
            }
            // st: 0 the field's text, 1 the search's outcome.
            MutableState[] st = (MutableState[]) value;
            Context context = list.context;
            String searchLabel = StringResources_androidKt.stringResource(R.string.bridges_search, c, 0);
            Function0 search = () -> {
                String text = (String) st[0].getValue();
                list.run(() -> {
                    kotlin.Pair found = (kotlin.Pair) new BridgeFetchCoroutine(manager, text, null, (byte) 1).invokeSuspend(Unit.INSTANCE);
                    if (found == null) {
                        st[1].setValue(context.getString(R.string.bridges_fetch_failed));
                        return Unit.INSTANCE;
                    }
                    st[0].setValue(found.getFirst());
                    st[1].setValue(context.getString(R.string.bridges_fetch_success));
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onSave.invoke(found.getFirst()));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            Function2 field = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1531906452, true, new DialogTextContent(st[0], (byte) 22), c, 54);
            String outcome = (String) st[1].getValue();
            Function2 content = (fc, fch) -> {
                Composer slot = (Composer) fc;
                ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                    field.invoke(slot, 0);
                    ComposableLambdaUi.textButton(search, searchLabel, slot);
                    slot.startReplaceGroup(outcome != null ? -1531906453 : -1531906454);
                    if (outcome != null) {
                        ComposableLambdaUi.text(outcome, null, slot);
                    }
                    slot.endReplaceGroup();
                });
                return Unit.INSTANCE;
            };
            panel(R.string.settings_tor_my_protection_help, 0, R.string.common_button_save, () -> onSave.invoke(st[0].getValue()),
                    R.string.common_button_cancel, onDismiss::invoke, content, c);
        }
        c.endReplaceGroup();
    }

    /**
     * The own mailbox ("Mi buzón"): the mailbox this phone uses (the "mi_buzon" setting), set from
     * its invitation (ImageLoadTask kind 7, which shows "Conectando…" and then the failure, if
     * any), a sync now (ActionTask kind 16), whether it also syncs over the internet and the contacts
     * it is shared with (ComposableLambda kind 13). The invitation's dialog shows in place of the panel.
     */
    static void mailboxPanel(ChatManager manager, ChatListModel list, State chats, Composer c) {
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            MailboxSync mailbox = manager.getMailbox();
            Object[] initial = {mailbox.getMailboxId(), Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, mailbox.isInternetEnabled()};
            MutableState[] states = new MutableState[initial.length];
            for (int i = 0; i < initial.length; i++) {
                states[i] = SnapshotStateKt.mutableStateOf(initial[i], SnapshotStateKt.structuralEqualityPolicy());
            }
            value = new Object[]{states, androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0)};
            c.updateRememberedValue(value);
        }
        // s: 0 the mailbox's peer id, 1 connecting, 2 the status line, 3 the invitation's dialog,
        // 4 syncing, 5 the sync over the internet too ("mi_buzon_internet", which MailboxSync reads);
        // changes counts the mailboxes set, so that the sharing list reads them again.
        MutableState[] s = (MutableState[]) ((Object[]) value)[0];
        androidx.compose.runtime.MutableIntState changes = (androidx.compose.runtime.MutableIntState) ((Object[]) value)[1];
        MailboxSync sync = manager.getMailbox();
        String mailboxId = (String) s[0].getValue();
        Contact mailbox = ChatListModel.contact((ChatState3) chats.getValue(), mailboxId);
        String current = mailboxId == null ? StringResources_androidKt.stringResource(R.string.mailbox_none, c, 0)
                : StringResources_androidKt.stringResource(R.string.mailbox_current, new Object[]{mailbox != null ? mailbox.title : mailboxId}, c, 0);
        // With how "Sincronizar ahora" ended, once it has (read again as its syncing state changes).
        Boolean uploaded = Boolean.TRUE.equals(s[4].getValue()) ? null : sync.lastUpload;
        String outcome = uploaded == null ? null
                : StringResources_androidKt.stringResource(uploaded ? R.string.mailbox_synced : R.string.mailbox_not_near, c, 0);
        String status = outcome == null ? (String) s[2].getValue() : s[2].getValue() != null ? s[2].getValue() + "\n" + outcome : outcome;
        String syncLabel = StringResources_androidKt.stringResource(R.string.mailbox_sync, c, 0);
        String internetLabel = StringResources_androidKt.stringResource(R.string.mailbox_internet, c, 0);
        Function1 onInternet = on -> {
            s[5].setValue(on);
            list.run(() -> {
                manager.prefs.saveSetting("mi_buzon_internet", (Boolean) on ? "1" : "0");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Function2 extra = (ec, ech) -> {
            Composer slot = (Composer) ec;
            ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                ComposableLambdaUi.text(status != null ? current + "\n" + status : current, null, slot);
                slot.startReplaceGroup(mailboxId != null ? -1524506112 : -1524506113);
                if (mailboxId != null) {
                    ComposableLambdaUi.textButton(new ActionTask(list.scope, sync, s[4], (byte) 16), syncLabel, slot);
                    ComposableLambdaUi.switchRow(internetLabel, (Boolean) s[5].getValue(), onInternet, slot);
                    new ComposableLambda(chats, (Object) changes, sync, list.scope, s[0], (byte) 13).invoke(slot, 0);
                }
                slot.endReplaceGroup();
            });
            return Unit.INSTANCE;
        };
        boolean asking = (Boolean) s[3].getValue();
        ComposeUtils.settingsDialog(asking, -1531906438, "", R.string.mailbox_code, code -> {
            s[3].setValue(Boolean.FALSE);
            return ImageLoadTask.newWithContext(list.context, list.scope, s[1], s[2], manager, s[0], changes).invoke(code);
        }, () -> {
            s[3].setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, c);
        c.startReplaceGroup(asking ? -1531906441 : -1531906442);
        if (!asking) {
            panel(R.string.mailbox_title, R.string.mailbox_body, R.string.mailbox_connect, () -> s[3].setValue(Boolean.TRUE), R.string.common_button_close,
                    () -> list.mailbox.setValue(Boolean.FALSE), extra, c);
        }
        c.endReplaceGroup();
    }

    /**
     * The reels (the settings' reels "Abrir"): the own reels as the own-stories list (ActionDispatcher
     * kind 3), whose "Añadir" picks a video that FileIoCoroutine case 3 publishes with the
     * description typed (ChatEngine.publishReel; a failure shows as a toast) and whose "Eliminar"
     * withdraws one (TaskFactory kind 2, ActionJob kind 18); the contacts' reels by author, each
     * opened with "Ver" in another app and marked seen (TaskFactory kind 1), and "Ocultar" for an
     * author's reels (ActionJob kind 17).
     */
    static void reelsPanel(ChatManager manager, ChatListModel list, ChatSnapshot chats, Composer c) {
        ChatEngine engine = manager.app;
        Context context = list.context;
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            MutableState caption = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            Function1 publish = uri -> {
                String text = (String) caption.getValue();
                caption.setValue("");
                return uri == null ? Unit.INSTANCE : task(list, () -> {
                    byte[] video;
                    try (java.io.InputStream in = context.getContentResolver().openInputStream((Uri) uri)) {
                        video = kotlin.io.ByteStreamsKt.readBytes(in);
                    } catch (java.io.IOException | RuntimeException e) {
                        throw new IllegalStateException(context.getString(R.string.create_reel_select_failed), e);
                    }
                    Throwable failed = ResultKt2.exceptionOrNull(ResultKt2.unbox(new FileIoCoroutine(engine, video, text, null, (byte) 3).invokeSuspend(Unit.INSTANCE)));
                    if (failed != null) {
                        throw new IllegalStateException(failed.getMessage(), failed);
                    }
                    return Unit.INSTANCE;
                });
            };
            value = new Object[]{caption, new ActivityResultContracts.GetContent(), publish,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1531906445, true, new DialogTextContent(caption, (byte) 22)),
                    engine.getMyName(), engine.getProfilePhoto()};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        androidx.activity.compose.ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.GetContent) kept[1], (Function1) kept[2], c, 0);
        String view = StringResources_androidKt.stringResource(R.string.reels_view, c, 0);
        String hide = StringResources_androidKt.stringResource(R.string.reels_hide, c, 0);
        TaskFactory seen = new TaskFactory(engine, list.scope, list.snackbar, context, (byte) 1);
        TaskFactory withdraw = new TaskFactory(engine, list.scope, list.snackbar, context, (byte) 2);
        Function0 close = () -> {
            list.reels.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        ActionDispatcher own = new ActionDispatcher(() -> {
            picker.launch("video/*");
            return Unit.INSTANCE;
        }, close, withdraw, (String) kept[4], null, chats.ownStories, chats.ownStories, (byte[]) kept[5]);
        Function2 extra = (ec, ech) -> {
            Composer slot = (Composer) ec;
            new ScreenContentLambda2((byte) 4).invoke(slot, 0);
            ((Function2) kept[3]).invoke(slot, 0);
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, own, slot, 0, 511);
            for (Object item : chats.authors) {
                StoryAuthorUi author = (StoryAuthorUi) item;
                ComposableLambdaUi.text(author.name, null, slot);
                for (Object clip : author.clips) {
                    ReelSummary reel = (ReelSummary) clip;
                    ComposableLambdaUi.text(String.valueOf(reel), null, slot);
                    ComposableLambdaUi.textButton(() -> {
                        seen.invoke(reel.messageId);
                        return openVaultFile(engine, list, reel.messageId, reel.mediaType);
                    }, view, slot);
                }
                ComposableLambdaUi.textButton(() -> ActionRunner2.runAction(list.scope, list.snackbar, context, engine, new ActionJob(engine, author, (byte) 17)), hide, slot);
            }
            return Unit.INSTANCE;
        };
        panel(R.string.reels_title, 0, R.string.common_button_close, () -> close.invoke(), 0, null, extra, c);
    }

    /**
     * The archive's dialog of a move to another phone (the export here, the import on the first
     * run): the PIN that opens the keys (asked only when askPin) and the passphrase of the archive;
     * "Continuar" hands both to onContinue.
     */
    static void passphraseDialog(int titleRes, int pinLabelRes, boolean askPin, Function2 onContinue, Runnable onCancel, Composer c) {
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new MutableState[]{SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()),
                    SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy())};
            c.updateRememberedValue(value);
        }
        MutableState[] text = (MutableState[]) value;
        String pinLabel = StringResources_androidKt.stringResource(pinLabelRes, c, 0);
        String passphraseLabel = StringResources_androidKt.stringResource(R.string.settings_data_export_passphrase, c, 0);
        Function2 pinField = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1531906427, true, new DialogTextContent(text[0], (byte) 22), c, 54);
        Function2 passphraseField = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1531906428, true, new DialogTextContent(text[1], (byte) 22), c, 54);
        Function2 fields = (fc, fch) -> {
            Composer slot = (Composer) fc;
            slot.startReplaceGroup(askPin ? -1531906429 : -1531906430);
            if (askPin) {
                ComposableLambdaUi.text(pinLabel, null, slot);
                pinField.invoke(slot, 0);
            }
            slot.endReplaceGroup();
            ComposableLambdaUi.text(passphraseLabel, null, slot);
            passphraseField.invoke(slot, 0);
            return Unit.INSTANCE;
        };
        panel(titleRes, 0, R.string.common_button_continue, () -> onContinue.invoke(text[0].getValue(), text[1].getValue()),
                R.string.common_button_cancel, onCancel, fields, c);
    }

    /** Whether the engine's setting is "1". */
    private static Boolean setting(ChatEngine engine, String key) {
        return "1".equals(engine.store.getSetting(key));
    }

    private static Function0 open(MutableState state) {
        return () -> {
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }

    /** A switch over a privchat_ui preference: its state and the stored value follow it. */
    private static Function1 stored(android.content.SharedPreferences prefs, String key, MutableState state) {
        return on -> {
            state.setValue(on);
            prefs.edit().putBoolean(key, (Boolean) on).apply();
            return Unit.INSTANCE;
        };
    }

    /** A switch over an engine setting of its own ("1" on, "0" off): its state and the stored value follow it. */
    private static Function1 saved(ChatListModel list, ChatEngine engine, String key, MutableState state) {
        return on -> {
            state.setValue(on);
            return act(list, () -> engine.store.saveSetting(key, (Boolean) on ? "1" : "0"));
        };
    }

    /** A switch over an engine setting, stored by PreferenceToggleAction of that kind. */
    private static Function1 toggle(ChatListModel list, ChatEngine engine, MutableState state, int kind) {
        return on -> {
            state.setValue(on);
            return task(list, new PreferenceToggleAction(engine, (Boolean) on, (byte) kind));
        };
    }

    /**
     * A contact chat's dialogs: the disappearing-message timer (kind 1: off, an hour, a day or a
     * week, set through ActionDispatcher kind 10) and deleting the contact with its messages and
     * keys (kind 2: ChatEngine.deleteContact, after which the chat closes).
     */
    private static void contactDialog(ChatManager manager, ChatListModel list, Contact contact, int kind, MutableState dialog, Composer c) {
        Runnable close = () -> dialog.setValue(0);
        if (kind == 1) {
            timerDialog(close, chosen -> new ActionDispatcher(manager.app, list.scope, null, list.context, (byte) 10).invoke(contact.peerId, chosen), c);
        } else {
            panel(R.string.contact_delete, R.string.contact_delete_body, R.string.common_button_delete, () -> {
                close.run();
                list.openChat.setValue(null);
                act(list, () -> manager.app.deleteContact(contact.peerId));
            }, R.string.common_button_cancel, close, null, c);
        }
    }

    /**
     * The disappearing-message timer's choices (off, an hour, a day, a week); a tap closes the dialog
     * and hands the seconds (null for off) to onChosen.
     */
    static void timerDialog(Runnable close, Function1 onChosen, Composer c) {
        int[] labels = {R.string.group_timer_off, R.string.group_timer_one_hour, R.string.group_timer_one_day, R.string.group_timer_one_week};
        Integer[] seconds = {null, 3600, 86400, 604800};
        String[] texts = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            texts[i] = StringResources_androidKt.stringResource(labels[i], c, 0);
        }
        Function2 options = (oc, och) -> {
            for (int i = 0; i < texts.length; i++) {
                Integer chosen = seconds[i];
                ComposableLambdaUi.textButton(() -> {
                    close.run();
                    onChosen.invoke(chosen);
                    return Unit.INSTANCE;
                }, texts[i], (Composer) oc);
            }
            return Unit.INSTANCE;
        };
        panel(R.string.chatcomponents_timer_title, 0, R.string.common_button_close, close, 0, null, options, c);
    }

    /** Puts text on the clipboard under the label's string. */
    private static Unit copy(Context context, int label, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(context.getString(label), text));
        return Unit.INSTANCE;
    }

    /**
     * The open group as the group chat screen (ChatComponents.showGroupChat): its messages from the
     * engine state, the chat's draft and note, and its actions on the engine, on the IO dispatcher.
     * Accepting an invitation acknowledges it to the group's owner (ACK, sent at once by the
     * maintenance pass), who marks us active and sends the member list; declining leaves the
     * group. A text goes out as one copy per active member (ChatBackgroundTask kind 7); a member's
     * proposed contacts go to the owner as kind-4 requests; a failed own text is sent again and a
     * tapped message's received file opens. What the engine has no action for (the member limit,
     * the info dialog's per-member action, the row's sheet) and the photo camera (J8) do nothing; a
     * photo is chosen with the system picker.
     */
    static void groupPage(ChatManager manager, ChatListModel list, GroupUi group, ChatState3 chats, Context context, Function0 close, Composer c) {
        ChatEngine engine = manager.app;
        String groupId = group.groupId;
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new SnackbarHostState();
            c.updateRememberedValue(value);
        }
        SnackbarHostState snackbar = (SnackbarHostState) value;
        List messages = chats.messagesByChat != null && chats.messagesByChat.get(groupId) != null ? (List) chats.messagesByChat.get(groupId) : Collections.emptyList();
        ChatState state = engine.chatStates().getChatState(groupId);
        Function0 none = () -> Unit.INSTANCE;
        Function1 ignore = arg -> Unit.INSTANCE;
        Function2 ignore2 = (a, b) -> Unit.INSTANCE;
        Function3 edit = (g, message, text) -> act(list, () -> engine.editMessage(groupId, ((MessageUi) message).messageId, (String) text, Collections.emptyList()));
        Function0 accept = () -> act(list, () -> {
            engine.sendGroupControl(group.adminPeerId, groupId, MessageKind.ACK, new byte[0]);
            engine.runMaintenance(group.adminPeerId);
        });
        Function0 decline = () -> act(list, () -> engine.leaveGroup(groupId));
        Function0 leave = () -> {
            close.invoke();
            return task(list, new GroupTask(engine, group, (byte) 3));
        };
        Function0 delete = () -> {
            close.invoke();
            return task(list, new GroupTask(engine, group, (byte) 4));
        };
        Function1 permissions = flags -> task(list, new IntTask(engine, group, (Integer) flags, (byte) 4));
        Function1 timer = seconds -> task(list, new DispatchTask3(engine, group, seconds, (byte) 28));
        Function1 expel = peerId -> act(list, () -> engine.removeGroupMember(groupId, (String) peerId));
        Function0 removePhoto = () -> act(list, () -> engine.setGroupPhoto(groupId, null));
        // "Elegir" picks an image, cut to the group photo's thumbnail (AppTheme.cropThumbnail, the whole image).
        Object contract = c.rememberedValue();
        if (contract == Composer.Companion.getEmpty()) {
            contract = new ActivityResultContracts.GetContent();
            c.updateRememberedValue(contract);
        }
        Function1 onPhoto = uri -> uri == null ? Unit.INSTANCE : task(list, () -> {
            try {
                engine.setGroupPhoto(groupId, AppTheme.cropThumbnail(AppUtilsKt2.readAttachment(context, (Uri) uri).second, 0.0F, 0.0F, 1.0F, 1.0F));
            } catch (CompressionException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            return Unit.INSTANCE;
        });
        androidx.activity.compose.ManagedActivityResultLauncher photoPicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.GetContent) contract, onPhoto, c, 0);
        Function0 choosePhoto = () -> {
            photoPicker.launch("image/*");
            return Unit.INSTANCE;
        };
        Function1 deleteForMe = message -> act(list, () -> engine.removeMessage(((MessageUi) message).messageId));
        Function0 clear = () -> act(list, () -> engine.clearChat(groupId, false));
        Function2 react = (messageId, emoji) -> task(list, new RetryAction(engine, group, messageId, emoji, (byte) 15));
        Function1 openLink = ChannelPages.linkOpener(list, url -> {
            ActionRunner2.tryStartActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse((String) url)));
            return Unit.INSTANCE;
        });
        Function1 rename = name -> act(list, () -> engine.renameGroup(groupId, (String) name));
        Function1 saveDraft = draft -> act(list, () -> engine.chatStates().updateEstado(groupId, (String) draft));
        // The members whose "@alias" the text holds are sent as its mentions (MentionBar.mentions).
        Function3 send = (g, text, reply) -> task(list, new ChatBackgroundTask(engine, g, text, reply != null ? ((MessageUi) reply).messageId : null,
                MentionBar.mentions((String) text, ((GroupUi) g).members), (byte) 7));
        Function1 pin = message -> act(list, () -> engine.setMessagePinned(((MessageUi) message).messageId, !((MessageUi) message).pinned));
        Function3 poll = (question, options, multiple) -> task(list, new PollAction(engine, group, (String) question, (List) options, (Boolean) multiple));
        // A poll's vote (its card in the row): RetryAction kind 21 through ProcessFactory kind 1.
        Function2 vote = new ProcessFactory(engine, group, list.scope, snackbar, context, (byte) 1);
        Function2 moderator = (peerId, on) -> task(list, new MembershipUpdateTask(engine, group, (String) peerId, (Boolean) on, (byte) 1));
        Function2 mute = (peerId, on) -> act(list, () -> engine.setMemberRole(groupId, (String) peerId, (Boolean) on));
        Function1 askExpel = peerId -> act(list, () -> engine.requestJoin(groupId, 1, (String) peerId));
        Function2 askMute = (peerId, on) -> act(list, () -> engine.requestJoin(groupId, (Boolean) on ? 2 : 3, (String) peerId));
        Function1 deleteForAll = message -> act(list, () -> engine.deleteGroupMessage(groupId, ((MessageUi) message).messageId));
        Function1 addMembers = picked -> {
            List ids = new java.util.ArrayList();
            for (Object contact : (List) picked) {
                ids.add(((Contact) contact).peerId);
            }
            return act(list, () -> engine.addGroupMembers(groupId, ids));
        };
        // A member's proposal (the member picker's "Proponer miembros"): one kind-4 request per picked contact to the owner, sent at once.
        Function1 propose = picked -> act(list, () -> {
            for (Object item : (List) picked) {
                Contact contact = (Contact) item;
                engine.sendGroupControl(group.adminPeerId, groupId, MessageKind.PETICION,
                        GroupCodec.encodeMembershipRequest(new MembershipRequest(4, contact.peerId, new GroupMember(contact.peerId, contact.title))));
            }
            engine.runMaintenance(group.adminPeerId);
        });
        // A tapped message with a received file opens it, as the contact chat's rows do (fileOpener).
        Function1 openMessage = fileOpener(manager, list);
        // An own failed message's "Reintentar": its text goes to the group again (ChatBackgroundTask kind 7), as the
        // contact chat's retry sends a failed text anew.
        Function2 retry = (g, message) -> send.invoke(g, ((MessageUi) message).body, null);
        Function2 reactTo = (message, emoji) -> react.invoke(((MessageUi) message).messageId, emoji);
        Function2 remind = (message, dueAt) -> act(list, () -> engine.setMessageReminder(((MessageUi) message).messageId, (Double) dueAt));
        Function1 saveNote = note -> act(list, () -> engine.chatStates().setChatState(s -> new ChatState(((ChatState) s).muted, ((ChatState) s).pinned, ((ChatState) s).archived,
                ((ChatState) s).draft, (String) note), groupId));
        ChatComponents.showGroupChat(group, messages, snackbar, edit, close, accept, decline, leave, delete, permissions, timer, expel, propose, none, choosePhoto, removePhoto,
                new java.util.ArrayList(chats.contacts), deleteForMe, clear, ignore2, Collections.emptyList(), react, openLink, rename, group.background != null ? group.background : "",
                saveDraft, vote, openMessage, send, pin, poll, retry, moderator, mute, askExpel, askMute, ignore, deleteForAll, addMembers, ignore2, reactTo, remind,
                state.note != null ? state.note : "", saveNote, c, 0);
    }

    /** Runs an engine action through the list's IO runner; Unit for the callbacks that start it. */
    private static Unit act(ChatListModel list, Runnable action) {
        list.run(() -> {
            action.run();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private static Unit task(ChatListModel list, Function0 action) {
        list.run(action);
        return Unit.INSTANCE;
    }

    /**
     * One of our own channels (the shell's open chat) as the channel screen (ThreadBodyLambda, the
     * publisher's side): its posts, and the input row whose "Publicar" posts the typed text
     * (ChannelManager.post, a UTF-8 text body) on the IO dispatcher; the voice button records a
     * voice note once the microphone may be used (asked through the permission launcher, whose
     * answer SwitchLambda tag 2 takes), and the clip the recording dialog accepts is published as
     * audio; "Adjuntar" posts a picked image or audio file (ChannelPages.attach). The screen's states are
     * remembered per channel.
     */
    static ThreadBodyLambda channelPage(ChatManager manager, ChatListModel list, ChannelDraft channel, CoroutineScope scope, Context context, Composer c) {
        boolean changed = c.changed(channel.channelId);
        Object value = c.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            MutableState[] states = new MutableState[7];
            for (int i = 0; i < states.length; i++) {
                states[i] = SnapshotStateKt.mutableStateOf(i == 5 ? "" : i == 6 ? Boolean.FALSE : null, SnapshotStateKt.structuralEqualityPolicy());
            }
            value = new Object[]{states, new AudioPlayerController(), new ActivityResultContracts.RequestPermission()};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        MutableState[] s = (MutableState[]) kept[0];
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, c, 0, 3);
        // s: 2 the recording, 3 its error text, 4 the clip it gave, 6 a recording being started.
        Function1 granted = new SwitchLambda(context, s[6], s[2], s[3]);
        androidx.activity.compose.ManagedActivityResultLauncher microphone = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.RequestPermission) kept[2], granted, c, 0);
        Function1 publish = text -> {
            list.run(() -> {
                manager.canalStore.post(channel.channelId, Charsets.encode((String) text));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // A voice note the recording dialog accepted goes out as an audio publication.
        byte[] clip = (byte[]) s[4].getValue();
        c.startReplaceGroup(clip != null ? -1531906448 : -1531906449);
        if (clip != null) {
            EffectsKt.SideEffect(() -> {
                s[4].setValue(null);
                return task(list, () -> manager.canalStore.post(channel.channelId, CanalProtocol.encodeMedia((byte) 2, "", clip)));
            }, c, 0);
        }
        c.endReplaceGroup();
        // A recording's error text (permission refused, clip too short, too large or failed) is shown, then cleared.
        VoiceNotes.showError(s[3], context, c);
        // The subscriber's preview and its subscribe-again button have nothing to do here; the attach button posts an image.
        Function1 noPreview = target -> Unit.INSTANCE;
        Function0 none = () -> Unit.INSTANCE;
        Function0 attach = ChannelPages.attach(manager, list, channel, context, c);
        return new ThreadBodyLambda(true, null, channel, channel.messages, "canal", listState, (AudioPlayerController) kept[1], scope, context, noPreview, none,
                s[0], s[1], s[2], s[3], s[4], attach, microphone, publish, s[5]);
    }

    /** The installed version's name, "?" when the package manager does not know it. */
    static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "?";
        } catch (Exception e) {
            return "?";
        }
    }

    /** One item of the top bar menu: closes the menu, then runs its action. */
    static void menuItem(int label, Function1 onMenuChange, Runnable action, Composer composer) {
        String text = StringResources_androidKt.stringResource(label, composer, 0);
        Function0 onClick = () -> {
            onMenuChange.invoke(Boolean.FALSE);
            action.run();
            return Unit.INSTANCE;
        };
        // modifier, icons, enabled, colours, padding and interaction source take their defaults.
        AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaUi.textSlot(text), onClick, null, null, null, false, null, null, null, composer, 0, 508);
    }

    /**
     * One panel as a dialog: title, body text (0 for none) and extra content (null for none),
     * the confirm button, and a second button when secondLabel is not 0. Dismissing the dialog
     * runs the confirm action when there is no second button, otherwise the second one.
     */
    static void panel(int titleRes, int bodyRes, int confirmLabel, Runnable onConfirm, int secondLabel, Runnable onSecond, Function2 extra, Composer composer) {
        String confirmText = StringResources_androidKt.stringResource(confirmLabel, composer, 0);
        String secondText = secondLabel != 0 ? StringResources_androidKt.stringResource(secondLabel, composer, 0) : null;
        String body = bodyRes != 0 ? StringResources_androidKt.stringResource(bodyRes, composer, 0) : null;
        Function0 confirmAction = () -> {
            onConfirm.run();
            return Unit.INSTANCE;
        };
        Function0 secondAction = onSecond != null ? () -> {
            onSecond.run();
            return Unit.INSTANCE;
        } : null;
        Function2 confirm = (c, ch) -> {
            ComposableLambdaUi.textButton(confirmAction, confirmText, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 dismiss = secondText != null && secondAction != null ? (c, ch) -> {
            ComposableLambdaUi.textButton(secondAction, secondText, (Composer) c);
            return Unit.INSTANCE;
        } : null;
        Function2 content = (c, ch) -> {
            Composer slot = (Composer) c;
            ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                if (body != null) {
                    slot.startReplaceGroup(-1525093164);
                    ComposableLambdaUi.text(body, null, slot);
                    slot.endReplaceGroup();
                } else {
                    slot.startReplaceGroup(-1524930858);
                    slot.endReplaceGroup();
                }
                if (extra != null) {
                    slot.startReplaceGroup(-1524829380);
                    extra.invoke(slot, 0);
                    slot.endReplaceGroup();
                } else {
                    slot.startReplaceGroup(-1524667074);
                    slot.endReplaceGroup();
                }
            });
            return Unit.INSTANCE;
        };
        Function2 title = ComposableLambdaUi.textSlot(StringResources_androidKt.stringResource(titleRes, composer, 0));
        Function0 onDismiss = dismiss != null ? secondAction : confirmAction;
        // modifier, icon, shape and the four colours take their defaults; the dismiss button is
        // given only when there is a second action.
        Widgets.alertDialog(onDismiss, confirm, null, dismiss, null, title, content, null, 0L, 0L, 0L, 0L, null, composer, 0, 0, dismiss != null ? 3988 : 3996);
    }
}
