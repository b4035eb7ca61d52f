package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One way of reaching peers by address, such as Tor (TorTransport). These are the members
 * TorTransport overrides from the interface its Kotlin source calls Transport; in Java that name
 * is taken by an unrelated class.
 */
public interface TransportLane {
    void listen(Function1<? super byte[], Unit> onMessage);

    boolean send(String destination, byte[] envelope);

    // Cover traffic; a lane may send it exactly like a real envelope.
    boolean enviarRelleno(String destination, byte[] envelope);

    boolean esBuzon(String destination);

    boolean esPorRadio(String destination);

    // "" while the lane has no address of its own.
    String myAddress();

    // Null when the lane is down or the peer does not answer.
    byte[] invitationFetch(String address, byte[] request);

    // Channels (ChannelManager): a fetch from the channel service at address, null when the lane is
    // down or nobody answers; publishing returns the service's address, null on failure.
    byte[] channelFetch(String address, byte[] request);

    String addChannelService(byte[] channelKey);

    boolean removeChannelService(String service);
}
