/*
 * Manages nearby peer discovery and sharing on top of a FenceTransport, which holds transports,
 * links and pending announcements under a lock. Announcements and invitations are put into the
 * store with a ten-minute expiry, and the transports are then started; ensureAdvertisers registers
 * a local network medium and, when Bluetooth allows it, a BLE advertiser first. expireEntries is
 * meant to be called repeatedly: it drops expired announcements and idle links, sends keepalives,
 * and stops the local-only hotspot once no non-invitation peer remains. setMode changes which
 * transports are allowed, stops the rest and closes their links. The hotspot state flow is null
 * while no hotspot is active.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Result.Failure;

/**
 * Holds the peer store, the current connection mode and the hotspot reservation. The nearbyServer
 * and bleAdvertiser fields are filled lazily by ensureAdvertisers.
 */
public final class NearbyShareManager {
    /**
     * hasBluetoothPermissions requires all three, and a BLE advertiser is created only when they
     * are held.
     */
    public static final String[] requiredPermissions = {"android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT"};
    public final Context context;
    public BleAdvertiser bleAdvertiser;
    /**
     * Volatile because it is set through setHotspotReservation and cleared by stopHotspot.
     */
    private volatile WifiManager.LocalOnlyHotspotReservation reservaRed;
    /**
     * A read-only view of stateFlow for observers.
     */
    public final StateFlow state;
    public final MutableStateFlow stateFlow;
    /** stateFlow (the same flow, not a copy) under the name HotspotCallback writes the (ssid, passphrase) pair through. */
    public final MutableStateFlow hotspotState;
    public final FenceTransport peerStore;
    public ConnectionMode mode;
    public final ChatEngine scope;
    public LocalNetworkMedium nearbyServer;

    /**
     * Starts in AUTOMATICA mode with the hotspot flow empty. A single flow backs stateFlow,
     * hotspotState and the read-only state.
     */
    public NearbyShareManager(Context context, ChatEngine scope, FenceTransport peerStore) {
        this.context = context;
        this.scope = scope;
        this.peerStore = peerStore;
        this.mode = ConnectionMode.AUTOMATICA;
        MutableStateFlow mutableState = ComposeHelpers2.mutableStateFlowOf(null);
        this.stateFlow = mutableState;
        this.hotspotState = mutableState;
        this.state = LayoutNodeUtils.readOnly(mutableState);
    }

    public static final void setHotspotReservation(NearbyShareManager manager, WifiManager.LocalOnlyHotspotReservation reservation) {
        manager.reservaRed = reservation;
    }

    /**
     * Safe to call repeatedly, since each advertiser is registered at most once. If the adapter
     * cannot advertise, the new BleAdvertiser is discarded and the field stays null, so a later
     * call tries again.
     */
    public final void ensureAdvertisers() {
        if (this.nearbyServer == null) {
            LocalNetworkMedium server = new LocalNetworkMedium();
            this.peerStore.register(server);
            this.nearbyServer = server;
        }
        if (this.bleAdvertiser == null && hasBluetoothPermissions() && isBluetoothEnabled()) {
            BleAdvertiser advertiser = new BleAdvertiser(this.context);
            BluetoothAdapter adapter = advertiser.adapter;
            // Only usable when the adapter is on and supports LE advertising
            if (adapter != null && adapter.isEnabled() && adapter.getBluetoothLeAdvertiser() != null) {
                this.bleAdvertiser = advertiser;
                this.peerStore.register(advertiser);
            }
        }
    }

    public final boolean isBluetoothEnabled() {
        Object systemService = this.context.getSystemService("bluetooth");
        BluetoothAdapter bluetoothAdapter = null;
        // Yields false rather than throwing when the service is missing or is not a
        // BluetoothManager.
        BluetoothManager bluetoothManager = (BluetoothManager) (systemService instanceof BluetoothManager ? systemService : null);
        if (bluetoothManager != null && (bluetoothAdapter = bluetoothManager.getAdapter()) != null && bluetoothAdapter.isEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * Errors from close are ignored. The reservation and the published state are reset even when
     * there was no reservation or closing failed.
     */
    public final void stopHotspot() {
        WifiManager.LocalOnlyHotspotReservation reservation = this.reservaRed;
        if (reservation != null) {
            try {
                reservation.close();
            } catch (Throwable th) {
            }
        }
        this.reservaRed = null;
        this.stateFlow.setValue(null);
    }

    /**
     * A null mode throws at getClass. Example: with transports A and B running and the mode
     * allowing only {A}, an inactive A is activated, an active B is stopped and dropped from the
     * active and failed sets, and links whose remoteId is B are closed.
     */
    public final void setMode(ConnectionMode mode) {
        mode.getClass();
        this.mode = mode;
        FenceTransport peerStore = this.peerStore;
        Set allowedTransportIds = mode.transportIds;
        Lock lock = peerStore.lock;
        lock.lock();
        List list = new ArrayList();
        try {
            peerStore.allowedIds = allowedTransportIds;
            if (peerStore.running) {
                List allTransports = peerStore.transports;
                for (Object transport : allTransports) {
                    Set allowedIds = peerStore.allowedIds;
                    // A null allowed set means every transport is allowed.
                    boolean allowed = allowedIds == null || allowedIds.contains(((BleTransport) transport).getId());
                    if (allowed) {
                        if (!peerStore.activeIds.contains(((BleTransport) transport).getId())) {
                            peerStore.activateTransport((BleTransport) transport);
                        }
                    } else if (peerStore.activeIds.contains(((BleTransport) transport).getId())) {
                        try {
                            ((BleTransport) transport).stop();
                        } catch (Throwable th) {
                        }
                        peerStore.activeIds.remove(((BleTransport) transport).getId());
                        peerStore.failedIds.remove(((BleTransport) transport).getId());
                    }
                }
            }

            // Links over transports the mode no longer allows are closed after the lock is released
            for (Object element : (Iterable) peerStore.links.values()) {
                NearbyLinkHandler link = (NearbyLinkHandler) element;
                Set modeIds;
                // With no restriction, the accepted link ids are the ids of all known transports.
                if (allowedTransportIds != null) {
                    modeIds = allowedTransportIds;
                } else {
                    List transportIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(peerStore.transports, 10));
                    for (Object transport : peerStore.transports) {
                        transportIds.add(((BleTransport) transport).getId());
                    }
                    modeIds = CollectionUtils.toSet(transportIds);
                }
                if (!modeIds.contains(link.remoteId)) {
                    list.add(element);
                }
            }
        } finally {
            lock.unlock();
        }
        Iterator linkIterator = list.iterator();
        while (linkIterator.hasNext()) {
            NearbyLinkHandler link2 = (NearbyLinkHandler) linkIterator.next();
            // Channels are closed outside the lock, and the new state is published afterwards.
            link2.channel.close();
        }
        peerStore.publishState();
    }

    /**
     * True at once while a hotspot is published. Otherwise it scans every network for transport
     * type 1, Wi-Fi, and any exception makes the result false.
     */
    public final boolean hasWifiTransport() {
        if (this.stateFlow.getValue() != null) {
            return true;
        }
        Object systemService = this.context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) (systemService instanceof ConnectivityManager ? systemService : null);
        if (connectivityManager == null) {
            return false;
        }
        Object result;
        try {
            Network[] networks = connectivityManager.getAllNetworks();
            int index = 0;
            int length = networks.length;
            while (true) {
                if (index < length) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(networks[index]);
                    if (capabilities != null && capabilities.hasTransport(1)) {
                        result = true;
                        break;
                    }
                    index++;
                } else {
                    result = false;
                    break;
                }
            }
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /**
     * Exposes the peer store's state flow.
     */
    public final StateFlow getPeerState() {
        return this.peerStore.scope;
    }

    /**
     * Both ids must be non-null. Putting under messageId replaces any earlier announcement with
     * the same id, and transports are started afterwards so the entry gets advertised.
     */
    public final void publishMessage(String channelId, String messageId) {
        channelId.getClass();
        messageId.getClass();
        ensureAdvertisers();
        // Announcements stay valid for ten minutes
        long expiryMillis = System.currentTimeMillis() + 600000;
        byte[] channelKey = PrivChatKeys.deriveFromText(channelId);
        TaskDispatcher dispatcher = new TaskDispatcher(new EncodedPayload(channelKey, EmptyList.INSTANCE), (byte) 22);
        PendingEntry announcement = new PendingEntry(dispatcher, messageId, null, expiryMillis, true, true);
        this.peerStore.announcements.put(messageId, announcement);
        this.peerStore.startTransports();
    }

    public final void expireEntries() {
        FenceTransport peerStore = this.peerStore;
        long currentTimeMillis = System.currentTimeMillis();
        boolean changed = false;
        // The announcements and links are copied to lists so entries can be removed or closed
        // while iterating.
        Iterator it = CollectionUtils.toList(peerStore.announcements.values()).iterator();
        while (it.hasNext()) {
            PendingEntry announcement = (PendingEntry) it.next();
            // An entry expires once its time is reached or passed. The link stored under the same
            // key is also closed.
            if (announcement.expiresAt <= currentTimeMillis) {
                peerStore.announcements.remove(announcement.key);
                NearbyLinkHandler link = (NearbyLinkHandler) peerStore.links.get(announcement.key);
                if (link != null) {
                    link.channel.close();
                }
                changed = true;
            }
        }

        // Links silent for two minutes are dropped; quiet ones get a keepalive after thirty seconds
        Iterator linkIterator = CollectionUtils.toList(peerStore.links.values()).iterator();
        while (linkIterator.hasNext()) {
            NearbyLinkHandler conn = (NearbyLinkHandler) linkIterator.next();
            // The newer of the handler's and the channel's activity stamps counts. Example: last
            // activity 125000 ms ago exceeds 120000, so the link is closed; a link active recently
            // but last written 40000 ms ago, and not currently writing, gets an empty frame.
            long latestActivityMs = Math.max(conn.lastActivityMillis, conn.channel.lastActivity);
            if (currentTimeMillis - latestActivityMs > 120000) {
                StringUtils.logEvent(12, conn.endpointName);
                conn.channel.close();
            } else {
                if (currentTimeMillis - conn.channel.lastWrite > 30000 && !conn.channel.writing) {
                    conn.channel.send(new byte[0], (byte) 4);
                }
            }
        }
        // Transports are stopped on every pass, while state is published only if some announcement
        // expired.
        peerStore.stopTransports();
        if (changed) {
            peerStore.publishState();
        }
        List peers = ((PanelState) this.peerStore.scope.getValue()).peers;
        // Any peer that is not an invitation keeps the hotspot up. An empty list, or one holding
        // only invitations, falls through to stopHotspot.
        if (peers == null || !peers.isEmpty()) {
            Iterator it2 = peers.iterator();
            while (it2.hasNext()) {
                if (!((UiObjective) it2.next()).invitation) {
                    return;
                }
            }
        }
        stopHotspot();
    }

    /**
     * Same flow as publishMessage, except that the id is the payload prefixed with "invitacion:",
     * the key is derived from the payload, and the last flag is false.
     */
    public final void createInvitation(String payload) {
        ensureAdvertisers();
        long expiry = System.currentTimeMillis() + 600000;
        String messageId = "invitacion:".concat(payload);
        byte[] channelKey = PrivChatKeys.deriveFromText(payload);
        TaskDispatcher dispatcher = new TaskDispatcher(new EncodedPayload(channelKey, EmptyList.INSTANCE), (byte) 22);
        PendingEntry announcement = new PendingEntry(dispatcher, messageId, null, expiry, true, false);
        this.peerStore.announcements.put(messageId, announcement);
        this.peerStore.startTransports();
    }

    /**
     * Checks the three required permissions in order and returns false at the first nonzero check
     * result.
     */
    public final boolean hasBluetoothPermissions() {
        for (int i = 0; i < 3; i++) {
            String permission = requiredPermissions[i];
            if (UiUtils.checkPermission(this.context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /** hasBluetoothPermissions under the name ActionDispatcher kind 2 calls it by. */
    public final boolean hasPermissions() {
        return hasBluetoothPermissions();
    }
}
