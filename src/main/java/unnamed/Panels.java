package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The nearby sharing's panel ("En persona"). {@link #panel} is the part ComposeLambda kind 26
 * restarts: the nearby lane's state (PanelState: who is announced, which links finished their
 * handshake and over which medium, whether every medium failed) above the content it is given.
 * {@link #nearby} is the panel the shell's menu opens, built over NearbyShareManager's pieces.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Panels {
    private Panels() {
    }

    /** The lane's state as status lines, then the content in its ColumnScope. */
    public static void panel(PanelState state, Modifier modifier, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-500505026);
        List<String> lines = new ArrayList<>();
        for (Object o : state.objectives) {
            UiObjective objective = (UiObjective) o;
            // The announcement's label (a contact's name), else its key.
            String name = objective.peerId != null ? objective.peerId : objective.address;
            Object medium = state.linkMedia.get(objective.address);
            lines.add(medium != null ? StringResources_androidKt.stringResource(R.string.nearby_linked, new Object[]{name, medium}, composer, 0)
                    : StringResources_androidKt.stringResource(R.string.nearby_waiting, new Object[]{name}, composer, 0));
        }
        String failed = StringResources_androidKt.stringResource(R.string.nearby_no_media, composer, 0);
        ComposableLambdaUi.column(composer, modifier, () -> {
            for (String line : lines) {
                ComposableLambdaUi.text(line, null, composer);
            }
            composer.startReplaceGroup(state.allMediaFailed ? -500505027 : -500505028);
            if (state.allMediaFailed) {
                ComposableLambdaUi.text(failed, null, composer);
            }
            composer.endReplaceGroup();
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(state, modifier, content, changed, (byte) 26));
        }
    }

    /**
     * The nearby panel: sharing turned on and off per contact (an announcement whose keys are the
     * contact's, ClickAction kind 26 as its source, for the minutes of the en_persona_minutos
     * setting; ClickAction kind 28 ends it), the Wi-Fi only mode (setMode, ConnectionMode; the
     * NEARBY_WIFI_DEVICES check of DispatchTask3 kind 13 before sharing in it), the Bluetooth
     * permissions asked when sharing in the automatic mode (their answer is ImageLoadTask kind 0),
     * the local-only hotspot (ClickAction kind 27, its network and passphrase shown), the minutes
     * picker, a compact invitation announced nearby (TaskFunction kind 0, shown in the shell's
     * invitation dialog), and the offline bundles: one exported for a contact (ChatEngine.buildPackage,
     * written to the file picked, FileIoCoroutine case 8) and one imported from a picked file
     * (FileIoCoroutine case 9, ChatEngine.unsealPendingEnvelopes).
     */
    public static void nearby(ChatManager manager, ChatListModel list, State chats, Composer c) {
        NearbyShareManager nearby = manager.getNearby();
        ChatEngine engine = manager.app;
        Context context = list.context;
        Handler main = new Handler(Looper.getMainLooper());
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            // s: 0 the mode, 1 the hotspot's request (ClickAction kind 27), 2 the Bluetooth
            // permissions granted, 3 a message share waiting for them, 4 the shared content, 5 the
            // status line of the bundles, 6 the contact a bundle is exported for, 7 the contact
            // whose sharing waits for NEARBY_WIFI_DEVICES.
            Object[] initial = {nearby.mode, Boolean.FALSE, nearby.hasBluetoothPermissions(), null, null, null, null, null};
            MutableState[] states = new MutableState[initial.length];
            for (int i = 0; i < initial.length; i++) {
                states[i] = SnapshotStateKt.mutableStateOf(initial[i], SnapshotStateKt.structuralEqualityPolicy());
            }
            Function1 announce = contact -> {
                announce(nearby, (Contact) contact, list);
                return Unit.INSTANCE;
            };
            Function1 onWifiPermission = granted -> {
                Contact waiting = (Contact) states[7].getValue();
                states[7].setValue(null);
                if (waiting != null && (Boolean) granted) {
                    announce.invoke(waiting);
                }
                return Unit.INSTANCE;
            };
            Function1 onExportFile = uri -> {
                String peerId = (String) states[6].getValue();
                states[6].setValue(null);
                if (uri != null && peerId != null) {
                    list.run(() -> {
                        EncodedPackage bundle = engine.buildPackage(peerId);
                        Contact contact = ChatListModel.contact((ChatState3) engine.state.getValue(), peerId);
                        String name = contact != null ? contact.title : peerId;
                        boolean written = bundle != null
                                && Boolean.TRUE.equals(new FileIoCoroutine(context, uri, new PayloadHolder(bundle.id, bundle.data), null, (byte) 8).invokeSuspend(Unit.INSTANCE));
                        String line = bundle == null ? context.getString(R.string.nearby_export_none, name)
                                : context.getString(written ? R.string.nearby_exported : R.string.nearby_export_failed);
                        main.post(() -> states[5].setValue(line));
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            };
            Function1 onImportFile = uri -> {
                if (uri != null) {
                    list.run(() -> {
                        Object imported = new FileIoCoroutine(context, (Uri) uri, engine, null, (byte) 9).invokeSuspend(Unit.INSTANCE);
                        String line;
                        if (imported instanceof UnsealResult) {
                            UnsealResult result = (UnsealResult) imported;
                            Contact sender = ChatListModel.contact((ChatState3) engine.state.getValue(), result.senderId);
                            line = context.getString(R.string.nearby_imported, sender != null ? sender.title : result.senderId, result.applied, result.count);
                        } else {
                            line = context.getString(R.string.nearby_import_failed);
                        }
                        main.post(() -> states[5].setValue(line));
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            };
            value = new Object[]{states, announce, new ActivityResultContracts.RequestMultiplePermissions(),
                    new ImageLoadTask(nearby, states[2], states[3], list.scope, states[4], list.snackbar, context),
                    new ActivityResultContracts.RequestPermission(), onWifiPermission,
                    new ActivityResultContracts.CreateDocument("application/octet-stream"), onExportFile,
                    new ActivityResultContracts.GetContent(), onImportFile};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        MutableState[] s = (MutableState[]) kept[0];
        Function1 announce = (Function1) kept[1];
        ManagedActivityResultLauncher bluetooth = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.RequestMultiplePermissions) kept[2], (Function1) kept[3], c, 0);
        ManagedActivityResultLauncher wifi = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.RequestPermission) kept[4], (Function1) kept[5], c, 0);
        ManagedActivityResultLauncher exportFile = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.CreateDocument) kept[6], (Function1) kept[7], c, 0);
        ManagedActivityResultLauncher importFile = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.GetContent) kept[8], (Function1) kept[9], c, 0);
        State peers = SnapshotStateKt.collectAsState(nearby.getPeerState(), EmptyCoroutineContext.INSTANCE, c, 0, 0);
        State hotspot = SnapshotStateKt.collectAsState(nearby.state, EmptyCoroutineContext.INSTANCE, c, 0, 0);
        PanelState state = (PanelState) peers.getValue();
        ConnectionMode mode = (ConnectionMode) s[0].getValue();

        List<Contact> contacts = new ArrayList<>();
        ChatState3 all = (ChatState3) chats.getValue();
        if (all != null && all.contacts != null) {
            for (Object item : all.contacts) {
                Contact contact = (Contact) item;
                if (!contact.isSelf && !contact.expired && contact.key != null) {
                    contacts.add(contact);
                }
            }
        }
        List<String> announced = new ArrayList<>();
        for (Object o : state.objectives) {
            announced.add(((UiObjective) o).address);
        }
        String wifiOnly = StringResources_androidKt.stringResource(R.string.nearby_wifi_only, c, 0);
        String noWifi = StringResources_androidKt.stringResource(R.string.nearby_wifi_none, c, 0);
        String hotspotLabel = StringResources_androidKt.stringResource(R.string.nearby_hotspot, c, 0);
        Pair credentials = (Pair) hotspot.getValue();
        String hotspotInfo = credentials == null ? null
                : StringResources_androidKt.stringResource(R.string.nearby_hotspot_info, new Object[]{credentials.getFirst(), credentials.getSecond()}, c, 0);
        String noBluetooth = StringResources_androidKt.stringResource(R.string.nearby_bluetooth_denied, c, 0);
        String inviteLabel = StringResources_androidKt.stringResource(R.string.nearby_invite, c, 0);
        String importLabel = StringResources_androidKt.stringResource(R.string.nearby_import, c, 0);
        List<String> exportLabels = new ArrayList<>();
        for (Contact contact : contacts) {
            exportLabels.add(StringResources_androidKt.stringResource(R.string.nearby_export, new Object[]{contact.title}, c, 0));
        }
        String status = (String) s[5].getValue();
        boolean bluetoothGranted = (Boolean) s[2].getValue();

        Function1 onMode = on -> {
            ConnectionMode chosen = (Boolean) on ? ConnectionMode.WIFI : ConnectionMode.AUTOMATICA;
            s[0].setValue(chosen);
            list.run(() -> {
                nearby.setMode(chosen);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Function3 content = (scope, cc, ch) -> {
            Composer slot = (Composer) cc;
            ComposableLambdaUi.switchRow(wifiOnly, mode == ConnectionMode.WIFI, onMode, slot);
            boolean wifiMissing = mode == ConnectionMode.WIFI && !nearby.hasWifiTransport();
            slot.startReplaceGroup(wifiMissing ? -500505029 : -500505030);
            if (wifiMissing) {
                ComposableLambdaUi.text(noWifi, null, slot);
            }
            slot.endReplaceGroup();
            boolean bluetoothMissing = mode == ConnectionMode.AUTOMATICA && !bluetoothGranted && !announced.isEmpty();
            slot.startReplaceGroup(bluetoothMissing ? -500505031 : -500505032);
            if (bluetoothMissing) {
                ComposableLambdaUi.text(noBluetooth, null, slot);
            }
            slot.endReplaceGroup();
            for (int i = 0; i < contacts.size(); i++) {
                Contact contact = contacts.get(i);
                slot.startMovableGroup(-500505033, contact.key);
                boolean on = announced.contains(contact.key);
                ComposableLambdaUi.switchRow(contact.title, on, checked -> {
                    if (!(Boolean) checked) {
                        list.run(new ClickAction(contact, nearby, (byte) 28));
                    } else if (mode == ConnectionMode.WIFI) {
                        // Sharing over Wi-Fi only needs NEARBY_WIFI_DEVICES.
                        s[7].setValue(contact);
                        new DispatchTask3(nearby, (Function0) () -> {
                            s[7].setValue(null);
                            return announce.invoke(contact);
                        }, new Reporter(wifi), (byte) 13).invoke();
                    } else {
                        announce.invoke(contact);
                        if (!nearby.hasBluetoothPermissions()) {
                            bluetooth.launch(NearbyShareManager.requiredPermissions);
                        }
                    }
                    return Unit.INSTANCE;
                }, slot);
                String exportLabel = exportLabels.get(i);
                ComposableLambdaUi.textButton(() -> {
                    s[6].setValue(contact.peerId);
                    exportFile.launch(contact.title + ".privchat");
                    return Unit.INSTANCE;
                }, exportLabel, slot);
                slot.endMovableGroup();
            }
            ComposableLambdaUi.textButton(() -> {
                importFile.launch("*/*");
                return Unit.INSTANCE;
            }, importLabel, slot);
            slot.startReplaceGroup(status != null ? -500505034 : -500505035);
            if (status != null) {
                ComposableLambdaUi.text(status, null, slot);
            }
            slot.endReplaceGroup();
            ComposableLambdaUi.textButton(new ClickAction(nearby, s[1], (byte) 27), hotspotLabel, slot);
            slot.startReplaceGroup(hotspotInfo != null ? -500505036 : -500505037);
            if (hotspotInfo != null) {
                ComposableLambdaUi.text(hotspotInfo, null, slot);
            }
            slot.endReplaceGroup();
            AppUtilsKt2.PreferenceMinutesPicker(0, slot);
            ComposableLambdaUi.textButton(() -> {
                list.run(() -> {
                    new DatabaseActionTask(engine, inviteLabel, (byte) 21).invoke();
                    try (QueryResult result = engine.store.db.query("SELECT invite_id FROM invitations ORDER BY created_at DESC, rowid DESC LIMIT 1", new Object[0])) {
                        if (result.cursor.moveToNext()) {
                            String code = (String) TaskFunction.ofFirstSecond(engine, nearby).invoke(result.cursor.getString(0));
                            main.post(() -> list.invitation.setValue(code));
                        }
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, inviteLabel, slot);
            return Unit.INSTANCE;
        };
        Function2 extra = (ec, ech) -> {
            panel(state, Modifier.Companion, content, (Composer) ec, 0);
            return Unit.INSTANCE;
        };
        ChatShell.panel(R.string.nearby_title, R.string.nearby_body, R.string.common_button_close, () -> list.nearby.setValue(Boolean.FALSE), 0, null, extra, c);
    }

    /**
     * Turns sharing on for a contact: an announcement under the contact's peer id, whose keys are
     * the contact's (ClickAction kind 26), for the minutes the picker stored (en_persona_minutos,
     * 60 without one); the media start with it.
     */
    static void announce(NearbyShareManager nearby, Contact contact, ChatListModel list) {
        int minutes = list.context.getApplicationContext().getSharedPreferences("privchat_ui", 0).getInt("en_persona_minutos", 60);
        long until = System.currentTimeMillis() + minutes * 60_000L;
        list.run(() -> {
            nearby.ensureAdvertisers();
            FenceTransport.addAnnouncement(nearby.peerStore, contact.title, contact.key, new ClickAction(nearby, contact.key, (byte) 26), until);
            return Unit.INSTANCE;
        });
    }
}
