package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The nearby lane's answer to invitation requests: FenceTransport.setManejadorInvitaciones takes
 * the registry's handler as one (a handler of another type throws ClassCastException there), and
 * NearbyLinkHandler calls handle with a kind 2 frame's payload and sends back the answer as kind 3
 * (null for none).
 */
public interface InvitationHandler extends Function1<byte[], byte[]> {
    default Object handle(byte[] request) {
        return invoke(request);
    }
}
