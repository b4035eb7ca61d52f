package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;

/**
 * The engine's transport. A contact is known by one address (its onion address); this picks the
 * lane that reaches it now: an engine in this process (loopback), a nearby link, Tor, and last
 * the radio mesh, whose airtime is scarce. Only fenceTransport is required; a missing lane is
 * skipped.
 */
public final class KeyStore2 implements RelayClient, RelayApi {
    public final TransportLane tor;
    public final FenceTransport fenceTransport;
    public final MeshSender mesh;
    public final InvitationRelay loopback;
    // Addresses whose last delivery went over the radio mesh (the engine's por_radio rows).
    public final ConcurrentHashMap.KeySetView reachable;
    // A contact's peer id by its address (StoreOpener.joinNearby); null while unset.
    public volatile Function1 peerOfAddress;

    public KeyStore2(TransportLane tor, FenceTransport fenceTransport, MeshSender mesh, InvitationRelay loopback) {
        fenceTransport.getClass();
        this.tor = tor;
        this.fenceTransport = fenceTransport;
        this.mesh = mesh;
        this.loopback = loopback;
        this.reachable = ConcurrentHashMap.newKeySet();
    }

    // True once one lane accepted the envelope; that is not a delivery receipt.
    public boolean send(String address, byte[] envelope) {
        address.getClass();
        envelope.getClass();
        if (loopback != null && trySend(loopback, address, envelope)) {
            reachable.remove(address);
            return true;
        }
        if (trySend(fenceTransport, linkKey(address), envelope)) {
            reachable.remove(address);
            return true;
        }
        if (tor != null) {
            boolean sent;
            try {
                sent = tor.send(address, envelope);
            } catch (RuntimeException e) {
                Logger.log(LogLevel.AVISO, "Transporte", "El carril Tor fallo al enviar", e);
                sent = false;
            }
            if (sent) {
                reachable.remove(address);
                return true;
            }
        }
        if (mesh != null && trySend(mesh, address, envelope)) {
            reachable.add(address);
            return true;
        }
        return false;
    }

    /**
     * Cover traffic (the engine's deferred sends): Tor only. On a nearby link the peer sees the
     * device anyway, and on the mesh it would spend the hourly airtime.
     */
    public boolean sendLater(String address, byte[] envelope) {
        address.getClass();
        envelope.getClass();
        if (tor == null) {
            return false;
        }
        try {
            return tor.enviarRelleno(address, envelope);
        } catch (RuntimeException e) {
            Logger.log(LogLevel.AVISO, "Transporte", "El carril Tor fallo al enviar relleno", e);
            return false;
        }
    }

    /**
     * Asks the peer at address for an invitation: in process, then over a nearby link (which
     * waits up to 20 s for the answer), then over Tor. Null when nobody answers.
     */
    @Override
    public byte[] invitationFetch(String address, byte[] request) throws InterruptedException {
        address.getClass();
        request.getClass();
        byte[] answer = null;
        if (loopback != null) {
            answer = loopback.invitationFetch(address, request);
        }
        if (answer == null) {
            answer = fenceTransport.invitationFetch(linkKey(address), request);
        }
        if (answer == null && tor != null) {
            answer = tor.invitationFetch(address, request);
        }
        return answer;
    }

    /**
     * This device's address as contacts store it: the Tor lane's onion address, or without one
     * the in-process id; "" while neither is known.
     */
    public String address() {
        String address = tor != null ? tor.myAddress() : null;
        if ((address == null || address.isEmpty()) && loopback != null) {
            address = loopback.peerId;
        }
        return address != null ? address : "";
    }

    // The engine's parts and the group code call the own address by all of these names.
    public String getAddress() {
        return address();
    }

    @Override
    public String clientId() {
        return address();
    }

    public String localId() {
        return address();
    }

    public String currentId() {
        return address();
    }

    public String displayName() {
        return address();
    }

    public String currentPublicKey() {
        return address();
    }

    public String publicKey() {
        return address();
    }

    /**
     * The key of the nearby link to address: links are kept under the announcement's key, the
     * contact's peer id, while contacts are sent to at their address (with Tor up, the onion
     * address). The address itself when a link is kept under it, when there is no link at all
     * (nothing to find, and no store read on the send path), or when no contact has it.
     */
    String linkKey(String address) {
        if (fenceTransport.links.isEmpty() || fenceTransport.links.containsKey(address)) {
            return address;
        }
        Function1 resolver = peerOfAddress;
        Object peerId = null;
        if (resolver != null) {
            try {
                peerId = resolver.invoke(address);
            } catch (RuntimeException e) {
                Logger.log(LogLevel.AVISO, "Transporte", "No se pudo buscar el contacto de una direccion", e);
            }
        }
        return peerId != null ? (String) peerId : address;
    }

    private static boolean trySend(InvitationFetcher lane, String address, byte[] envelope) {
        try {
            return lane.send(address, envelope);
        } catch (RuntimeException e) {
            Logger.log(LogLevel.AVISO, "Transporte", "Un carril fallo al enviar", e);
            return false;
        }
    }
}
