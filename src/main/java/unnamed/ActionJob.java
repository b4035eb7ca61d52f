/*
 * Wraps one of many UI, chat-engine and Bluetooth-mesh actions as a Kotlin Function0, so it can be
 * handed around as a no-argument callback; kind picks the action when invoke() runs, and key1 and
 * key2 hold its two inputs. Navigation kinds build a ChatRoute, DetailRoute or VerifyPeer and
 * either pass it to a Function1 handler or store it in a Compose MutableState. Engine kinds hide a
 * contact's reels, withdraw an own reel from the peers that received it, wipe a view-once
 * attachment or start an upload. The mesh kinds and the default path encode a payload for a
 * contact, mark the mesh ready, start a BLE scan or switch to a chosen node. In this class,
 * manager.stateFlow is changed only through compareAndSet retry loops, so a concurrent update is
 * reread, not overwritten.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * A zero-argument action whose behaviour is selected by {@link #kind},
 * working on the two captured values {@link #key1} and {@link #key2}.
 */
public final class ActionJob implements Function0 {
    /**
     * kind picks the branch of invoke(); the factories below pair it with the key1 and key2 types that
     * branch casts to. Any kind not matched by a case, including values above 28, lands in the
     * default branch, which casts to BluetoothMeshManager and MeshNode. A mismatched pair
     * therefore fails with ClassCastException only when invoke() runs.
     */
    public ActionJob(Object key1, Object key2, byte kind) {
        this.kind = kind;
        this.key1 = key1;
        this.key2 = key2;
    }
    /**
     * Kind 7 calls the handler with a ChatRoute built from the group's groupId and the tag
     * "grupo".
     */
    public static ActionJob ofGroupAdd(Function1 handler, GroupUi group) {
        return new ActionJob(handler, group, (byte) 7);
    }
    /**
     * Kind 11 calls the handler with a ChatRoute for the engine identity's own peer id, tagged
     * "perfil".
     */
    public static ActionJob ofProfileAdd(Function1 handler, ChatEngine engine) {
        return new ActionJob(handler, engine, (byte) 11);
    }
    /**
     * Kinds 22 and 23 only forward the contact to actions.onSelect. Kind 24 does the same for
     * ContactTileActions but has no factory and must be built with the constructor.
     */
    public static ActionJob ofContactRowSelect(ContactRowActions actions, Contact contact) {
        return new ActionJob(actions, contact, (byte) 22);
    }
    public static ActionJob ofContactCardSelect(ContactCardActions actions, Contact contact) {
        return new ActionJob(actions, contact, (byte) 23);
    }
    /**
     * Kind 8 builds the same "grupo" route as kind 7 but stores it in the state instead of calling
     * a handler.
     */
    public static ActionJob ofGroupSet(GroupUi group, MutableState state) {
        return new ActionJob(group, state, (byte) 8);
    }
    /**
     * Kind 10 stores the "canal" route that kind 9 passes to a handler.
     */
    public static ActionJob ofChannelSet(ChannelInfo channel, MutableState state) {
        return new ActionJob(channel, state, (byte) 10);
    }
    /**
     * Kinds 12 and 13 store sa2.e0 applied to the route, taken directly here and from holder.route
     * in kind 13.
     */
    public static ActionJob ofChatRouteSet(ChatRoute route, MutableState state) {
        return new ActionJob(route, state, (byte) 12);
    }
    public static ActionJob ofRouteHolderSet(RouteHolder holder, MutableState state) {
        return new ActionJob(holder, state, (byte) 13);
    }
    /**
     * Kinds 14 and 16 store a DetailRoute built from the item's id with the fixed arguments 6 and
     * null.
     */
    public static ActionJob ofGalleryItemSet(GalleryItem item, MutableState state) {
        return new ActionJob(item, state, (byte) 14);
    }
    public static ActionJob ofMediaItemSet(MediaItem item, MutableState state) {
        return new ActionJob(item, state, (byte) 16);
    }
    /**
     * Kind 21 stores a VerifyPeer for the item's peerId.
     */
    public static ActionJob ofVerifyItemSet(VerifyItem item, MutableState state) {
        return new ActionJob(item, state, (byte) 21);
    }

    /**
     * Most branches return Unit.INSTANCE. Kinds 4, 5 and 6 return a newly built object, and kind 26
     * returns an EncodedPayload or null.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // count is the acked-copy counter in kind 18 and the slot index in kind 27; both start at
        // 0 because each invoke() runs only one branch.
        int count = 0;
        // Stays null unless kind 26 derives a secret. Kind 28 also uses it as the null fallback
        // when getBondedDevices throws.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object key2 = this.key2;
        Object key1 = this.key1;
        switch (kind) {
            // The cast to ScanColorMode checks key2's type before the handler sees it, so a wrong
            // type throws here.
            case 0:
                {
                    ((Function1) key1).invoke((ScanColorMode) key2);
                    return unit;
                }
            case 2:
                {
                    ReelItem reel = (ReelItem) key1;
                    ((MutableState) key2).setValue(reel);
                    return unit;
                }
            case 3:
                {
                    ((Function1) key1).invoke((StoryAuthorUi) key2);
                    return unit;
                }
            case 7:
                {
                    Function1 handler = (Function1) key1;
                    GroupUi group = (GroupUi) key2;
                    handler.invoke(new ChatRoute(group.groupId, "grupo"));
                    return unit;
                }
            case 8:
                {
                    GroupUi group = (GroupUi) key1;
                    ((MutableState) key2).setValue(new ChatRoute(group.groupId, "grupo"));
                    return unit;
                }
            case 9:
                {
                    Function1 handler = (Function1) key1;
                    ChannelInfo channel = (ChannelInfo) key2;
                    handler.invoke(new ChatRoute(channel.channelId, "canal"));
                    return unit;
                }
            case 10:
                {
                    ChannelInfo channel = (ChannelInfo) key1;
                    ((MutableState) key2).setValue(new ChatRoute(channel.channelId, "canal"));
                    return unit;
                }
            case 11:
                {
                    Function1 handler = (Function1) key1;
                    ChatEngine engine = (ChatEngine) key2;
                    handler.invoke(new ChatRoute(engine.identity.getPeerId(), "perfil"));
                    return unit;
                }
            case 12:
                {
                    ChatRoute route = (ChatRoute) key1;
                    ((MutableState) key2).setValue(sa2.e0(route));
                    return unit;
                }
            case 13:
                {
                    RouteHolder holder = (RouteHolder) key1;
                    ((MutableState) key2).setValue(sa2.e0(holder.route));
                    return unit;
                }
            case 14:
                {
                    GalleryItem item = (GalleryItem) key1;
                    ((MutableState) key2).setValue(new DetailRoute(item.itemId, 6, null));
                    return unit;
                }
            // Kind 15 stores the same "perfil" route that kind 11 passes to a handler.
            case 15:
                {
                    ChatEngine engine = (ChatEngine) key1;
                    ((MutableState) key2).setValue(new ChatRoute(engine.identity.getPeerId(), "perfil"));
                    return unit;
                }
            case 16:
                {
                    MediaItem item = (MediaItem) key1;
                    ((MutableState) key2).setValue(new DetailRoute(item.mediaId, 6, null));
                    return unit;
                }
            case 17:
                {
                    ChatEngine engine = (ChatEngine) key1;
                    String peerId = ((StoryAuthorUi) key2).peerId;
                    ChatDatabase store = engine.store;
                    MutexLock lock = store.transactions;
                    // The lock is taken before the try, so the finally unlocks only a lock this
                    // thread actually holds.
                    lock.lock();
                    try {
                        // Writes 1 into reels_ocultos for the author's contact row; an unknown
                        // peerId updates no rows and is not reported.
                        store.db.execute("UPDATE contacts SET reels_ocultos = ? WHERE peer_id = ?", new Object[]{1, peerId});
                    } finally {
                        lock.unlock();
                    }
                    // The reload runs after the update and after the lock is released, so the
                    // conversation list is rebuilt from the new column value.
                    engine.loadConversations();
                    return unit;
                }
            case 18:
                {
                    ChatEngine engine = (ChatEngine) key1;
                    String messageId = ((ReelItem) key2).messageId;
                    ChatDatabase store = engine.store;
                    MessageRow row = store.findGroupRecord(messageId);
                    // Only reels whose row is marked own are withdrawn. An unknown id or any other
                    // row type does nothing and returns Unit.INSTANCE.
                    if (row != null && row.type.equals("reel") && row.own) {
                        // ChatQuery kind 6 reads the copy records for this message id; the loop
                        // casts each element to ReelCopyRecord.
                        List copies = (List) store.read(new ChatQuery(store, messageId, (byte) 6));
                        // engine.dbLock, not store.transactions, is held across the whole fan-out,
                        // so all delete envelopes are queued under one hold.
                        MutexLock lock = engine.dbLock;
                        lock.lock();
                        try {
                            // Tell every peer that acknowledged a copy to delete it.
                            for (ReelCopyRecord copy : (List<ReelCopyRecord>) copies) {
                                String status = copy.status;
                                String copyId = copy.copyId;
                                String peerId = copy.peerId;
                                if (status.equals("acked")) {
                                    DoubleRatchetSession session = engine.getSession(peerId);
                                    // A peer with no session gets no delete envelope, and this
                                    // loop does not retry it.
                                    if (session == null) {
                                        continue;
                                    }
                                    // The payload carries the copy's id; all other arguments are
                                    // fixed, so every acked peer gets the same payload shape.
                                    byte[] payload = EnvelopeCodec.buildPayload("", copyId, false, false, true, null, false, false, 236);
                                    OutgoingType type = OutgoingType.MESSAGE;
                                    String sizeLabel = SizeFormat.forLength(payload.length);
                                    byte[] envelopeId;
                                    // The id is generated once and used both raw inside
                                    // OutgoingEnvelope and encoded through IdCodec, so both refer
                                    // to the same envelope; the copyId is passed along as well.
                                    engine.storeOutgoing(peerId, session, new OutgoingEnvelope(type, envelopeId = FileDeleter.idGenerator().newId(), 0, 0, payload, sizeLabel), IdCodec.encode(envelopeId), "", "borrado",
                                            null, copyId);
                                }
                            }
                        } finally {
                            lock.unlock();
                        }
                        // The local message is removed only after the fan-out finishes. If
                        // storeOutgoing throws, the finally releases the lock and the exception
                        // propagates before this line, leaving the message in place.
                        engine.removeMessage(messageId);
                        AppEvents.emit(8, messageId);
                        // Counts the acked copies; with two acked copies and one pending, count
                        // ends at 2. If the int wrapped past Integer.MAX_VALUE and turned
                        // negative, throwCountOverflow would stop the action.
                        if (!copies.isEmpty()) {
                            Iterator iterator = copies.iterator();
                            while (iterator.hasNext()) {
                                if (((ReelCopyRecord) iterator.next()).status.equals("acked") && ++count < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        engine.loadConversations();
                        // Queues EngineTask kind 18 on the engine's dispatcher once the
                        // conversations have been reloaded.
                        engine.dispatcher.execute(new EngineTask(engine, (byte) 18));
                    }
                    return unit;
                }
            case 19:
                {
                    ChatEngine engine = (ChatEngine) key1;
                    String attachmentId = ((Attachment) key2).id;
                    ChatDatabase store = engine.store;
                    MessageRow row = store.findGroupRecord(attachmentId);
                    // Only view-once state 1 is handled. The branch writes 2 to una_vez, so
                    // invoking the same action again finds 2 and does nothing.
                    if (row != null && row.type.equals("attachment") && row.viewOnceState == 1) {
                        File file = new File(engine.storageDir, attachmentId);
                        if (file.exists()) {
                            try {
                                // A failed wipe is ignored, and delete() still runs. Its boolean
                                // result is not checked, so the database update below happens even
                                // if the file remains.
                                FileDeleter.wipe(file);
                            } catch (Exception ignore) {
                            }
                            file.delete();
                        }
                        MutexLock lock = store.transactions;
                        lock.lock();
                        try {
                            store.db.execute("UPDATE messages SET una_vez = ? WHERE id = ?", new Object[]{2, attachmentId});
                        } finally {
                            lock.unlock();
                        }
                        engine.loadConversations();
                    }
                    return unit;
                }
            case 20:
                {
                    ChatEngine engine = (ChatEngine) key1;
                    UploadRequest request = (UploadRequest) key2;
                    String chatId = request.chatId;
                    String fileName = request.fileName;
                    long size = request.size;
                    // The upload receives the URI as a string and an empty string as its last
                    // argument.
                    String uri = request.uri.toString();
                    engine.uploadAttachment(chatId, fileName, size, uri, "");
                    return unit;
                }
            case 21:
                {
                    VerifyItem item = (VerifyItem) key1;
                    ((MutableState) key2).setValue(new VerifyPeer(item.peerId));
                    return unit;
                }
            case 22:
                {
                    ContactRowActions actions = (ContactRowActions) key1;
                    Contact contact = (Contact) key2;
                    actions.onSelect.invoke(contact);
                    return unit;
                }
            case 23:
                {
                    ContactCardActions actions = (ContactCardActions) key1;
                    Contact contact = (Contact) key2;
                    actions.onSelect.invoke(contact);
                    return unit;
                }
            case 24:
                {
                    ContactTileActions actions = (ContactTileActions) key1;
                    Contact contact = (Contact) key2;
                    actions.onSelect.invoke(contact);
                    return unit;
                }
            case 25:
                {
                    Context context = (Context) key1;
                    MutableIntState counter = (MutableIntState) key2;
                    // Mode 0 is Context.MODE_PRIVATE. apply() writes the preference
                    // asynchronously, so the value may not be on disk when invoke() returns.
                    context.getApplicationContext().getSharedPreferences("privchat_ui", 0).edit()
                            .putBoolean("migracion2_confirmada", true).apply();
                    // Bumps the counter by one, for example from 2 to 3, so readers of this int
                    // state see a new value after each confirmation.
                    counter.setIntValue(counter.getIntValue() + 1);
                    return unit;
                }
            case 26:
                {
                    BluetoothMeshManager manager = (BluetoothMeshManager) key1;
                    Contact contact = (Contact) key2;
                    ChatEngine engine = manager.repository;
                    String peerId = contact.peerId;
                    // With no shared secret for the peer, nothing is encoded and invoke() returns
                    // null.
                    byte[] secret = engine.deriveSharedSecret(peerId);
                    if (secret != null) {
                        EncodedPayload encoded = engine.getOfflineQueue().encode(peerId, secret);
                        // Keeps the head of the encoded payload but pairs it with the output of
                        // sign() for the same peer and secret.
                        result = new EncodedPayload(encoded.head, engine.getOfflineQueue().sign(peerId, secret));
                    }
                    return result;
                }
            case 27:
                {
                    BluetoothMeshManager manager = (BluetoothMeshManager) key1;
                    PacketChannel channel = (PacketChannel) key2;
                    MutableStateFlow stateFlow = manager.stateFlow;
                    Object current;
                    MeshUiState state;
                    int readyCount;
                    // Repeats until stateFlow.compareAndSet accepts the value just read together with its new
                    // copy. Each pass rereads the state, so readyCount + 1 is always computed from
                    // the latest read; for example, 3 becomes 4.
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        state = (MeshUiState) value;
                        readyCount = state.readyCount + 1;
                    } while (!stateFlow.compareAndSet(current, MeshUiState.copyWith(state, false, null, null, MeshStatus.LISTO, false, null, null, readyCount, 119)));
                    // Every channel type marks the mesh ready above, but only a MESHCORE channel
                    // goes on to set up streams.
                    if (channel.getInfo() == DeviceKind.MESHCORE) {
                        TaggedHolder client = manager.meshClient;
                        ArrayList slots = client.listSlots();
                        int size = slots.size();
                        while (count < size) {
                            Object item = slots.get(count);
                            count++;
                            MeshSlot slot = (MeshSlot) item;
                            // Each slot gets its own request with its id, its key and a new
                            // MeshCallback of kind 19; an empty slot list requests nothing.
                            client.requestStreamSetup(slot.id, slot.key, new MeshCallback((byte) 19));
                        }
                    }
                    return unit;
                }
            case 28:
                {
                    BluetoothMeshManager manager = (BluetoothMeshManager) key1;
                    ((MutableState) key2).setValue(Boolean.TRUE);
                    MutableStateFlow stateFlow = manager.stateFlow;
                    // A scan is started only when no scan callback is stored and the adapter is
                    // present; otherwise only the MutableState changes.
                    if (manager.scanCallback == null) {
                        BluetoothAdapter adapter = manager.bluetoothAdapter;
                        if (adapter != null) {
                            Object bondedDevices;
                            try {
                                // A throw from getBondedDevices is wrapped in Result.Failure and then treated
                                // like a null set, which falls back to EmptySet.INSTANCE.
                                bondedDevices = adapter.getBondedDevices();
                            } catch (Throwable e) {
                                bondedDevices = new Result.Failure(e);
                            }
                            Set set = (Set) (!(bondedDevices instanceof Result.Failure) ? bondedDevices : result);
                            Iterable devices = (Iterable) (set == null ? EmptySet.INSTANCE : set);
                            // Keep only devices that are not classic-only.
                            ArrayList leDevices = new ArrayList<>();
                            for (Object device : devices) {
                                if (((BluetoothDevice) device).getType() != 1) {
                                    leDevices.add(device);
                                }
                            }
                            // collectionSizeOrDefault returns the list's size for a collection, so
                            // the capacity matches leDevices exactly and 10 is not used.
                            ArrayList nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leDevices, 10));
                            int size = leDevices.size();
                            int index = 0;
                            while (index < size) {
                                Object item = leDevices.get(index);
                                index++;
                                BluetoothDevice device = (BluetoothDevice) item;
                                String name;
                                // A device with no name is listed under its address.
                                // requireNonNull throws if the address is null, which aborts the
                                // whole action.
                                nodes.add(new DeviceEntry(Objects.requireNonNull(device.getAddress()),
                                        Objects.requireNonNull(name = (name = device.getName()) == null ? device.getAddress()
                                        : name), true));
                            }
                            Object current;
                            MeshUiState state;
                            do {
                                Object value;
                                current = value = stateFlow.getValue();
                                state = (MeshUiState) value;
                            } while (!stateFlow.compareAndSet(current, MeshUiState.copyWith(state, false, null, null, null, true, nodes, null, 0, 143)));
                            // getBluetoothLeScanner returns null while Bluetooth is off; that case
                            // and missing permissions both reset the state below.
                            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                            if (scanner != null && manager.hasPermissions()) {
                                InitTask callback = new InitTask(manager);
                                List filters = CollectionsKt.listOf(new ScanFilter[]{new ScanFilter.Builder()
                                        .setServiceUuid(new ParcelUuid(NotificationGatt.primaryServiceUuid)).build(),
                                        new ScanFilter.Builder().setServiceUuid(new ParcelUuid(NotificationGatt.secondaryServiceUuid)).build()});
                                // Mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY.
                                ScanSettings settings = new ScanSettings.Builder().setScanMode(2).build();
                                Object outcome;
                                try {
                                    scanner.startScan(filters, settings, callback);
                                    outcome = unit;
                                } catch (Throwable e) {
                                    outcome = new Result.Failure(e);
                                }
                                // On a failed start, scanCallback stays null, so a later invoke of
                                // this kind can try the scan again.
                                if (outcome instanceof Result.Failure) {
                                    Object value;
                                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                            MeshUiState.copyWith((MeshUiState) value, false, null, null, null, false, null, null, 0, 239))) {}
                                } else {
                                    // The callback is stored only after startScan returned
                                    // normally, so a stored callback means a started scan.
                                    manager.scanCallback = callback;
                                    // While the scan runs, maintain() reconnects the saved node even with the mesh off.
                                    manager.scanning = true;
                                    // FlushTask kind 0 is posted to the main handler to run 12000
                                    // ms, that is 12 seconds, after the scan starts.
                                    manager.mainHandler.postDelayed(new FlushTask(manager, (byte) 0), 12000L);
                                }
                            } else {
                                Object value;
                                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                        MeshUiState.copyWith((MeshUiState) value, false, null, null, null, false, null, null, 0, 239))) {}
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    BluetoothMeshManager manager = (BluetoothMeshManager) key1;
                    DeviceEntry node = (DeviceEntry) key2;
                    // The scan is stopped first. The node's address and name are then saved before
                    // disconnecting, so the settings already hold the new node when
                    // connectToSavedNode runs last.
                    manager.stopScan();
                    ChatDatabase prefs = manager.prefs;
                    String address = node.address;
                    prefs.saveSetting("malla_nodo", address);
                    String name = node.name;
                    prefs.saveSetting("malla_nodo_nombre", name);
                    manager.disconnect();
                    MutableStateFlow stateFlow = manager.stateFlow;
                    Object value;
                    // The published state carries the new address and name, status DESCONECTADO
                    // and an empty node list.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            MeshUiState.copyWith((MeshUiState) value, false, address, name, MeshStatus.DESCONECTADO, false, EmptyList.INSTANCE, null, 0, 145))) {}
                    manager.connectToSavedNode();
                    return unit;
                }
        }
    }

    public final byte kind;
    public final Object key1;
    public final Object key2;
}
