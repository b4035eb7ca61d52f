package es.cynovex.privchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.collections.EmptyList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLog;
import unnamed.EncodedPayload;
import unnamed.EventStream;
import unnamed.FenceTransport;
import unnamed.LocalNetworkMedium;
import unnamed.PrivChatKeys;
import unnamed.TaskDispatcher;

/**
 * The nearby link between two devices over the local network medium (multicast beacons and TCP on
 * this machine's non-loopback interface): two FenceTransports that announce the same key find each
 * other, both finish the handshake, and an envelope (frame kind 1) goes each way; the answering
 * side must take the link's send and receive keys swapped, else the first frame breaks the link.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NearbyLinkTest {
    @Test
    public void twoDevicesAnnouncingOneKeyLinkAndExchangeEnvelopes() throws Exception {
        ShadowLog.stream = System.out;
        FenceTransport ana = new FenceTransport("ana");
        FenceTransport beto = new FenceTransport("beto");
        LinkedBlockingQueue<byte[]> toAna = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<byte[]> toBeto = new LinkedBlockingQueue<>();
        ana.sendFlow = (EventStream) toAna::add;
        beto.sendFlow = (EventStream) toBeto::add;
        ana.register(new LocalNetworkMedium());
        beto.register(new LocalNetworkMedium());
        try {
            // The same key on both sides (as two phones that share one invitation or channel).
            byte[] key = PrivChatKeys.deriveFromText("canal-de-prueba");
            long until = System.currentTimeMillis() + 600_000L;
            FenceTransport.addAnnouncement(ana, "Beto", "enlace", new TaskDispatcher(new EncodedPayload(key, EmptyList.INSTANCE), (byte) 22), until);
            FenceTransport.addAnnouncement(beto, "Ana", "enlace", new TaskDispatcher(new EncodedPayload(key, EmptyList.INSTANCE), (byte) 22), until);
            long end = System.currentTimeMillis() + 30_000L;
            byte[] hello = "hola Beto".getBytes("UTF-8");
            byte[] answer = "hola Ana".getBytes("UTF-8");
            byte[] got = null;
            // A link may be replaced while both sides connect at once: send until one arrives.
            while (got == null && System.currentTimeMillis() < end) {
                if (ana.isConnected("enlace")) {
                    ana.send("enlace", hello);
                }
                got = toBeto.poll(500, TimeUnit.MILLISECONDS);
            }
            assertArrayEquals(hello, got);
            got = null;
            while (got == null && System.currentTimeMillis() < end) {
                if (beto.isConnected("enlace")) {
                    beto.send("enlace", answer);
                }
                got = toAna.poll(500, TimeUnit.MILLISECONDS);
            }
            assertArrayEquals(answer, got);
            assertTrue(ana.isConnected("enlace") && beto.isConnected("enlace"));
        } finally {
            ana.stop();
            beto.stop();
        }
    }
}
