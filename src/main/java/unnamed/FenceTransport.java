/*
 * Keeps outgoing announcements keyed by peer id, a list of registered media and at most one live
 * link per peer, and publishes a snapshot of all three as a PanelState on a state flow. Adding an
 * announcement starts every allowed medium, removing the last one stops them, and stop clears the
 * announcements, deactivates the media and closes every link. findAnnouncement matches incoming
 * keys against unexpired announcements, and establishLink decides whether a new channel replaces a
 * peer's existing link. Sending, invitation fetches and the connection check read the links map
 * directly.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Nearby transport keyed by peer id, with at most one link per peer. Changes to running,
 * transports and links happen under lock. publishState runs after the lock is released and reads
 * the concurrent maps and the copy-on-write list of transports directly.
 */
public final class FenceTransport implements InvitationFetcher, MessageSender, InvitationHandlerRegistry {
    public final String name;
    /**
     * Peer id to PendingEntry. Entries whose untilMs has passed stay in the map but are skipped by
     * findAnnouncement and publishState.
     */
    public final ConcurrentHashMap announcements;
    /**
     * Peer id to NearbyLinkHandler. establishLink writes it under the lock, and removeLink deletes
     * an entry only when it still maps to the same handler instance.
     */
    public final ConcurrentHashMap links;
    public final ConcurrentHashMap.KeySetView idSet;
    public final CopyOnWriteArrayList transports;
    /**
     * Ids of media whose activate call threw. A later successful activation removes the id, and
     * each new run started by startTransports clears the whole set.
     */
    public final ConcurrentHashMap.KeySetView failedIds;
    /**
     * Ids activated in the current run. Only these media are deactivated by stopTransports and
     * stop.
     */
    public final ConcurrentHashMap.KeySetView activeIds;
    public final MutexLock lock;
    public final Dispatcher openerExecutor;
    public final Dispatcher attendantExecutor;
    public final MutableStateFlow stateStore;
    public final StateFlow scope;
    /**
     * Null means every registered medium may be activated. Otherwise only media whose id is in the
     * set are activated, listed as working or counted by activeTransports.
     */
    public volatile Set allowedIds;
    /**
     * Incremented under the lock for each new link and handed to that link's handler.
     */
    public int linkCounter;
    public volatile EventStream sendFlow;
    public volatile ActiveCallback listener;
    public volatile EventStream eventFlow;
    public volatile ActiveConnection statusSink;
    public volatile boolean running;
    public InvitationHandler invitationHandler;

    public FenceTransport(String str) {
        str.getClass();
        this.name = str;
        SimpleDateFormat simpleDateFormat = TimeFormats.timeFormat;
        this.announcements = new ConcurrentHashMap();
        this.links = new ConcurrentHashMap();
        this.idSet = TimeFormats.newConcurrentSet();
        this.transports = new CopyOnWriteArrayList();
        this.failedIds = TimeFormats.newConcurrentSet();
        this.activeIds = TimeFormats.newConcurrentSet();
        this.lock = new MutexLock();
        this.openerExecutor = new Dispatcher("cerca-abridor");
        this.attendantExecutor = new Dispatcher("cerca-atendedor");
        Map emptyAlignmentLines = MapsKt.emptyMap();
        List emptyList = CollectionsKt.emptyList();
        Set emptySet = SetsKt.emptySet();
        // Initial snapshot: no objectives, links or media, not failing, and allowed ids null.
        this.stateStore = ComposeHelpers2.createStateFlow(new PanelState(emptyList, emptySet, false, emptyAlignmentLines, emptySet, emptySet, null, emptySet));
        this.scope = LayoutNodeUtils.asReadonly(this.stateStore);
    }

    /**
     * Replaces any earlier entry for the same peer id, and the new entry starts with both boolean
     * flags false. startTransports does nothing but publish when media are already running, so the
     * state may be published twice here.
     */
    public static void addAnnouncement(FenceTransport transport, String label, String peerId, Function0 source, long untilMs) {
        label.getClass();
        peerId.getClass();
        transport.announcements.put(peerId, new PendingEntry(source, peerId, label, untilMs, false, false));
        transport.startTransports();
        transport.publishState();
    }

    /** addAnnouncement under the name MailboxSync.scheduleUpload calls it by. */
    public static void announce(FenceTransport transport, String label, String peerId, Function0 source, long untilMs) {
        addAnnouncement(transport, label, peerId, source, untilMs);
    }

    // Higher value means a preferred medium.
    public static int transportPriority(String str) {
        // Any id other than these two gets 0, so either named medium outranks it.
        if (ObjectEquality.equalsTo(str, "red-local")) {
            return 2;
        }
        if (ObjectEquality.equalsTo(str, "bluetooth-le")) {
            return 1;
        }
        return 0;
    }

    /**
     * Both callers hold the lock. The medium gets three callbacks: one bound to anunciosAhora for
     * reading the current announcements, and two bound to this object and the medium. A throw is
     * caught and recorded in failedIds with a warning, so the caller's loop goes on to activate
     * the remaining media.
     */
    public final void activateTransport(final BleTransport bleTransport) {
        ConcurrentHashMap.KeySetView keySetView = this.failedIds;
        Object failure;
        try {
            bleTransport.activate(new ActionTask2(0, this, FenceTransport.class, "anunciosAhora", "anunciosAhora()Ljava/util/List;", 0, (byte) 5), new DataHandler(this, bleTransport, (byte) 12), new DispatchLambda(this, bleTransport, (byte) 8));
            failure = Unit.INSTANCE;
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        if (!(failure instanceof Failure)) {
            this.activeIds.add(bleTransport.id());
            keySetView.remove(bleTransport.id());
        }
        Throwable error = Outcomes.exceptionOrNull(failure);
        if (error != null) {
            keySetView.add(bleTransport.id());
            String concat = StringUtils.concat("No se pudo activar el medio ", bleTransport.id());
            Logger2.INSTANCE.getLogMessage(LogLevel.AVISO, "TransporteCerca", concat, error);
        }
    }

    /** {@link #addTransport} under the name NearbyShareManager registers its media by. */
    public final void register(BleTransport medium) {
        addTransport(medium);
    }

    /**
     * While running, an allowed medium is activated at once. Otherwise it waits for the next
     * startTransports. The copy-on-write list accepts the same medium twice.
     */
    public final void addTransport(BleTransport bleTransport) {
        MutexLock mutexLock = this.lock;
        mutexLock.lock();
        try {
            this.transports.add(bleTransport);
            if (this.running) {
                Set set = this.allowedIds;
                if (set == null || set.contains(bleTransport.id())) {
                    activateTransport(bleTransport);
                }
            }
        } finally {
            mutexLock.unlock();
        }
        publishState();
    }

    /**
     * Acts only while running and when no announcements remain. Each deactivate failure is
     * swallowed so the other media are still deactivated. Links stay open, and state is not
     * published here, so callers must publish it.
     */
    public final void stopTransports() {
        MutexLock mutexLock = this.lock;
        mutexLock.lock();
        try {
            Object obj = this.announcements;
            if (this.running && ((ConcurrentHashMap) obj).isEmpty()) {
                this.running = false;
                Iterable arrayList = new ArrayList();
                for (Object obj2 : this.transports) {
                    if (this.activeIds.contains(((BleTransport) obj2).id())) {
                        ((ArrayList) arrayList).add(obj2);
                    }
                }
                Iterator it = ((ArrayList) arrayList).iterator();
                while (it.hasNext()) {
                    try {
                        ((BleTransport) it.next()).deactivate();
                    } catch (Throwable th) {
                    }
                }
                this.activeIds.clear();
            }
        } finally {
            mutexLock.unlock();
        }
    }

    /**
     * Clearing failedIds first makes each new run retry every allowed medium, including ones that
     * failed before. If already running, only the publish happens.
     */
    public final void startTransports() {
        MutexLock mutexLock = this.lock;
        mutexLock.lock();
        try {
            if (!this.running) {
                this.running = true;
                this.failedIds.clear();
                Iterator it = activeTransports().iterator();
                while (it.hasNext()) {
                    activateTransport((BleTransport) it.next());
                }
            }
        } finally {
            mutexLock.unlock();
        }
        publishState();
    }

    /**
     * The identity check keeps a handler that was already replaced by establishLink from removing
     * its successor's entry. The event is logged and state republished only when an entry was
     * actually removed.
     */
    public final void removeLink(NearbyLinkHandler nearbyLinkHandler) {
        MutexLock mutexLock = this.lock;
        mutexLock.lock();
        boolean removed;
        try {
            if (this.links.get(nearbyLinkHandler.endpointName) == nearbyLinkHandler) {
                this.links.remove(nearbyLinkHandler.endpointName);
                removed = true;
            } else {
                removed = false;
            }
        } finally {
            mutexLock.unlock();
        }
        if (removed) {
            EventLogger.logEvent(12, nearbyLinkHandler.endpointName);
            publishState();
        }
    }

    /**
     * Closes the peer's channel without touching the links map. stopTransports then deactivates
     * media only if this was the last announcement.
     */
    public final void removeAnnouncement(String str) {
        str.getClass();
        this.announcements.remove(str);
        NearbyLinkHandler nearbyLinkHandler = (NearbyLinkHandler) this.links.get(str);
        if (nearbyLinkHandler != null) {
            nearbyLinkHandler.channel.close();
        }
        stopTransports();
        publishState();
    }

    public final boolean isConnected(String str) {
        str.getClass();
        NearbyLinkHandler nearbyLinkHandler = (NearbyLinkHandler) this.links.get(str);
        return nearbyLinkHandler != null && nearbyLinkHandler.channel.ready;
    }

    /**
     * Unlike send, this requires a ready channel and uses frame type 7.
     */
    public final boolean sendRaw(String str, byte[] bArr) {
        NearbyLinkHandler nearbyLinkHandler = (NearbyLinkHandler) this.links.get(str);
        return nearbyLinkHandler != null && nearbyLinkHandler.channel.ready && nearbyLinkHandler.channel.sendFrame(bArr, (byte) 7);
    }

    @Override
    public final byte[] invitationFetch(String str, byte[] bArr) throws InterruptedException {
        str.getClass();
        bArr.getClass();
        NearbyLinkHandler nearbyLinkHandler = (NearbyLinkHandler) this.links.get(str);
        if (nearbyLinkHandler == null) {
            return null;
        }
        ResponseLatch responseLatch = new ResponseLatch(1);
        nearbyLinkHandler.pendingPayload = null;
        nearbyLinkHandler.listener = responseLatch;
        try {
            if (!nearbyLinkHandler.channel.sendFrame(bArr, (byte) 2)) {
                return null;
            }
            if (!responseLatch.latch.await(20000L, TimeUnit.MILLISECONDS)) {
                return null;
            }
            byte[] bArr2 = nearbyLinkHandler.pendingPayload;
            return (bArr2 == null || bArr2.length == 0) ? null : bArr2;
        } finally {
            nearbyLinkHandler.listener = null;
        }
    }

    /**
     * Returns every registered medium allowed by allowedIds, or all of them when it is null,
     * whether or not it was activated.
     */
    public final ArrayList activeTransports() {
        Iterable arrayList = new ArrayList();
        for (Object obj : this.transports) {
            Set set = this.allowedIds;
            if (set == null || set.contains(((BleTransport) obj).id())) {
                ((ArrayList) arrayList).add(obj);
            }
        }
        return (ArrayList) arrayList;
    }

    // Matches the given key against keys derived for the previous, current and next 10-minute slot.
    public final Pair findAnnouncement(byte[] bArr) {
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = this.announcements.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            PendingEntry pendingEntry = (PendingEntry) it.next();
            if (pendingEntry.untilMs > currentTimeMillis) {
                EncodedPayload payloadAt = pendingEntry.payloadAt(currentTimeMillis);
                byte[] matched = null;
                if (payloadAt != null) {
                    Iterator it2 = payloadAt.parts.iterator();
                    search:
                    while (it2.hasNext()) {
                        byte[] bArr2 = (byte[]) it2.next();
                        byte[] bArr3 = PrivChatKeys.LABEL_CERCA_V1;
                        bArr2.getClass();
                        // The slot index is the time divided by 600000 ms. For a time of 1,800,000
                        // ms the index is 3, and keys for slots 2, 3 and 4 are compared, which
                        // tolerates clock skew of up to one slot either way.
                        long j = currentTimeMillis / 600000;
                        List listOf = AppUtilsKt2.listOfVararg(new byte[][]{PrivChatKeys.deriveCounterKey(j - 1, bArr2), PrivChatKeys.deriveCounterKey(j, bArr2), PrivChatKeys.deriveCounterKey(j + 1, bArr2)});
                        if (!listOf.isEmpty()) {
                            Iterator it3 = listOf.iterator();
                            while (it3.hasNext()) {
                                if (Arrays.equals((byte[]) it3.next(), bArr)) {
                                    matched = bArr2;
                                    break search;
                                }
                            }
                        }
                    }
                }
                if (matched != null) {
                    return new Pair(pendingEntry, matched);
                }
            }
        }
    }

    /**
     * Clearing announcements first means the media are deactivated whenever they are running,
     * unlike stopTransports. Links are copied under the lock and closed after it is released.
     * Their map entries are not removed here.
     */
    public final void stop() {
        Iterable list;
        MutexLock mutexLock = this.lock;
        mutexLock.lock();
        try {
            Object obj = this.announcements;
            ((ConcurrentHashMap) obj).clear();
            if (this.running) {
                this.running = false;
                Iterable arrayList = new ArrayList();
                for (Object obj2 : this.transports) {
                    if (this.activeIds.contains(((BleTransport) obj2).id())) {
                        ((ArrayList) arrayList).add(obj2);
                    }
                }
                Iterator it = ((ArrayList) arrayList).iterator();
                while (it.hasNext()) {
                    try {
                        ((BleTransport) it.next()).deactivate();
                    } catch (Throwable th) {
                    }
                }
                this.activeIds.clear();
            }
            list = CollectionUtils.toList(this.links.values());
        } finally {
            mutexLock.unlock();
        }
        for (NearbyLinkHandler nearbyLinkHandler : (Iterable<NearbyLinkHandler>) list) {
            nearbyLinkHandler.channel.close();
        }
        publishState();
    }

    /**
     * Runs without the lock, so its fields are read one at a time from the concurrent collections
     * and the snapshot can mix states from concurrent changes. Each call overwrites the flow's
     * value with a new PanelState.
     */
    public final void publishState() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableStateFlow stateCell = this.stateStore;
        ArrayList list = new ArrayList();
        for (Object next : this.announcements.values()) {
            if (((PendingEntry) next).untilMs > currentTimeMillis) {
                list.add(next);
            }
        }
        // Only unexpired announcements become UI objectives, which carry label, peer id, expiry
        // and the preferred flag.
        ArrayList objectives = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (Object next : list) {
            PendingEntry pendingEntry = (PendingEntry) next;
            objectives.add(new UiObjective(pendingEntry.label, pendingEntry.peerId, pendingEntry.untilMs, pendingEntry.preferred));
        }
        LinkedHashMap connectedLinks = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.links.entrySet()) {
            if (((NearbyLinkHandler) entry.getValue()).channel.ready) {
                connectedLinks.put(entry.getKey(), entry.getValue());
            }
        }
        Set set = CollectionUtils.toSet(connectedLinks.keySet());
        // True when running and every enabled medium failed to activate.
        boolean z = false;
        // With two allowed media, one in failedIds gives false and both give true. No allowed
        // media, or not running, also gives false.
        if (this.running && !activeTransports().isEmpty()) {
            z = true;
            for (Object next : activeTransports()) {
                if (!this.failedIds.contains(((BleTransport) next).id())) {
                    z = false;
                    break;
                }
            }
        }
        LinkedHashMap connectedLinks2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.links.entrySet()) {
            if (((NearbyLinkHandler) entry.getValue()).channel.ready) {
                connectedLinks2.put(entry.getKey(), entry.getValue());
            }
        }
        // For each link with a ready channel, maps the peer id to the handler's remoteId.
        Map linkedHashMap = new LinkedHashMap(MapUtils.mapCapacity(connectedLinks2.size()));
        for (Map.Entry entry : (Set<Map.Entry>) connectedLinks2.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((NearbyLinkHandler) entry.getValue()).remoteId);
        }
        ArrayList collection2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(this.transports, 10));
        for (Object next : this.transports) {
            collection2.add(((BleTransport) next).id());
        }
        Set set2 = CollectionUtils.toSet(collection2);
        Set workingIds;
        // Working media are the allowed ones not in failedIds. When stopped the set is empty.
        if (this.running) {
            ArrayList activeTransports = activeTransports();
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(activeTransports, 10));
            for (Object next : activeTransports) {
                arrayList.add(((BleTransport) next).id());
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object next2 : arrayList) {
                if (!this.failedIds.contains((String) next2)) {
                    arrayList2.add(next2);
                }
            }
            workingIds = CollectionUtils.toSet(arrayList2);
        } else {
            workingIds = SetsKt.emptySet();
        }
        Set allowed = this.allowedIds;
        LinkedHashMap confirmedLinks = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.links.entrySet()) {
            NearbyLinkHandler value = (NearbyLinkHandler) entry.getValue();
            // A confirmed id needs both a ready channel and the handler's confirmed flag, so it is
            // a subset of the connected set.
            if (value.channel.ready && value.confirmed) {
                confirmedLinks.put(entry.getKey(), entry.getValue());
            }
        }
        Set confirmedIds = CollectionUtils.toSet(confirmedLinks.keySet());
        stateCell.setValue(new PanelState(objectives, set, z, linkedHashMap, set2, workingIds, allowed, confirmedIds));
    }

    /**
     * Runs the keep-or-replace decision under the lock. Notification happens after unlock: the
     * event is logged, a task is posted to the handler's executor, state is published and the
     * listener is called.
     */
    public final void establishLink(PendingEntry pendingEntry, SecureChannel secureChannel, String str) {
        NearbyLinkHandler nearbyLinkHandler = null;
        MutexLock mutexLock = this.lock;
        mutexLock.lock();
        try {
            NearbyLinkHandler nearbyLinkHandler2 = (NearbyLinkHandler) this.links.get(pendingEntry.peerId);
            boolean replace = true;
            // An established link is kept in some cases and the new channel is dropped instead.
            if (nearbyLinkHandler2 != null && nearbyLinkHandler2.channel.ready) {
                if (pendingEntry.preferred && !nearbyLinkHandler2.linkCodec.preferred) {
                    secureChannel.close();
                    replace = false;
                } else if (transportPriority(str) < transportPriority(nearbyLinkHandler2.remoteId)) {
                    secureChannel.close();
                    replace = false;
                } else {
                    nearbyLinkHandler2.channel.close();
                }
            }
            if (replace) {
                this.linkCounter++;
                nearbyLinkHandler = new NearbyLinkHandler(this, pendingEntry.peerId, secureChannel, pendingEntry, this.linkCounter, str);
                this.links.put(pendingEntry.peerId, nearbyLinkHandler);
            }
        } finally {
            mutexLock.unlock();
        }
        if (nearbyLinkHandler != null) {
            EventLogger.logEvent(12, pendingEntry.peerId);
            nearbyLinkHandler.executor.post(new MultiTask(nearbyLinkHandler, nearbyLinkHandler.owner, (byte) 21));
            publishState();
            // A throwing listener is only logged, so the new link stays registered.
            try {
                ActiveCallback activeCallback = this.listener;
                if (activeCallback != null) {
                    activeCallback.onLinkEstablished(pendingEntry.peerId);
                }
            } catch (Throwable th2) {
                Throwable error = Outcomes.exceptionOrNull(new Failure(th2));
                if (error != null) {
                    Logger2.INSTANCE.getLogMessage(LogLevel.AVISO, "TransporteCerca", "Fallo al avisar de un enlace nuevo", error);
                }
            }
        }
    }

    @Override
    public final boolean send(String str, byte[] bArr) {
        str.getClass();
        bArr.getClass();
        NearbyLinkHandler nearbyLinkHandler = (NearbyLinkHandler) this.links.get(str);
        return nearbyLinkHandler != null && nearbyLinkHandler.channel.sendFrame(bArr, (byte) 1);
    }

    @Override
    public final void setManejadorInvitaciones(Function1 handlerFunction) {
        this.invitationHandler = (InvitationHandler) handlerFunction;
    }

    @Override
    public final Function1 getManejadorInvitaciones() {
        return this.invitationHandler;
    }
}
