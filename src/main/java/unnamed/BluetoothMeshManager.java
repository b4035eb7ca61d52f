/*
 * Keeps the app's link to one Bluetooth LE mesh node and publishes it as a MeshState in stateFlow,
 * read-only through stateValue. After the constructor, every state change is a compare-and-set
 * retry loop over a copy of the current MeshState, so updates from different threads are not lost.
 * The constructor restores the on/off and node settings and wires callbacks into the MeshSender.
 * connectToSavedNode pairs if needed and then connect opens a NotificationGatt; maintain expires
 * sender bookkeeping, abandons attempts older than 40 s and retries after 20 s. listNodes and
 * findNode join meshClient's channel slots with contacts and their reply status.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import es.cynovex.privchat.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;

public final class BluetoothMeshManager {

    public final Context context;
    public final ChatEngine repository;
    public final ChatDatabase prefs;
    /**
     * Its transport, chunk reassemblies and timing maps are read and pruned by maintain and
     * disconnect.
     */
    public final MeshSender store;

    public final MutableStateFlow stateFlow;
    public final StateFlow stateValue;

    public final BluetoothAdapter bluetoothAdapter;
    public final Handler mainHandler;
    /**
     * The GATT link in use; set by connect, cleared by disconnect and by the connect timeout in
     * maintain. Volatile so writes are seen across threads.
     */
    public volatile NotificationGatt connection;
    public final TaggedHolder meshClient;
    /**
     * Set when connectToSavedNode starts an attempt; cleared here when createBond fails, on the 40
     * s timeout in maintain, or by disconnect. While it is set, connectToSavedNode returns at
     * once.
     */
    public volatile boolean connecting;
    /**
     * lastAttemptMillis and connectStartMillis are set to the same time on each attempt; maintain
     * measures the retry gap from lastAttemptMillis and the timeout from connectStartMillis.
     */
    public long lastAttemptMillis;
    public long connectStartMillis;
    public volatile boolean scanning;
    /**
     * Non-null while a scan is running; stopScan uses it to stop the scanner and then clears it.
     */
    public ScanCallbackAdapter scanCallback;
    /**
     * At most one receiver is kept registered: a new attempt unregisters the previous one first.
     */
    public BondReceiver bondReceiver;

    /**
     * Both must be granted for hasPermissions to return true.
     */
    public static final String[] requiredPermissions = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};

    public BluetoothMeshManager(Context context, ChatEngine repository, ChatDatabase prefs, MeshSender store) {
        this.context = context;
        this.repository = repository;
        this.prefs = prefs;
        this.store = store;

        // Placeholder state, replaced at the end of the constructor once the settings have been
        // read.
        this.stateFlow = ComposeHelpers2.createStateFlow(new MeshState(false, null, null, null, 255));
        this.stateValue = LayoutNodeUtils.asReadonly(this.stateFlow);

        Object btSystemService = context.getSystemService("bluetooth");
        // A missing or unexpected service leaves bluetoothAdapter null; each method that uses it
        // checks for null first or goes through isBluetoothEnabled.
        BluetoothManager bluetoothManager = btSystemService instanceof BluetoothManager ? (BluetoothManager) btSystemService : null;
        this.bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.meshClient = new TaggedHolder(prefs, new MeshCallback(this, (byte) 0), (byte) 7);

        // Only the exact value "1" turns the mesh on; a missing setting counts as off.
        boolean enciendidaOnInit = Intrinsics.areEqual(this.prefs.getSetting("malla_encendida"), "1");
        String nodoIdRaw = this.prefs.getSetting("malla_nodo");
        // A blank or missing node setting means no node is saved, so the state starts at SIN_NODO
        // rather than DESCONECTADO.
        String nodoIdOnInit = nodoIdRaw == null || StringUtils.isBlank(nodoIdRaw) ? null : nodoIdRaw;
        String nodoNombreOnInit = this.prefs.getSetting("malla_nodo_nombre");

        MeshSender messenger = this.store;
        // The sender gets the same on/off flag and callbacks back into this manager before the
        // restored state is published.
        messenger.started = enciendidaOnInit;
        messenger.peers = new MeshCallback(this, (byte) 1);
        messenger.peerFilter = new MeshAction(this, (byte) 1);
        messenger.session = new MeshAction(this, (byte) 2);
        messenger.connection = new WeightComparator(this, (byte) 19);

        this.stateFlow.setValue(new MeshState(enciendidaOnInit, nodoIdOnInit, nodoNombreOnInit, nodoIdOnInit == null ? ConnectionState.SIN_NODO : ConnectionState.DESCONECTADO, 240));
    }

    /**
     * Builds a NotificationGatt whose three callbacks share callbackBox, then posts GattStart to
     * the gatt's own handler so the connection starts on that handler's thread. connection is
     * assigned only after the post, and connectToSavedNode checks its connected flag rather than
     * its mere presence.
     */
    public final void connect(BluetoothDevice device) {
        ValueBox callbackBox = new ValueBox();
        
        UUID mallaServiceUUID = NotificationGatt.serviceUuid;
        Context appContext = this.context;
        
        ConnectCallback onDataReceived = new ConnectCallback(callbackBox, (byte) 0);
        EditCommandCallback onConnectionStateChange = new EditCommandCallback(this, device, callbackBox, (byte) 18);
        MeshAction onServicesDiscovered = new MeshAction(this, (byte) 0);

        NotificationGatt gatt = new NotificationGatt(onDataReceived, onConnectionStateChange, onServicesDiscovered);
        
        gatt.handler.post(new GattStart(gatt, device, appContext, (byte) 24));
        this.connection = gatt;
    }

    public final boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = this.bluetoothAdapter;
        return adapter != null && adapter.isEnabled();
    }

    /**
     * With no active session, the callback gets false at once on the calling thread. Otherwise the
     * reply reaches it through ResultCallback, which posts to the main thread.
     */
    public final void sendCommand(int action, Function1 callback) {
        MeshClient client = this.store.activeSession();
        if (client == null) {
            callback.invoke(Boolean.FALSE);
        } else {
            ResultCallback resultCallback = new ResultCallback(this, callback);
            MeshClient.sendRequest(client, 6, new ClientMeshUpdater(6, resultCallback, 7, action, client));
        }
    }

    /**
     * Starts an attempt only when a node address is saved, no attempt is pending, no connected
     * link exists, both permissions are granted and the adapter is on; otherwise it returns
     * without touching state.
     */
    public final void connectToSavedNode() {
        MeshState b = (MeshState) this.stateFlow.getValue();
        String address = b.address;
        if (address != null && !this.connecting) {
            NotificationGatt GattClient = this.connection;
            if ((GattClient == null || !GattClient.connected) && hasPermissions() && isBluetoothEnabled() && this.bluetoothAdapter != null) {
                Object remoteDeviceResult;
                try {
                    // getRemoteDevice throws for a malformed address; that or any other failure
                    // yields a null device and no attempt.
                    remoteDeviceResult = this.bluetoothAdapter.getRemoteDevice(address);
                } catch (Throwable t) {
                    remoteDeviceResult = new Result.Failure(t);
                }
                BluetoothDevice device = remoteDeviceResult instanceof Result.Failure ? null : (BluetoothDevice) remoteDeviceResult;
                if (device != null) {
                    // Both timestamps are set before the state changes, so maintain's 40 s timeout
                    // and 20 s retry gap count from this moment.
                    this.connecting = true;
                    this.lastAttemptMillis = System.currentTimeMillis();
                    this.connectStartMillis = this.lastAttemptMillis;
                    MutableStateFlow mutableStateFlow;
                    Object curr, nu;
                    do {
                        mutableStateFlow = this.stateFlow;
                        curr = mutableStateFlow.getValue();
                        // Retried until compareAndSet succeeds against the value just read, so a
                        // concurrent update between the read and the write forces a fresh copy
                        // instead of being overwritten.
                        nu = MeshState.copy((MeshState) curr, false, null, null, ConnectionState.CONECTANDO, false, null, null, 0, 183);
                    } while (!mutableStateFlow.compareAndSet(curr, nu));
                    // Bond state 12 is BOND_BONDED: an already paired device is connected
                    // directly, while any other state goes through pairing first.
                    if (device.getBondState() == 12) {
                        this.connect(device);
                    } else {
                        BondReceiver receiver = new BondReceiver(device, this);
                        BondReceiver oldReceiver = this.bondReceiver;
                        // Unregistering a receiver that is not registered throws; ignoring that
                        // lets a stale reference never block the new registration.
                        if (oldReceiver != null) {
                            try {
                                this.context.unregisterReceiver(oldReceiver);
                            } catch (Throwable ignored) {
                            }
                        }
                        this.bondReceiver = receiver;
                        Context context = this.context;
                        IntentFilter filter = new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED");
                        if (Build.VERSION.SDK_INT >= 33) {
                            context.registerReceiver(receiver, filter, null, null, 2);
                        } else {
                            context.registerReceiver(receiver, filter, null, null, 0);
                        }
                        // If pairing cannot even start, the receiver is removed and the attempt
                        // ends at DESCONECTADO with the pairing error text. If it starts but never
                        // finishes, maintain ends it after 40 s.
                        if (!device.createBond()) {
                            try {
                                this.context.unregisterReceiver(receiver);
                            } catch (Throwable ignored) {
                            }
                            this.bondReceiver = null;
                            this.connecting = false;
                            do {
                                mutableStateFlow = this.stateFlow;
                                curr = mutableStateFlow.getValue();
                                nu = MeshState.copy((MeshState) curr, false, null, null, ConnectionState.DESCONECTADO, false, null, this.context.getString(R.string.malla_error_emparejar), 0, 183);
                            } while (!mutableStateFlow.compareAndSet(curr, nu));
                        }
                    }
                }
            }
        }
    }

    /**
     * Tears down in order: transport reset, GATT close, flags cleared. The state then becomes
     * SIN_NODO when no address is saved, or DESCONECTADO otherwise.
     */
    public final void disconnect() {
        MeshSender messenger = this.store;
        PacketChannel session = messenger.transport;
        if (session != null) {
            session.reset();
        }
        messenger.transport = null;

        NotificationGatt conn = this.connection;
        if (conn != null) {
            conn.close();
        }
        this.connection = null;
        this.connecting = false;

        MutableStateFlow mutableStateFlow;
        Object curr, stateAfterCopy;
        do {
            mutableStateFlow = this.stateFlow;
            curr = mutableStateFlow.getValue();
            MeshState currentState = (MeshState) curr;
            stateAfterCopy = MeshState.copy(currentState, false, null, null, currentState.address == null ? ConnectionState.SIN_NODO : ConnectionState.DESCONECTADO, false, null, null, 0, 247);
        } while (!mutableStateFlow.compareAndSet(curr, stateAfterCopy));
    }

    /**
     * Rebuilds the whole listNodes result and searches it: the group whose id matches the hash's
     * slot, then the entry whose id equals the hash. A failed slot lookup, no matching group or no
     * matching entry each give null.
     */
    public final Pair findNode(String channelHash) {
        // Throws NullPointerException for a null hash before any lookup.
        channelHash.getClass();
        Object findResult;
        try {
            findResult = this.meshClient.findSlotByKey(channelHash);
        } catch (Throwable t) {
            findResult = new Result.Failure(t);
        }
        NodeInfo slot = findResult instanceof Result.Failure ? null : (NodeInfo) findResult;
        if (slot == null) {
            return null;
        }

        ArrayList nodeGroups = this.listNodes();
        Object targetGroupObj = null;
        for (int i = 0; i < nodeGroups.size(); i++) {
            Object group = nodeGroups.get(i);
            if (((NodeGroup) group).id == slot.id) {
                targetGroupObj = group;
                break;
            }
        }
        NodeGroup group = (NodeGroup) targetGroupObj;
        if (group == null) {
            return null;
        }

        ArrayList list = group.entries;
        Object targetEntryObj = null;
        for (int i = 0; i < list.size(); i++) {
            Object entryOption = list.get(i);
            if (Intrinsics.areEqual(((NodeEntry) entryOption).id, channelHash)) {
                targetEntryObj = entryOption;
                break;
            }
        }
        NodeEntry NodeEntry = (NodeEntry) targetEntryObj;
        if (NodeEntry == null) {
            return null;
        }

        return new Pair(group, NodeEntry);
    }

    /**
     * Builds one NodeGroup per slot from listSlots, or none if listing throws. Each group holds
     * entries for contacts with non-null groupNames whose stored channel index equals the slot id,
     * labelled by alias or by name when alias is null.
     */
    public final ArrayList listNodes() {
        TaggedHolder MeshDatabase = this.meshClient;
        Iterable allContacts = ((ChatState3) this.repository.state.getValue()).contacts;

        ArrayList contactsList = new ArrayList();
        for (Object contactObj : allContacts) {
            Contact contact = (Contact) contactObj;
            if (contact.groupNames != null) {
                contactsList.add(contactObj);
            }
        }

        // One timestamp for the whole listing, so every entry's age check compares against the
        // same now.
        long now = System.currentTimeMillis();
        Object slotsResult;
        try {
            slotsResult = MeshDatabase.listSlots();
        } catch (Throwable t) {
            slotsResult = new Result.Failure(t);
        }
        Iterable slotsIterable = (Iterable) (slotsResult instanceof Result.Failure ? EmptyList.INSTANCE : slotsResult);

        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(slotsIterable, 10));
        for (NodeInfo slot : (Iterable<NodeInfo>) slotsIterable) {
            int id = slot.id;
            ThreadState state = slot.state;

            ArrayList matchingContacts = new ArrayList();
            for (int i = 0; i < contactsList.size(); i++) {
                Contact contact = (Contact) contactsList.get(i);
                int index = MeshDatabase.readChannelIndex(contact.peerId);
                if (index == slot.id) {
                    matchingContacts.add(contact);
                }
            }

            ArrayList nodeEntries = new ArrayList(CollectionUtils2.collectionSizeOrDefault(matchingContacts, 10));
            for (int i = 0; i < matchingContacts.size(); i++) {
                Contact contact = (Contact) matchingContacts.get(i);
                String peerId = contact.peerId;
                String alias = contact.alias != null ? contact.alias : contact.name;
                NodeInfo nodeInfo = MeshDatabase.findSlotByKey(peerId);
                NodeStatus estado = NodeStatus.SIN_NOTICIAS;
                NodeStatus status;
                // No slot for the peer leaves status null, which falls back to SIN_NOTICIAS below.
                if (nodeInfo == null) {
                    status = null;
                } else {
                    int slotId = nodeInfo.id;
                    MeshSender sender = this.store;
                    Long sentAt = (Long) sender.awaitingReplySince.get(MeshSender.peerKey(slotId, peerId));
                    // A request unanswered for at least 600000 ms (10 minutes). On a non-zero
                    // slot, anything heard on channel 0 at or after the send time gives
                    // POR_LA_DE_TODOS, otherwise SIN_RESPUESTA. Example: sent at now-700000 on
                    // slot 3 and heard on 0 at now-690000 gives POR_LA_DE_TODOS; never heard (0)
                    // gives SIN_RESPUESTA.
                    if (sentAt != null && now - sentAt >= 600000L) {
                        if (slotId != 0) {
                            Long heardAt = (Long) sender.lastHeard.get(MeshSender.peerKey(0, peerId));
                            if ((heardAt != null ? heardAt.longValue() : 0L) >= sentAt) {
                                status = NodeStatus.POR_LA_DE_TODOS;
                            } else {
                                status = NodeStatus.SIN_RESPUESTA;
                            }
                        } else {
                            status = NodeStatus.SIN_RESPUESTA;
                        }
                    } else {
                        NodeInfo current = MeshDatabase.findSlotByKey(peerId);
                        // LA_USA only when the peer's stored malla_usa_ setting equals the first
                        // 16 characters of the text form of the digest of its current slot key; a
                        // missing setting or a changed key gives SIN_NOTICIAS.
                        if (current == null ? false
                                : Intrinsics.areEqual(((ChatDatabase) MeshDatabase.first).getSetting("malla_usa_".concat(peerId)), StringUtils.take(16, ObjectEquality.toText(MeshCodec.digest(current.state.key))))) {
                            status = NodeStatus.LA_USA;
                        } else {
                            status = estado;
                        }
                    }
                }
                if (status == null) {
                    status = estado;
                }
                nodeEntries.add(new NodeEntry(peerId, alias, status));
            }
            result.add(new NodeGroup(id, state, nodeEntries));
        }
        return result;
    }

    /**
     * Runs one housekeeping pass in a fixed order: transport timeout, chunk expiry and resend
     * requests, pruning of recent sends and ack waiters, the connect timeout, then a reconnect.
     */
    public final void maintain() {
        MeshSender messaging = this.store;
        // The sender's clock drives the chunk and map expiry; the connect checks further down use
        // System.currentTimeMillis instead.
        long now = ((Number) messaging.clock.get()).longValue();

        PacketChannel session = messaging.transport;
        if (session != null) {
            session.setTimeout(now);
        }

        for (Iterator iterator = messaging.chunks.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            ChunkEntry chunkEntry = (ChunkEntry) entry.getValue();
            ErasureBlockAssembler assembler = chunkEntry.assembler;

            // A reassembly idle for more than 300000 clock units is dropped. One still missing
            // blocks, idle at least 60000 units and asked for fewer than 2 times gets a request;
            // blockCount counts these requests. Example: idle 90000 with blockCount 1 sends a
            // request and sets it to 2, so later passes send nothing until the 300000 expiry.
            if (now - assembler.lastUpdateTime > 300000L) {
                messaging.chunks.remove(key);
            } else if (assembler.assembledData == null && assembler.countReceivedBlocks() < assembler.requiredBlocks && assembler.blockCount < 2 && now - assembler.lastUpdateTime >= 60000L) {
                assembler.blockCount++;

                ArrayList missingIndices = new ArrayList();
                // Collects every index whose block slot is still null, in ascending order.
                IntProgression indices = new IntRange(0, assembler.blocks.length - 1);
                Iterator indexIterator = indices.iterator();
                while (true) {
                    IntProgressionIterator progressionIterator = (IntProgressionIterator) indexIterator;
                    if (!progressionIterator.hasNext()) {
                        break;
                    }
                    Object index = progressionIterator.next();
                    if (assembler.blocks[((Number) index).intValue()] == null) {
                        missingIndices.add(index);
                    }
                }

                // Return values are not used.
                ButtonContent.checkRadix(16);
                String hexSession = Integer.toString(assembler.sessionId, 16);
                hexSession.getClass();
                StringUtils.take(8, chunkEntry.address.nodeId);
                missingIndices.size();
                DeviceAddress NodeAddress = chunkEntry.address;

                byte[] dummyBytes = MeshSender.ZERO_BLOCK;

                int missingCount = missingIndices.size();
                byte[] missingIndexBytes = new byte[missingCount];
                for (int i = 0; i < missingCount; i++) {
                    // Each index is written as one byte, so only its low eight bits travel in the
                    // request.
                    missingIndexBytes[i] = (byte) ((Number) missingIndices.get(i)).intValue();
                }

                // The type-2 packet carries the session id and the missing indices, with
                // MeshSender.ZERO_BLOCK as payload. It is encoded and parsed back, then queued as
                // a single frame to the chunk's address on its channel.
                Packet packet = RatchetUtils.decodeHeader(
                    RatchetUtils.encodeHeader(new Packet((byte) 2, dummyBytes, assembler.sessionId, 0, 1, 1, 0, missingIndexBytes))
                );
                packet.getClass();

                List frames = AppUtilsKt2.listOfSingle(packet);
                messaging.enqueueFrames(NodeAddress, frames, chunkEntry.address.channel);
            }
        }

        // Recent sends older than 600000 clock units are removed.
        for (Map.Entry e : (Set<Map.Entry>) messaging.recentSends.entrySet()) {
            String key = (String) e.getKey();
            if (now - ((RecentSend) e.getValue()).timestamp > 600000L) {
                messaging.recentSends.remove(key);
            }
        }
        // Ack waiter values are times; waiters older than 300000 units are removed.
        for (Map.Entry e : (Set<Map.Entry>) messaging.ackWaiters.entrySet()) {
            String key = (String) e.getKey();
            if (now - ((Number) e.getValue()).longValue() > 300000L) {
                messaging.ackWaiters.remove(key);
            }
        }

        // Read before the timeout block, so the reconnect check uses the address and flags as they
        // stood before any timeout.
        MeshState b = (MeshState) this.stateFlow.getValue();
        long currMillis = System.currentTimeMillis();

        // An attempt running longer than 40 s is abandoned: receiver unregistered, link closed,
        // state DESCONECTADO with the pairing error text.
        if (this.connecting && currMillis - this.connectStartMillis > 40000L) {
            BondReceiver receiver = this.bondReceiver;
            if (receiver != null) {
                try {
                    this.context.unregisterReceiver(receiver);
                } catch (Throwable ignored) {
                }
            }
            this.bondReceiver = null;
            this.connecting = false;

            NotificationGatt conn = this.connection;
            if (conn != null) {
                conn.close();
            }
            this.connection = null;

            MutableStateFlow mutableStateFlow;
            Object curr, stateAfterCopy;
            do {
                mutableStateFlow = this.stateFlow;
                curr = mutableStateFlow.getValue();
                stateAfterCopy = MeshState.copy((MeshState) curr, false, null, null, ConnectionState.DESCONECTADO, false, null, this.context.getString(R.string.malla_error_emparejar), 0, 183);
            } while (!mutableStateFlow.compareAndSet(curr, stateAfterCopy));
        }

        // Reconnect when a node is saved, the mesh is on or a scan is running, no link is
        // connected, no attempt is pending and 20 s have passed since the last one.
        // lastAttemptMillis equals connectStartMillis, so a timeout above (over 40 s) also clears
        // the 20 s gap, and the same pass starts a new attempt.
        if (b.address != null && (b.enabled || this.scanning)) {
            NotificationGatt conn = this.connection;
            if ((conn == null || !conn.connected) && !this.connecting && currMillis - this.lastAttemptMillis >= 20000L) {
                this.connectToSavedNode();
            }
        }
    }

    /**
     * Builds a display name and a suffix from the last four hex digits of the session's node
     * number, using 0 when no session is active. Example: 0x1a2b3c gives hex "1a2b3c", start 6-4 =
     * 2, suffix "2b3c" and name "Nodo 2b3c".
     */
    public final Pair createLocalNodeInfo() {
        MeshClient session = this.store.activeSession();
        long myNodeNum = session != null ? session.myNodeNum : 0L;

        ButtonContent.checkRadix(16);
        String numHex = Long.toString(myNodeNum, 16);
        numHex.getClass();

        String padded = StringUtils.padStart(4, numHex);
        padded.getClass();

        int len = padded.length();
        // Subtracting min(4, len) keeps the whole string when it is shorter than four characters
        // instead of indexing below zero.
        int start = len - (4 > len ? len : 4);
        String suffix = padded.substring(start);

        String name = "Nodo " + suffix;
        return new Pair(name, suffix);
    }

    /**
     * Without an active scan, only the state rewrite runs. With one, the field and flag are
     * cleared before stopping, so a repeated call takes the short path; scanner exceptions are
     * swallowed and the state is rewritten anyway.
     */
    public final void stopScan() {
        ScanCallbackAdapter callback = this.scanCallback;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        if (callback == null) {
            Object curr, nu;
            do {
                curr = mutableStateFlow.getValue();
                nu = MeshState.copy((MeshState) curr, false, null, null, null, false, null, null, 0, 239);
            } while (!mutableStateFlow.compareAndSet(curr, nu));
            return;
        }

        this.scanCallback = null;
        this.scanning = false;
        try {
            BluetoothAdapter adapter = this.bluetoothAdapter;
            if (adapter != null) {
                BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                if (scanner != null) {
                    scanner.stopScan(callback);
                }
            }
        } catch (Throwable ignored) {
        }

        Object curr, nu;
        do {
            curr = mutableStateFlow.getValue();
            nu = MeshState.copy((MeshState) curr, false, null, null, null, false, null, null, 0, 239);
        } while (!mutableStateFlow.compareAndSet(curr, nu));
    }

    /**
     * Stores the flag as "1" or "0" under malla_con_ plus the hash, then bumps retryCount so the
     * published state differs from the current one and collectors of stateValue see a change.
     */
    public final void setNodeConnected(String channelHash, boolean active) {
        String settingKey = "malla_con_".concat(channelHash);

        String settingVal = active ? "1" : "0";
        this.prefs.saveSetting(settingKey, settingVal);

        MutableStateFlow mutableStateFlow;
        Object curr, stateOption;
        do {
            mutableStateFlow = this.stateFlow;
            curr = mutableStateFlow.getValue();
            stateOption = MeshState.copy((MeshState) curr, false, null, null, null, false, null, null, 1 + ((MeshState) curr).retryCount, 127);
        } while (!mutableStateFlow.compareAndSet(curr, stateOption));
    }

    /**
     * Only a stored "1" counts; a missing setting or "0" gives false.
     */
    public final boolean isNodeConnected(String channelHash) {
        channelHash.getClass();
        String settingKey = "malla_con_".concat(channelHash);
        return Intrinsics.areEqual(this.prefs.getSetting(settingKey), "1");
    }

    /**
     * Clears the malla_propia_ setting for the index and moves each contact from rows matching
     * caducado = 0 that sits on that channel back to channel 0, then asks the session to bind the
     * index. The callback gets false, posted to the main thread, when no ready session exists or
     * the index is out of range; retryCount is bumped in every case.
     */
    public final void claimNetwork(int index, Function1 callback) {
        ResultCallback resultCallback = new ResultCallback(callback, this);
        TaggedHolder meshDb = this.meshClient;
        meshDb.getClass();

        ChatDatabase db = (ChatDatabase) meshDb.first;
        db.saveSetting("malla_propia_" + index, "");

        Iterable allContacts = db.listTransfers("caducado = 0");
        ArrayList activeContactHashes = new ArrayList(CollectionUtils2.collectionSizeOrDefault(allContacts, 10));
        for (StoredContact contact : (Iterable<StoredContact>) allContacts) {
            activeContactHashes.add(contact.peerId);
        }

        for (int i = 0; i < activeContactHashes.size(); i++) {
            String hash = (String) activeContactHashes.get(i);
            int currentIndex = meshDb.readChannelIndex(hash);
            if (currentIndex == index) {
                meshDb.assignChannel(0, hash);
            }
        }

        MeshCallback pConn = (MeshCallback) meshDb.second;
        PacketChannel session = (PacketChannel) pConn.get();
        boolean success = false;
        if (session != null && session.isReady()) {
            // Only indexes 1 through 7 are bound here; 0 is the channel the contacts were just
            // moved to.
            if (1 <= index && index < 8) {
                success = true;
                session.bindSurface(index, resultCallback);
            }
        }
        if (!success) {
            resultCallback.complete(Boolean.FALSE);
        }

        MutableStateFlow mutableStateFlow;
        Object curr, stateOption;
        do {
            mutableStateFlow = this.stateFlow;
            curr = mutableStateFlow.getValue();
            stateOption = MeshState.copy((MeshState) curr, false, null, null, null, false, null, null, 1 + ((MeshState) curr).retryCount, 127);
        } while (!mutableStateFlow.compareAndSet(curr, stateOption));
    }

    /**
     * Any nonzero result from checkPermission counts as not granted, and the first such permission
     * ends the check with false.
     */
    public final boolean hasPermissions() {
        for (int i = 0; i < 2; i++) {
            String perm = requiredPermissions[i];
            if (UiUtils.checkPermission(this.context, perm) != 0) {
                return false;
            }
        }
        return true;
    }

    public final void onScanResult(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        if (device != null) {
            ScanRecord scanRecord = result.getScanRecord();
            // The name falls back from the advertised name to the device's name, then to its
            // address.
            String nameOption = scanRecord != null ? scanRecord.getDeviceName() : null;
            if (nameOption == null) {
                nameOption = device.getName();
                if (nameOption == null) {
                    nameOption = device.getAddress();
                }
            }

            MutableStateFlow mutableStateFlow;
            Object curr, stateOption;
            do {
                mutableStateFlow = this.stateFlow;
                curr = mutableStateFlow.getValue();
                MeshState b = (MeshState) curr;
                List devices = b.devices;

                boolean containsDevice = false;
                if (devices == null || !devices.isEmpty()) {
                    Iterator devIt = devices.iterator();
                    while (devIt.hasNext()) {
                        DeviceEntry deviceEntry = (DeviceEntry) devIt.next();
                        if (deviceEntry.address.equals(device.getAddress())) {
                            containsDevice = true;
                            break;
                        }
                    }
                }

                // A known device keeps its place in the list and its bonded flag. Its entry is
                // replaced only when the stored name still equals the address, i.e. it was first
                // seen without a name. Example: entry (addr, addr) plus a result named "Nodo 2b3c"
                // becomes (addr, "Nodo 2b3c").
                if (containsDevice) {
                    ArrayList updatedDevices = new ArrayList(CollectionUtils2.collectionSizeOrDefault(devices, 10));
                    Iterator devIt = devices.iterator();
                    while (devIt.hasNext()) {
                        Object deviceOption = devIt.next();
                        DeviceEntry entry = (DeviceEntry) deviceOption;
                        if (entry.address.equals(device.getAddress()) && entry.name.equals(entry.address)) {
                            deviceOption = new DeviceEntry(
                                Objects.requireNonNull(device.getAddress()),
                                Objects.requireNonNull(nameOption),
                                entry.bonded
                            );
                        }
                        updatedDevices.add(deviceOption);
                    }
                    stateOption = MeshState.copy(b, false, null, null, null, false, updatedDevices, null, 0, 223);
                } else {
                    // A new device is appended at the end and marked bonded when its bond state is
                    // 12 (BOND_BONDED).
                    DeviceEntry newEntry = new DeviceEntry(
                        Objects.requireNonNull(device.getAddress()),
                        Objects.requireNonNull(nameOption),
                        device.getBondState() == 12
                    );
                    List updatedDevices = CollectionUtils.plus(devices, newEntry);
                    stateOption = MeshState.copy(b, false, null, null, null, false, updatedDevices, null, 0, 223);
                }
            } while (!mutableStateFlow.compareAndSet(curr, stateOption));
        }
    }

    /**
     * A node reply for a caller of sendCommand or claimNetwork: the result (a Boolean) is handed
     * to the caller's callback on the main thread. complete is the name this class calls it by.
     * In this class the name means this type, not the top-level ResultCallback (a node with its
     * index).
     */
    public static final class ResultCallback implements SurfaceBinding {
        public final BluetoothMeshManager manager;
        public final Function1 callback;

        public ResultCallback(BluetoothMeshManager manager, Function1 callback) {
            this.manager = manager;
            this.callback = callback;
        }

        /**
         * Same as the other constructor with the arguments swapped; claimNetwork uses this order.
         */
        public ResultCallback(Function1 callback, BluetoothMeshManager manager) {
            this(manager, callback);
        }

        @Override
        public Object invoke(Object result) {
            // Posting defers the callback to a later turn of the main looper, even when the result
            // already arrives on the main thread.
            manager.mainHandler.post(() -> callback.invoke(result));
            return kotlin.Unit.INSTANCE;
        }

        public void complete(Object result) {
            invoke(result);
        }
    }
}
