package es.cynovex.p2pmsg.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AeadCipher;
import unnamed.Online;
import unnamed.Stopped;

/** J13: two Tor lanes on the loopback Arti stand-in reach each other by onion address; stop stops. */
@RunWith(RobolectricTestRunner.class)
public class TorTransportTest {
    private static TorTransport lane(File root) {
        return new TorTransport(new File(root, "tor_state"), new File(root, "tor_cache"), new File(root, "tor_hsid.bin"),
                AeadCipher.randomBytes(32), "", () -> "", "", () -> Unit.INSTANCE);
    }

    @Test
    public void twoLanesExchangeAnEnvelopeAndStopStops() throws Exception {
        TorTransport a = lane(Files.createTempDirectory("torA").toFile());
        TorTransport b = lane(Files.createTempDirectory("torB").toFile());
        Object started = a.start();
        assertTrue(started instanceof Online);
        assertTrue(b.start() instanceof Online);
        LinkedBlockingQueue<byte[]> got = new LinkedBlockingQueue<>();
        b.listen(bytes -> {
            got.add(bytes);
            return Unit.INSTANCE;
        });
        assertTrue(a.send(b.myAddress(), "hola".getBytes()));
        assertArrayEquals("hola".getBytes(), got.poll(5, TimeUnit.SECONDS));
        assertTrue(a.selfTest(5_000));

        String addressA = a.myAddress();
        assertTrue(a.stop());
        assertEquals(Stopped.INSTANCE, a.getStatus().getValue());
        assertFalse(b.send(addressA, "x".getBytes()));
        assertEquals(new Online(addressA), a.start());
        a.stop();
        b.stop();
    }
}
