/*
 * No-argument task bound to a ChatManager, whose kind byte selects one setup or query step. Kind 0
 * rewrites the key file from its current contents. Kinds 1 to 3 build and return a component wired
 * to the manager's context, engine, preferences, link and session. Kinds 4 and 5 return Booleans
 * about connectivity. Kind 3 creates two further instances of this class, of kinds 4 and 5, as the
 * mailbox sync's retry gates, so those checks read the manager's state on each call rather than
 * once at setup.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleFactoryTask implements Function0 {
    public final byte kind;
    public final ChatManager chatManager;

    public LifecycleFactoryTask(ChatManager chatManager, byte b) {
        this.kind = b;
        this.chatManager = chatManager;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        byte b = this.kind;
        ChatManager chatManager = this.chatManager;
        boolean z = false;
        switch (b) {
            case 0:
                TaggedHolder2 taggedHolder2Filesdir = EncryptedDatabases.filesDirectory(chatManager.context);
                File keyFile = taggedHolder2Filesdir.getKeyFile();
                // Reads the existing file, derives new KeyMaterial from what it holds, and writes
                // the result back to the same file; this branch returns Unit.
                taggedHolder2Filesdir.writeKeyFile(keyFile, KeyMaterial.create(taggedHolder2Filesdir.readKeyFile(keyFile), (byte) 0, null, null, null, 127));
                return obj;
            case 1:
                return new NearbyShareManager(chatManager.context, chatManager.app, chatManager.peerLink);
            case 2:
                BluetoothMeshManager bluetoothMeshManager = new BluetoothMeshManager(chatManager.context, chatManager.app, chatManager.prefs, chatManager.session);
                bluetoothMeshManager.maintain();
                return bluetoothMeshManager;
            case 3:
                ChatEngine chatEngine = chatManager.app;
                // The event flow is attached to the link before MailboxSync is built. Afterwards
                // the link's listener and status sink, and the engine's connection and callback
                // hooks, are all pointed at the new sync.
                chatManager.peerLink.eventFlow = new EngineEvents(chatEngine, (byte) 0);
                MailboxSync mailboxSync = new MailboxSync(chatManager.prefs, chatEngine, chatManager.peerLink);
                mailboxSync.retryGate = new LifecycleFactoryTask(chatManager, (byte) 4);
                mailboxSync.internetRetryGate = new LifecycleFactoryTask(chatManager, (byte) 5);
                chatManager.peerLink.listener = new ActiveCallback(mailboxSync, (byte) 0);
                chatManager.peerLink.statusSink = new ActiveConnection(mailboxSync, (byte) 0);
                chatEngine.activeConnection = new ActiveConnection(mailboxSync, (byte) 1);
                chatEngine.activeCallback = new ActiveCallback(mailboxSync, (byte) 1);
                return mailboxSync;
            case 4:
                // True only when the session has started and its transport exists and is running;
                // false otherwise, including when the transport is null.
                if (chatManager.session.started) {
                    PacketChannel packetChannel = chatManager.session.transport;
                    if (packetChannel != null && packetChannel.isRunning()) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                // True only while the transport's current status value is an Online instance.
                return Boolean.valueOf(chatManager.torTransport.getStatus().getValue() instanceof Online);
        }
    }
}
