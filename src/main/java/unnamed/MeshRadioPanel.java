package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The mesh radio's panel ("Radio en malla", from the shell's menu) over BluetoothMeshManager's
 * state (stateValue): the on/off switch ("malla_encendida", MeshSender.started, MeshState.enabled),
 * the saved node and its link, the search (ActionJob kind 28: the bonded LE devices and a 12 s LE
 * scan), the nodes found, each chosen by ActionJob kind 29, and forgetting the node (ActionTask
 * kind 8); with a node connected, its names, region and networks (each network's card for the
 * contacts on it, {@link #networkCard}). A contact chat's menu switches the radio for that
 * contact ({@link #contactItem}).
 */
final class MeshRadioPanel {
    private MeshRadioPanel() {
    }

    static void panel(ChatManager manager, ChatListModel list, Composer c) {
        BluetoothMeshManager mesh = manager.getChat();
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            MutableState[] states = new MutableState[8];
            states[0] = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            states[1] = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            states[2] = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            states[3] = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            states[4] = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            states[5] = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            states[6] = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            states[7] = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            value = states;
            c.updateRememberedValue(value);
        }
        // s: 0 a search was asked (ActionJob kind 28 sets it), 1 and 2 the node's own network and
        // its passphrase, which forgetting the node clears (ActionTask kind 8); 3 the owner's name
        // typed, 4 the node's last answer, 5 the regions listed, 6 the last claim's outcome (a text
        // id, ActionCallbackLambda kind 10), 7 the network link typed.
        MutableState[] s = (MutableState[]) value;
        // What the network cards' "Guardar" (ChatBackgroundTask kind 9) saved.
        Object kept = c.rememberedValue();
        if (kept == Composer.Companion.getEmpty()) {
            kept = new EdState();
            c.updateRememberedValue(kept);
        }
        EdState saved = (EdState) kept;
        State shown = SnapshotStateKt.collectAsState(mesh.stateValue, EmptyCoroutineContext.INSTANCE, c, 0, 0);
        MeshState state = (MeshState) shown.getValue();
        String enabledLabel = StringResources_androidKt.stringResource(R.string.mesh_radio_enabled, c, 0);
        String node = state.address == null ? StringResources_androidKt.stringResource(R.string.mesh_radio_no_node, c, 0)
                : StringResources_androidKt.stringResource(R.string.mesh_network_node, new Object[]{state.nodeName != null ? state.nodeName : state.address}, c, 0);
        String link = StringResources_androidKt.stringResource(linkLabel(state.connectionState), c, 0);
        String forgetLabel = StringResources_androidKt.stringResource(R.string.mesh_radio_forget, c, 0);
        String foundLabel = StringResources_androidKt.stringResource(state.scanning ? R.string.mesh_radio_searching : R.string.mesh_radio_found, c, 0);
        Function1 onEnabled = on -> {
            list.run(() -> {
                setEnabled(mesh, (Boolean) on);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // The connected node's names and region (its handshake and node entries), with the
        // owner's name (SwitchLambda kind 5) and the region (ActionTask kind 9) sent to it.
        MeshClient client = state.connectionState == ConnectionState.LISTO ? mesh.store.activeSession() : null;
        String names = StringResources_androidKt.stringResource(R.string.mesh_radio_node_names,
                new Object[]{client != null ? client.longName : "", client != null ? client.shortName : ""}, c, 0);
        String region = StringResources_androidKt.stringResource(R.string.mesh_radio_region,
                new Object[]{ProtoFrames.regionName(client != null && client.status != null ? client.status.region : 0)}, c, 0);
        String ownerLabel = StringResources_androidKt.stringResource(R.string.mesh_radio_owner, c, 0);
        String ownerSave = StringResources_androidKt.stringResource(R.string.mesh_radio_owner_save, c, 0);
        String regionChange = StringResources_androidKt.stringResource(R.string.mesh_radio_region_change, c, 0);
        String sent = StringResources_androidKt.stringResource(R.string.mesh_radio_sent, c, 0);
        String refused = StringResources_androidKt.stringResource(R.string.mesh_radio_refused, c, 0);
        Function1 onAnswer = ok -> {
            s[4].setValue(Boolean.TRUE.equals(ok) ? sent : refused);
            return Unit.INSTANCE;
        };
        // A region chosen closes the list.
        Function1 onRegion = ok -> {
            s[5].setValue(Boolean.FALSE);
            return onAnswer.invoke(ok);
        };
        Function1 onOwner = typed -> {
            s[3].setValue(typed);
            return Unit.INSTANCE;
        };
        String claimLabel = StringResources_androidKt.stringResource(R.string.mesh_claim_network, c, 0);
        String networkLinkLabel = StringResources_androidKt.stringResource(R.string.mesh_radio_network_link, c, 0);
        String joinLabel = StringResources_androidKt.stringResource(R.string.mesh_radio_network_join, c, 0);
        Integer claimed = (Integer) s[6].getValue();
        String claimOutcome = claimed != null ? StringResources_androidKt.stringResource(claimed, c, 0) : null;
        Function1 onLink = typed -> {
            s[7].setValue(typed);
            return Unit.INSTANCE;
        };
        // The node's networks, one per channel slot of the slot store (TaggedHolder kind 7).
        List networks = client != null ? mesh.listNodes() : java.util.Collections.emptyList();
        String answer = (String) s[4].getValue();
        boolean regions = (Boolean) s[5].getValue();
        List devices = state.devices;
        boolean searched = (Boolean) s[0].getValue();
        Function2 extra = (ec, ech) -> {
            Composer slot = (Composer) ec;
            ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                ComposableLambdaUi.switchRow(enabledLabel, state.enabled, onEnabled, slot);
                ComposableLambdaUi.text(node, null, slot);
                ComposableLambdaUi.text(state.error != null ? link + "\n" + state.error : link, null, slot);
                slot.startReplaceGroup(state.address != null ? -1524506212 : -1524506213);
                if (state.address != null) {
                    ComposableLambdaUi.textButton(new ActionTask(mesh, s[1], s[2], (byte) 8), forgetLabel, slot);
                }
                slot.endReplaceGroup();
                slot.startReplaceGroup(client != null ? -1524506217 : -1524506218);
                if (client != null) {
                    ComposableLambdaUi.text(names, null, slot);
                    OutlinedTextFieldKt.OutlinedTextField((String) s[3].getValue(), onOwner, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, false, null,
                            ComposableLambdaUi.textSlot(ownerLabel), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            slot, 0, 0, 0, 8257464);
                    ComposableLambdaUi.textButton(() -> {
                        sendOwner(mesh, (String) s[3].getValue(), onAnswer);
                        return Unit.INSTANCE;
                    }, ownerSave, slot);
                    ComposableLambdaUi.text(region, null, slot);
                    ComposableLambdaUi.textButton(() -> {
                        s[5].setValue(!regions);
                        return Unit.INSTANCE;
                    }, regionChange, slot);
                    slot.startReplaceGroup(regions ? -1524506219 : -1524506220);
                    if (regions) {
                        // The regions in a list of its own height, scrolled.
                        Modifier regionList = ScrollKt.verticalScroll(SizeModifiers.heightIn(Modifier.Companion, 0.0F, 200.0F, 1),
                                ScrollKt.rememberScrollState(0, slot, 0, 1), true, null, false);
                        ComposableLambdaUi.column(slot, regionList, () -> {
                            for (Object entry : ProtoFrames.REGIONS) {
                                Pair code = (Pair) entry;
                                slot.startMovableGroup(-1524506221, code.getFirst());
                                ComposableLambdaUi.textButton(new ActionTask(mesh, code.getFirst(), onRegion, (byte) 9), (String) code.getSecond(), slot);
                                slot.endMovableGroup();
                            }
                        });
                    }
                    slot.endReplaceGroup();
                    for (Object entry : networks) {
                        NodeGroup network = (NodeGroup) entry;
                        slot.startMovableGroup(-1524506224, network.id);
                        slot.startReplaceGroup(network.entries.isEmpty() ? -1524506227 : -1524506228);
                        if (network.entries.isEmpty()) {
                            ComposableLambdaUi.text(StringResources_androidKt.stringResource(R.string.mesh_network_title, new Object[]{network.state.name}, slot, 0), null, slot);
                            ComposableLambdaUi.textButton(new ActionTask(mesh, network, s[6], (byte) 11), claimLabel, slot);
                        } else {
                            // The network's card (ComposeContentLambda2 variant 0) for each contact on it.
                            for (Object member : network.entries) {
                                NodeEntry contact = (NodeEntry) member;
                                slot.startMovableGroup(-1524506229, contact.id);
                                ComposeContentLambda2 card = networkCard(manager, list, client, network, contact, saved, s[6]);
                                if (card != null) {
                                    card.invoke(slot, 0);
                                }
                                slot.endMovableGroup();
                            }
                        }
                        slot.endReplaceGroup();
                        slot.endMovableGroup();
                    }
                    slot.startReplaceGroup(claimOutcome != null ? -1524506225 : -1524506226);
                    if (claimOutcome != null) {
                        ComposableLambdaUi.text(claimOutcome, null, slot);
                    }
                    slot.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField((String) s[7].getValue(), onLink, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, false, null,
                            ComposableLambdaUi.textSlot(networkLinkLabel), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            slot, 0, 0, 0, 8257464);
                    ComposableLambdaUi.textButton(() -> {
                        joinNetwork(mesh, (String) s[7].getValue(), onAnswer);
                        return Unit.INSTANCE;
                    }, joinLabel, slot);
                    slot.startReplaceGroup(answer != null ? -1524506222 : -1524506223);
                    if (answer != null) {
                        ComposableLambdaUi.text(answer, null, slot);
                    }
                    slot.endReplaceGroup();
                }
                slot.endReplaceGroup();
                slot.startReplaceGroup(searched ? -1524506214 : -1524506215);
                if (searched) {
                    ComposableLambdaUi.text(foundLabel, null, slot);
                    for (Object entry : devices) {
                        DeviceEntry device = (DeviceEntry) entry;
                        slot.startMovableGroup(-1524506216, device.address);
                        ComposableLambdaUi.textButton(new ActionJob(mesh, device, (byte) 29), device.name, slot);
                        slot.endMovableGroup();
                    }
                }
                slot.endReplaceGroup();
            });
            return Unit.INSTANCE;
        };
        ChatShell.panel(R.string.mesh_radio_title, R.string.mesh_radio_body, R.string.mesh_radio_search, () -> new ActionJob(mesh, s[0], (byte) 28).invoke(),
                R.string.common_button_close, () -> list.meshRadio.setValue(Boolean.FALSE), extra, c);
    }

    /**
     * The card of one of the node's networks for a contact on it (ComposeContentLambda2 variant 0):
     * the network's name, "Red propia de este nodo" for the primary network or else the node's
     * name (createLocalNodeInfo), the contact's state on the network (listNodes), and its buttons:
     * "Enviar estado" sends the node's region (sendCommand), "Guardar" keeps it in saved, "Tomar
     * la red" (BackgroundTask kind 5) takes the contact's network; outcome holds the last answer
     * (a text id). Null when the contact is not in the chat list.
     */
    static ComposeContentLambda2 networkCard(ChatManager manager, ChatListModel list, MeshClient client, NodeGroup network, NodeEntry node,
            EdState saved, MutableState outcome) {
        BluetoothMeshManager mesh = manager.getChat();
        Contact contact = null;
        for (Object entry : ((ChatState3) mesh.repository.state.getValue()).contacts) {
            if (((Contact) entry).peerId.equals(node.id)) {
                contact = (Contact) entry;
            }
        }
        if (contact == null) {
            return null;
        }
        Snapshot snapshot = new Snapshot(new SnapshotDetails(network.state.name, network.state.isPrimary), (String) mesh.createLocalNodeInfo().getFirst(),
                client != null && client.status != null ? client.status.region : 0);
        int status;
        switch (node.status) {
            case SIN_RESPUESTA:
                status = R.string.mesh_card_no_reply;
                break;
            case POR_LA_DE_TODOS:
                status = R.string.mesh_card_common;
                break;
            case LA_USA:
                status = R.string.mesh_card_uses;
                break;
            default:
                status = R.string.mesh_card_no_news;
        }
        DbState line = new DbState(list.context.getString(status, node.alias));
        return new ComposeContentLambda2(snapshot, line, manager, contact, list.context, list.scope, list.snackbar, saved, outcome);
    }

    /**
     * The contact chat menu's radio item: switches the mesh lane for this contact ("malla_con_" and
     * its peer id, TaskFunction kind 5 -> setNodeConnected); its label tells what a tap does.
     */
    static void contactItem(ChatManager manager, ChatListModel list, String peerId, Function1 onMenuChange, Composer c) {
        BluetoothMeshManager mesh = manager.getChat();
        // The state's count changes on each switch, so the label is read again.
        SnapshotStateKt.collectAsState(mesh.stateValue, EmptyCoroutineContext.INSTANCE, c, 0, 0).getValue();
        boolean on = mesh.isNodeConnected(peerId);
        ChatShell.menuItem(on ? R.string.mesh_radio_contact_off : R.string.mesh_radio_contact_on, onMenuChange,
                () -> list.run(() -> new TaskFunction(mesh, peerId, (byte) 5).invoke(!on)), c);
    }

    /**
     * The mesh's on/off switch: stores "malla_encendida" (which the manager reads at its start),
     * opens or closes the mesh sender (started) and shows it in the state (enabled); on, the saved
     * node is connected, off, its link is closed.
     */
    static void setEnabled(BluetoothMeshManager mesh, boolean on) {
        mesh.prefs.saveSetting("malla_encendida", on ? "1" : "0");
        mesh.store.started = on;
        MutableStateFlow flow = mesh.stateFlow;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, MeshState.copy((MeshState) current, on, null, null, null, false, null, null, 0, 254)));
        if (on) {
            mesh.connectToSavedNode();
        } else {
            mesh.disconnect();
        }
    }

    /**
     * The owner's name to the connected node: an admin request (MeshClient.sendRequest) brings the
     * node's session passkey, with which SwitchLambda kind 5 sends the name (the short name is its
     * first four characters); onResult gets whether it went out (TaskFunction kind 3, on the main
     * thread).
     */
    static void sendOwner(BluetoothMeshManager mesh, String name, Function1 onResult) {
        MeshClient client = mesh.store.activeSession();
        if (client == null || name.trim().isEmpty()) {
            onResult.invoke(Boolean.FALSE);
            return;
        }
        SwitchLambda setOwner = new SwitchLambda(client, new TaskFunction(mesh, onResult, (byte) 3), name.trim(), name.trim(), (byte) 5);
        MeshClient.sendRequest(client, 1, setOwner::invoke);
    }

    /**
     * A network joined by its link ("privchat-malla:1:…", AppUtilsKt.parseInviteLink): kept in the
     * first free channel slot of the slot store (storeSlot) and set on the node in that slot
     * (requestStreamSetup: the node's channel with the network's name and key); onResult gets
     * whether it went out. A link that does not read, or no free slot, gives false.
     */
    static void joinNetwork(BluetoothMeshManager mesh, String link, Function1 onResult) {
        InviteLink invite = AppUtilsKt.parseInviteLink(link);
        Integer index = null;
        ThreadState network = null;
        if (invite != null) {
            network = new ThreadState(invite.name, invite.key, false);
            index = mesh.meshClient.storeSlot(network);
        }
        if (index == null) {
            onResult.invoke(Boolean.FALSE);
            return;
        }
        // A new revision of the state, so the panel lists the network (as claimNetwork does).
        MutableStateFlow flow = mesh.stateFlow;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, MeshState.copy((MeshState) current, false, null, null, null, false, null, null, 1 + ((MeshState) current).retryCount, 127)));
        mesh.meshClient.requestStreamSetup(index, network, onResult);
    }

    private static int linkLabel(ConnectionState state) {
        switch (state) {
            case LISTO:
                return R.string.mesh_radio_ready;
            case CONECTANDO:
                return R.string.mesh_radio_connecting;
            case DESCONECTADO:
                return R.string.mesh_radio_disconnected;
            default:
                return R.string.mesh_radio_no_link;
        }
    }
}
