package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;
import java.util.Collections;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ChannelRegistry2;
import unnamed.ChatEngine;
import unnamed.DatabaseActionTask;
import unnamed.QueryResult;
import unnamed.StoreOpener;

/**
 * The messaging protocol between two apps of one process, each over its own key file, database
 * and files, started by the app's own start (StoreOpener.build: identity, prekeys, the lanes and
 * the in-process loopback lane; see PeerApps): Ana hands out an invitation, Beto accepts it
 * (handshake), Beto sends a text (the handshake goes with it), edits it, Ana reacts to it, Beto
 * deletes it for everyone and Ana's ack, kept in acks_pendientes while Beto is unreachable, goes
 * out later; each step is checked in the databases of both sides.
 *
 * <p>Robolectric's Conscrypt provider gives X25519 KeyFactory keys that the JDK's X25519 key
 * agreement (whose key pairs the app makes here) refuses; the device has one provider for both,
 * so the exchange runs without Conscrypt (each test class has a JVM of its own).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EngineExchangeTest {
    private static final long TIMEOUT_MS = 30_000L;

    @Test
    public void invitationHandshakeTextEditReactionDeleteAck() throws Exception {
        ShadowLog.stream = System.out;
        // The prekeys are sealed under a Keystore master key.
        StartTest.TestKeyStore.install();
        try {
            exchange();
        } finally {
            StartTest.TestKeyStore.uninstall();
        }
    }

    private static void exchange() throws Exception {
        ChatEngine ana = engine("ana");
        ChatEngine beto = engine("beto");
        String anaId = ana.identity.getPeerId();
        String betoId = beto.identity.getPeerId();

        // Invitation (made as "new invitation" makes it: DatabaseActionTask 21, then its text) and
        // its acceptance: Beto keeps a session and the handshake that goes out with his first message.
        new DatabaseActionTask(ana, "Beto", (byte) 21).run();
        String inviteId = one(ana, "SELECT invite_id FROM invitations WHERE label = 'Beto'");
        String invitation = ana.encryptText(inviteId);
        assertEquals(anaId, beto.acceptInvite(invitation, "Ana"));
        assertEquals("Ana", one(beto, "SELECT display_name FROM contacts WHERE peer_id = ? AND pending_handshake IS NOT NULL", anaId));

        // Text: the handshake reaches Ana with it.
        beto.sendTextMessage(anaId, "hola Ana", null, null);
        String sent = one(beto, "SELECT id FROM messages WHERE peer_id = ? AND direction = 'outgoing' AND msg_type = 'text'", anaId);
        assertNotNull(sent);
        waitFor("Ana knows Beto", () -> one(ana, "SELECT peer_id FROM contacts WHERE peer_id = ?", betoId) != null);
        waitFor("Ana receives the text", () -> "hola Ana".equals(one(ana, "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming'", betoId)));
        waitFor("Ana's ack reaches Beto", () -> "acked".equals(one(beto, "SELECT state FROM messages WHERE id = ?", sent)));

        // Edit.
        beto.editMessage(anaId, sent, "hola Ana, editado", Collections.emptyList());
        waitFor("Ana sees the edit", () -> "hola Ana, editado".equals(one(ana, "SELECT body FROM messages WHERE id = ? AND editado = 1", sent)));

        // Reaction (Ana to Beto's text).
        ana.sendReaction(betoId, sent, "\uD83D\uDC4D");
        waitFor("Beto receives the reaction", () -> "\uD83D\uDC4D".equals(one(beto,
                "SELECT body FROM messages WHERE peer_id = ? AND msg_type = 'reaccion' AND direction = 'incoming' AND reply_to = ?", anaId, sent)));
        // Taken back (the same emoji again) and given once more: the last one goes out as the reaction.
        ana.sendReaction(betoId, sent, "\uD83D\uDC4D");
        ana.sendReaction(betoId, sent, "\uD83D\uDC4D");
        waitFor("Beto receives the reaction again", () -> "2".equals(one(beto, "SELECT COUNT(*) FROM messages WHERE peer_id = ? AND msg_type = 'reaccion' AND direction = 'incoming' AND body = ?", anaId, "\uD83D\uDC4D")));

        // Delete for everyone, while Beto's loopback lane is down: Ana applies it, and her ack,
        // which cannot reach Beto, waits in acks_pendientes until sendPendingAcks.
        ChannelRegistry2.sessions.remove(betoId);
        beto.deleteGroupMessage(anaId, sent);
        assertEquals("1", one(beto, "SELECT borrado_remoto FROM messages WHERE id = ?", sent));
        waitFor("Ana's copy is deleted", () -> "1".equals(one(ana, "SELECT borrado_remoto FROM messages WHERE id = ? AND body = ''", sent)));
        waitFor("Ana keeps the ack", () -> !"0".equals(one(ana, "SELECT COUNT(*) FROM acks_pendientes WHERE peer_id = ?", betoId)));
        String delete = one(beto, "SELECT id FROM messages WHERE msg_type = 'borrado' AND reply_to = ?", sent);
        assertEquals("sent_unconfirmed", one(beto, "SELECT state FROM messages WHERE id = ?", delete));

        // Ack: Beto is back, Ana's stored ack goes out; every envelope of both sides is acked.
        StoreOpener.joinLoopback(betoId, beto);
        // (As the retry loop does: a duplicate still in flight may store one more ack meanwhile.)
        waitFor("Ana's stored acks go out", () -> {
            ana.sendPendingAcks(betoId, false);
            return "0".equals(one(ana, "SELECT COUNT(*) FROM acks_pendientes"));
        });
        waitFor("Beto's delete is acked", () -> "acked".equals(one(beto, "SELECT state FROM messages WHERE id = ?", delete)));
        // Acks still in flight on the engines' threads may land a moment later.
        waitFor("all of Beto's messages acked", () -> "0".equals(one(beto, "SELECT COUNT(*) FROM messages WHERE direction = 'outgoing' AND state <> 'acked'")));
        ChannelRegistry2.sessions.remove(anaId);
        ChannelRegistry2.sessions.remove(betoId);
    }

    /**
     * One peer as the app's start makes it (PeerApps.start: the key file, privchat.db and
     * StoreOpener.build), with its own files, cache and database directory.
     */
    static ChatEngine engine(String name) {
        return unnamed.SecondApp.install(name).app;
    }

    /** The first column of the first row, or null. */
    static String one(ChatEngine engine, String sql, Object... args) {
        try (QueryResult result = engine.store.db.query(sql, args)) {
            Cursor cursor = result.cursor;
            return cursor.moveToNext() ? cursor.getString(0) : null;
        }
    }

    private static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out: " + what);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        System.out.println("[exchange] " + what);
    }
}
