package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import java.io.File;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import unnamed.BluetoothMeshManager;
import unnamed.ChatManager;

/**
 * The mesh radio (J17) from MainActivity as ConversationTest starts it: the shell's menu opens
 * "Radio en malla", its switch turns the mesh on (the stored "malla_encendida", the mesh sender
 * opened), the search lists a bonded radio node, which is chosen ("malla_nodo") and forgotten, and a contact
 * chat's menu turns the radio on for that contact ("malla_con_" and its id).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class MeshRadioTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    @Test
    public void radioIsTurnedOnANodeChosenAndAContactSwitchedToIt() throws Exception {
        Activity activity = ConversationTest.created();
        ChatManager manager = ChatManager.current;
        BluetoothMeshManager mesh = manager.getChat();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        BluetoothDevice node = ShadowBluetoothDevice.newInstance("24:6F:28:AA:56:78");
        shadowOf(node).setName("Nodo 5678");
        shadowOf(activity.getSystemService(BluetoothManager.class).getAdapter()).setBondedDevices(Collections.singleton(node));
        String beto = ConversationTest.accepted(EngineExchangeTest.engine("beto"), "Beto");

        ConversationTest.menu(activity, activity.getString(R.string.mesh_radio_title));
        ConversationTest.toggle(activity, activity.getString(R.string.mesh_radio_enabled));
        StartTest.waitFor(activity, () -> "1".equals(manager.prefs.getSetting("malla_encendida")) && mesh.store.started);
        StartTest.click(activity, activity.getString(R.string.mesh_radio_search));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Nodo 5678"));
        assertTrue(mesh.scanning);
        StartTest.click(activity, "Nodo 5678");
        StartTest.waitFor(activity, () -> "24:6F:28:AA:56:78".equals(manager.prefs.getSetting("malla_nodo")));
        assertEquals("Nodo 5678", manager.prefs.getSetting("malla_nodo_nombre"));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.mesh_network_node, "Nodo 5678")));
        ComposeScreens.screenshot(((android.view.View) ComposeScreens.roots(StartTest.decor(activity)).get(0)).getRootView(), new File("target/start/mesh-radio.png"));
        System.out.println("[mesh] " + StartTest.texts(activity));
        StartTest.click(activity, activity.getString(R.string.mesh_radio_forget));
        StartTest.waitFor(activity, () -> "".equals(manager.prefs.getSetting("malla_nodo"))
                && StartTest.texts(activity).contains(activity.getString(R.string.mesh_radio_no_node)));
        StartTest.click(activity, activity.getString(R.string.common_button_close));

        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.click(activity, activity.getString(R.string.mesh_radio_contact_on));
        StartTest.waitFor(activity, () -> mesh.isNodeConnected(beto));
        ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.mesh_radio_contact_off)));
    }
}
