package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import unnamed.BluetoothMeshManager;
import unnamed.ChannelRegistry2;
import unnamed.ChatManager;
import unnamed.MeshNodeStandIn;
import unnamed.MeshNodes;

/**
 * The mesh radio (J17) end to end, from MainActivity as ConversationTest starts it, over the radio
 * node stand-in (MeshNodeStandIn through MeshNodes): the panel turns the mesh on, the search finds
 * the app's node, which is chosen and connected (the node's config handshake); the owner's name and
 * a region set in the panel reach the node, and a network joined by its link is set on the node
 * and taken again; joined with Beto on it, the network shows its card (ComposeContentLambda2
 * variant 0), whose "Enviar estado" reaches the node and whose "Tomar la red" frees the slot on
 * it. Beto's app (a second start through StoreOpener.build) has its radio on, on a
 * node of its own. With the in-process lane taken away and no Tor lane, a text typed in Beto's
 * chat, once its menu turns the radio on for him, goes out as radio packets through the app's node
 * and reaches Beto's engine through his; his answer comes back the same way and shows in the chat;
 * with the radio off for him, a text takes no radio lane.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp", shadows = MeshNodes.Scanner.class)
public class MeshRadioLinkTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    @After
    public void tearDown() {
        MeshNodeStandIn.reset();
    }

    @Test
    public void aTextReachesASecondAppThroughTwoRadioNodes() throws Exception {
        Activity activity = ConversationTest.created();
        ChatManager manager = ChatManager.current;
        BluetoothMeshManager mesh = manager.getChat();
        shadowOf(activity.getApplication()).grantPermissions(BluetoothMeshManager.requiredPermissions);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MeshNodeStandIn anaNode = MeshNodes.place("24:6F:28:AA:56:78", 0xA1B25678L, "Nodo 5678", 3);
        MeshNodeStandIn betoNode = MeshNodes.place("24:6F:28:BB:9A:BC", 0xB2C39ABCL, "Nodo 9ABC", 3);
        ChatManager beto = MeshNodes.secondApp("beto");
        String betoId = beto.app.identity.getPeerId();
        String anaId = manager.app.identity.getPeerId();
        ConversationTest.accepted(beto.app, "Beto");
        // The first text, over the in-process lane, carries the handshake; then that lane is gone.
        manager.app.sendTextMessage(betoId, "hola Beto", null, null);
        StartTest.waitFor(activity, () -> "hola Beto".equals(EngineExchangeTest.one(beto.app,
                "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming'", anaId)));
        ChannelRegistry2.sessions.remove(betoId);
        ChannelRegistry2.sessions.remove(anaId);
        BluetoothMeshManager betoMesh = MeshNodes.radioOn(beto, betoNode);
        betoMesh.setNodeConnected(anaId, true);

        ConversationTest.menu(activity, activity.getString(R.string.mesh_radio_title));
        ConversationTest.toggle(activity, activity.getString(R.string.mesh_radio_enabled));
        StartTest.click(activity, activity.getString(R.string.mesh_radio_search));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Nodo 5678"));
        StartTest.click(activity, "Nodo 5678");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.mesh_radio_ready)));
        assertEquals(anaNode.nodeNum, mesh.store.activeSession().myNodeNum);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.mesh_radio_node_names, "Nodo 5678", "5678"))
                && StartTest.texts(activity).contains(activity.getString(R.string.mesh_radio_region, "EU_868")));
        // The owner's name typed in the panel reaches the node, which reports its new names.
        StartTest.type(activity, "Ana Pérez");
        StartTest.click(activity, activity.getString(R.string.mesh_radio_owner_save));
        StartTest.waitFor(activity, () -> anaNode.ownerSets == 1
                && StartTest.texts(activity).contains(activity.getString(R.string.mesh_radio_node_names, "Ana Pérez", "Ana ")));
        assertEquals("Ana Pérez", anaNode.longName);
        // A region chosen from the list is set in the node's LoRa config; the node restarts and
        // the panel shows the region it reports.
        StartTest.click(activity, activity.getString(R.string.mesh_radio_region_change));
        StartTest.click(activity, "EU_433");
        StartTest.waitFor(activity, () -> anaNode.region() == 2 && StartTest.texts(activity).contains(activity.getString(R.string.mesh_radio_region, "EU_433"))
                && StartTest.texts(activity).contains(activity.getString(R.string.mesh_radio_ready)));
        StartTest.waitFor(activity, () -> betoMesh.store.activeSession() != null && betoMesh.store.activeSession().isRunning());
        // A network link whose key is not 16 bytes is refused and nothing is stored.
        GroupChannelTest.typeInto(activity, 1, "privchat-malla:1:p:46616d696c6961:0011");
        StartTest.click(activity, activity.getString(R.string.mesh_radio_network_join));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.mesh_radio_refused)));
        assertTrue(mesh.listNodes().isEmpty());
        // A network joined by its link is set on the node in the first free channel slot and
        // listed; taking it (ActionTask kind 11) frees the slot on the node.
        GroupChannelTest.typeInto(activity, 1, "privchat-malla:1:p:46616d696c6961:00112233445566778899aabbccddeeff");
        StartTest.click(activity, activity.getString(R.string.mesh_radio_network_join));
        StartTest.waitFor(activity, () -> anaNode.channels.containsKey(1) && StartTest.texts(activity).contains(activity.getString(R.string.mesh_network_title, "Familia")));
        ComposeScreens.screenshot(((android.view.View) ComposeScreens.roots(StartTest.decor(activity)).get(0)).getRootView(), new java.io.File("target/start/mesh-radio-network.png"));
        StartTest.click(activity, activity.getString(R.string.mesh_claim_network));
        StartTest.waitFor(activity, () -> !anaNode.channels.containsKey(1) && StartTest.texts(activity).contains(activity.getString(R.string.mesh_network_claimed))
                && !StartTest.texts(activity).contains(activity.getString(R.string.mesh_network_title, "Familia")));
        ComposeScreens.screenshot(((android.view.View) ComposeScreens.roots(StartTest.decor(activity)).get(0)).getRootView(), new java.io.File("target/start/mesh-radio-node.png"));
        // With Beto on that network (nothing in the app assigns a contact a channel: set here
        // through the slot store), joining it again shows its card for Beto: "Enviar estado" sends
        // the node's region and the node takes it; "Tomar la red" (BackgroundTask kind 5) frees
        // the slot on the node and moves Beto back to channel 0.
        mesh.meshClient.assignChannel(1, betoId);
        GroupChannelTest.typeInto(activity, 1, "privchat-malla:1:p:46616d696c6961:00112233445566778899aabbccddeeff");
        StartTest.click(activity, activity.getString(R.string.mesh_radio_network_join));
        StartTest.waitFor(activity, () -> anaNode.channels.containsKey(1) && StartTest.texts(activity).contains(activity.getString(R.string.mesh_card_no_news, "Beto"))
                && StartTest.texts(activity).contains(activity.getString(R.string.mesh_send_state)));
        ComposeScreens.screenshot(((android.view.View) ComposeScreens.roots(StartTest.decor(activity)).get(0)).getRootView(), new java.io.File("target/start/mesh-radio-card.png"));
        StartTest.click(activity, activity.getString(R.string.mesh_send_state));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.mesh_state_sent)));
        assertEquals(2, anaNode.region());
        StartTest.waitFor(activity, () -> mesh.store.activeSession() != null && mesh.store.activeSession().isRunning()
                && StartTest.texts(activity).contains(activity.getString(R.string.mesh_radio_ready)));
        StartTest.click(activity, activity.getString(R.string.mesh_claim_network));
        StartTest.waitFor(activity, () -> !anaNode.channels.containsKey(1) && mesh.meshClient.readChannelIndex(betoId) == 0
                && !StartTest.texts(activity).contains(activity.getString(R.string.mesh_network_title, "Familia")));
        System.out.println("[mesh] " + StartTest.texts(activity));
        StartTest.click(activity, activity.getString(R.string.common_button_close));

        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.click(activity, activity.getString(R.string.mesh_radio_contact_on));
        StartTest.waitFor(activity, () -> mesh.isNodeConnected(betoId));
        StartTest.type(activity, "por la radio");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.groupchat_send));
        StartTest.waitFor(activity, () -> "por la radio".equals(EngineExchangeTest.one(beto.app,
                "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming' ORDER BY created_at DESC LIMIT 1", anaId)));
        // The radio lane took it (KeyStore2 marks the address as reached over the radio).
        assertTrue(manager.app.transport.reachable.contains(EngineExchangeTest.one(manager.app, "SELECT onion_address FROM contacts WHERE peer_id = ?", betoId)));
        // Beto's answer comes back the same way and shows in the open chat.
        beto.app.sendTextMessage(anaId, "recibido por radio", null, null);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("recibido por radio"));
        // With the radio off for Beto, a text for him does not take the radio (and no other lane
        // reaches him).
        ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.click(activity, activity.getString(R.string.mesh_radio_contact_off));
        StartTest.waitFor(activity, () -> !mesh.isNodeConnected(betoId));
        int queued = mesh.store.sentEnvelopes.size();
        StartTest.type(activity, "sin radio");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.groupchat_send));
        // The attempt fails (the text stays pending, to be tried again) with nothing queued for the radio.
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(manager.app,
                "SELECT attempt_count FROM messages WHERE peer_id = ? AND body = 'sin radio' AND state = 'pending'", betoId)));
        assertEquals(queued, mesh.store.sentEnvelopes.size());
        assertEquals(null, EngineExchangeTest.one(beto.app, "SELECT body FROM messages WHERE body = 'sin radio'"));
    }
}
