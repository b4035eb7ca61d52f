/*
 * Runs a local-network transport: start opens both sockets, joins the multicast group on each
 * usable interface and launches three named worker threads, and stop closes the sockets and
 * interrupts those threads. The volatile running flag makes a repeated start or stop return early.
 * The sockets are kept in fields so that a failed start, and stop, can close them. The threads
 * receive the sockets and the three callbacks, and the multicast worker also gets the shared set
 * of joined interface names, which joinMulticastInterfaces updates.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * Medio de transporte por red local.
 *
 * Abre un servidor TCP en un puerto libre y un socket UDP multicast
 * (grupo 239.77.42.1, puerto 47142) unido en cada interfaz IPv4 activa,
 * y atiende ambos desde hilos propios.
 */
public final class LocalNetworkMedium implements BleTransport {
    private static final int MULTICAST_PORT = 47142;
    private static final String MULTICAST_GROUP = "239.77.42.1";

    /**
     * Set only after both sockets opened; start and stop check it first.
     */
    public volatile boolean running;
    public ServerSocket serverSocket;
    public MulticastSocket multicastSocket;
    public final String networkName = "red-local";
    public final String multicastGroup = MULTICAST_GROUP;
    public final byte[] randomToken = AeadCipher.randomBytes(8);
    /**
     * Holds the threads launched by start; stop interrupts them and then clears the list.
     */
    public final CopyOnWriteArrayList<Thread> workerThreads = new CopyOnWriteArrayList<Thread>();

    public LocalNetworkMedium() {
    }

    @Override
    public final String getName2() {
        return networkName;
    }

    @Override
    public final void start(ActionTask2 onPeer, DataHandler onData, DispatchLambda onFrame) throws IOException {
        if (running) return;

        // The group is a numeric IPv4 literal, so resolving it needs no name lookup.
        InetAddress group = InetAddress.getByName(multicastGroup);
        ServerSocket listener;
        MulticastSocket multicast;
        try {
            // TCP listen socket on a free port
            listener = new ServerSocket(0, 8);
            // Stored right away so that the catch block can close it if the multicast setup fails.
            serverSocket = listener;

            // Multicast socket on the shared port, limited to the local link
            multicast = new MulticastSocket(null);
            multicastSocket = multicast;
            multicast.setReuseAddress(true);
            multicast.bind(new InetSocketAddress(MULTICAST_PORT));
            // A time-to-live of 1 keeps datagrams from passing any router.
            multicast.setTimeToLive(1);
            // Receives on this socket wait at most 1000 ms before throwing SocketTimeoutException.
            multicast.setSoTimeout(1000);
        } catch (Exception e) {
            try { ServerSocket ss = serverSocket; if (ss != null) ss.close(); } catch (Throwable ignored) {}
            try { DatagramSocket mc = multicastSocket; if (mc != null) mc.close(); } catch (Throwable ignored) {}
            serverSocket = null;
            multicastSocket = null;
            // Both sockets are closed and cleared before rethrowing, so running stays false and a
            // later start can try again.
            throw e;
        }
        running = true;

        // Concurrent set of interface names already joined, shared with the multicast worker.
        ConcurrentHashMap.KeySetView<String, Boolean> joinedLabel = ConcurrentHashMap.newKeySet();
        List<NetworkInterface> targets = joinMulticastInterfaces(this, joinedLabel, multicast, group);
        listener.getLocalPort();
        targets.size();

        // Worker on the TCP listen socket
        workerThreads.add(Threads.startNamed("cerca-red-servidor", new ActionTask(this, listener, onFrame,
                (byte) 13)));
        // Worker on the multicast group ("baliza")
        workerThreads.add(Threads.startNamed("cerca-red-baliza", new BackgroundTask(this, listener, group,
                joinedLabel, multicast, onPeer, (byte) 6)));
        // Worker reading the multicast socket ("oidos")
        workerThreads.add(Threads.startNamed("cerca-red-oidos", new ActionTask(this, multicast, onData, (byte) 14)));
    }

    @Override
    public final void stop() {
        if (!running) return;
        running = false;
        try { ServerSocket ss = serverSocket; if (ss != null) ss.close(); } catch (Throwable ignored) {}
        try { DatagramSocket mc = multicastSocket; if (mc != null) mc.close(); } catch (Throwable ignored) {}
        // The sockets are closed first because a thread blocked in accept or receive is woken by
        // the close, not by the interrupt.
        for (Thread t : workerThreads) t.interrupt();
        workerThreads.clear();
    }

    /**
     * Joins the multicast group on every usable interface not joined yet and
     * forgets interfaces that are gone. Returns the usable interfaces.
     */
    public static final List<NetworkInterface> joinMulticastInterfaces(LocalNetworkMedium medium,
                                                                       ConcurrentHashMap.KeySetView<String, Boolean> joinedLabel,
                                                                       MulticastSocket multicast,
                                                                       InetAddress group) {
        Object found;
        // Any failure while listing interfaces makes the whole list empty.
        try {
            Enumeration allInterfaces = NetworkInterface.getNetworkInterfaces();
            List interfaces;
            if (allInterfaces == null) {
                interfaces = Collections.emptyList();
            } else {
                interfaces = Collections.list(allInterfaces);
            }
            List candidates = new ArrayList();
            for (Object o : interfaces) {
                NetworkInterface nif = (NetworkInterface) o;
                Object usable;
                try {
                    // Usable means up, multicast-capable and not loopback; an exception from these
                    // checks counts as unusable.
                    usable = nif.isUp() && nif.supportsMulticast() && !nif.isLoopback();
                } catch (Throwable throwable) {
                    usable = new Result.Failure(throwable);
                }
                if (usable instanceof Result.Failure) {
                    usable = Boolean.FALSE;
                }
                if ((Boolean) usable) {
                    List addresses = Collections.list(nif.getInetAddresses());
                    // Of the usable interfaces, only those with at least one IPv4 address are
                    // kept.
                    if (addresses.isEmpty()) continue;
                    boolean hasIpv4 = false;
                    for (Object address : addresses) {
                        if (address instanceof Inet4Address) {
                            hasIpv4 = true;
                            break;
                        }
                    }
                    if (hasIpv4) candidates.add(o);
                }
            }
            found = candidates;
        } catch (Throwable throwable) {
            found = new Result.Failure(throwable);
        }
        List targets = (List) (found instanceof Result.Failure ? EmptyList.INSTANCE : found);
        for (Object o : targets) {
            NetworkInterface nif = (NetworkInterface) o;
            // Names already joined on an earlier call are skipped; a failed join is logged at
            // LogLevel.AVISO and tried again on the next call, because its name is not recorded.
            if (!joinedLabel.contains(nif.getName())) {
                Object joinResult;
                try {
                    multicast.joinGroup(new InetSocketAddress(group, MULTICAST_PORT), nif);
                    joinResult = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    joinResult = new Result.Failure(throwable);
                }
                if (!(joinResult instanceof Result.Failure)) {
                    joinedLabel.add(nif.getName());
                    nif.getName();
                }
                Throwable failure = ResultKt2.exceptionOrNull(joinResult);
                if (failure != null) {
                    String msg = "No se pudo unir al grupo por " + nif.getName() + ": " + failure.getMessage();
                    Logger2.INSTANCE.log(LogLevel.AVISO, "MedioRedLocal", msg, null);
                }
            }
        }
        ArrayList currentLabel = new ArrayList(CollectionUtils2.sizeOrDefault(targets, 10));
        for (Object o : targets) {
            NetworkInterface networkInterface = (NetworkInterface) o;
            currentLabel.add(networkInterface.getName());
        }
        // Names no longer among the usable interfaces are dropped. Example: joined {wlan0, eth0}
        // with only wlan0 usable now leaves {wlan0}, so eth0 is joined again if it comes back.
        joinedLabel.retainAll((Collection) CollectionUtils.toSet(currentLabel));
        // The returned list also includes interfaces whose join failed.
        return targets;
    }
}
