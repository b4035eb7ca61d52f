package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import es.cynovex.p2pmsg.transport.TorTransport;
import es.cynovex.privchat.service.PrivChatService;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The start of the unlocked app: from the derived keys and the opened privchat.db it loads this
 * device's identity (identity.bin; created with CloseUtil.createKeyPair on the first run) and its
 * prekeys (prekeys.bin, PreKeyStore), builds the lanes (Tor as PrivChatService builds it, the
 * nearby FenceTransport, the radio MeshSender, the in-process InvitationRelay), the ChatEngine over
 * them and the ChatManager, publishes it as ChatManager.current and starts PrivChatService (which
 * waits for it in esperarDesbloqueo). One start per process, under AppSupport.storeLock.
 * Callers: UiSupport.unlock after the database opens (start) and the reminder receiver,
 * AvisoAgendaHelper.triggerDueReminders, which opens the store without PIN (open).
 */
public final class StoreOpener {
    /** The identity file in the files directory, sealed like prekeys.bin with the content key. */
    static final String IDENTITY_FILE = "identity.bin";
    /** The label inside the identity file (DeviceMigration.migrationFiles pairs it with identity.bin). */
    static final String IDENTITY_LABEL = "privchat_identity_master_v1";
    /** Container of the identity's seven key fields, in CloseUtil.parseIdentity's order. */
    static final byte[] IDENTITY_MAGIC = TextBytes.encode("PCIK");
    static final byte IDENTITY_VERSION = 1;

    private static final String TAG = "PrivChat";

    private StoreOpener() {
    }

    /**
     * Opens the store and starts the app when it is not running yet: the keys from db_key.bin (pin
     * null without PIN; a PIN-protected key file then throws DatabaseLockedException), privchat.db,
     * then {@link #start}. Null while the app has never been set up (no key file): nothing to open,
     * and no key file is created here.
     */
    public static ChatManager open(Context context, String pin) throws DatabaseLockedException {
        Context app = context.getApplicationContext();
        ChatManager running = ChatManager.current;
        if (running != null) {
            return running;
        }
        TaggedHolder2 files = EncryptedDatabases.filesDirectory(app);
        if (!files.hasKeyFile()) {
            return null;
        }
        DerivedKeys keys = files.loadKeys(pin);
        ChatDatabase database = EncryptedDatabases.openDatabase(app, keys.password);
        return start(app, keys, database);
    }

    /**
     * Builds the running app over the opened database and publishes it (ChatManager.current), then
     * starts PrivChatService. When another caller started it meanwhile, that manager is returned
     * and this database, now unused, is closed. A failed start closes the database and rethrows.
     */
    public static ChatManager start(Context context, DerivedKeys keys, ChatDatabase database) {
        Context app = context.getApplicationContext();
        ChatManager manager;
        synchronized (AppSupport.storeLock) {
            manager = ChatManager.current;
            if (manager != null) {
                if (manager.prefs != database) {
                    close(database);
                }
                return manager;
            }
            try {
                manager = build(app, keys, database);
            } catch (RuntimeException | Error e) {
                close(database);
                throw e;
            }
            ChatManager.current = manager;
        }
        startService(app);
        return manager;
    }

    /** The object graph: identity, prekeys, lanes, engine, manager; incoming envelopes go to the engine. */
    static ChatManager build(Context app, DerivedKeys keys, ChatDatabase database) {
        File filesDir = app.getFilesDir();
        byte[] contentKey = keys.salt;
        File identityFile = new File(filesDir, IDENTITY_FILE);
        boolean fresh = !identityFile.exists();
        LocalIdentity identity;
        if (fresh) {
            identity = CloseUtil.createKeyPair();
            saveIdentity(identityFile, contentKey, identity);
        } else {
            identity = loadIdentity(identityFile, contentKey);
        }
        PreKeyStore preKeys = new PreKeyStore(filesDir, contentKey);
        preKeys.builder = identity;
        // A new identity starts with no prekeys: whatever prekeys.bin holds belongs to an
        // earlier identity and is overwritten by the first generation below.
        if (!fresh) {
            preKeys.load(identity);
        }
        // The first generation on the first run, a fresh one once the newest is a week old.
        PrekeyMaintenance.run(preKeys);

        String peerId = identity.getPeerId();
        File lyrebird = new File(app.getApplicationInfo().nativeLibraryDir, "liblyrebird.so");
        TorTransport tor = new TorTransport(
                new File(filesDir, "tor_state"),
                new File(app.getCacheDir(), "tor_cache"),
                new File(filesDir, "tor_hsid.bin"),
                KeyVault.getInstance(app).deviceKey(),
                "",
                // The bridges of the tor_bridges setting, read at each start.
                new StoreQueryTask(database, (byte) 0),
                lyrebird.canExecute() ? lyrebird.getAbsolutePath() : "",
                // Before each start: the one-time state cleanup the bridge change asks for.
                new MultiTask(app, database, (byte) 5));
        FenceTransport nearby = new FenceTransport(peerId);
        MeshSender mesh = new MeshSender(peerId);
        InvitationRelay loopback = new InvitationRelay(peerId);
        KeyStore2 transport = new KeyStore2(tor, nearby, mesh, loopback);
        File attachments = new File(filesDir, "attachments");
        attachments.mkdirs();
        ChatEngine engine = new ChatEngine(identity, preKeys, database, transport, attachments, contentKey);
        // Requests for the rest of a compact invitation of ours, over any lane, are answered from the invitations.
        InvitationResponder.register(engine, tor, nearby, loopback);
        // After each change to reminders (agenda edits, snoozes, cleared chats) their alarm is set again.
        engine.onAgendaChanged = new MultiTask(app, engine, (byte) 6);
        // Notifications: an incoming message (ActionInvoker 0), a group message that mentions us
        // (ActionInvoker 1, which asks the manager whether the chat is muted), and the notices of due
        // reminders and expiring messages (TaskFunction 13).
        ValueBox managerBox = new ValueBox();
        engine.messageNotifier = new ActionInvoker(managerBox, engine, app, (byte) 0);
        engine.mentionNotifier = new ActionInvoker(managerBox, engine, app, (byte) 1);
        engine.chatUpdater = new TaskFunction(engine, app, (byte) 13);
        // The context that attachments from content uris and scanned documents are read with.
        engine.syncJob = new ChatListener(new DatabaseOpenHelperFactory(app));

        tor.listen(envelope -> {
            engine.receiveEnvelope(envelope, false);
            return Unit.INSTANCE;
        });
        mesh.engine = envelope -> engine.receiveEnvelope(envelope, false);
        joinNearby(engine, transport, database);
        joinLoopback(peerId, engine);

        ChatManager manager = new ChatManager(engine, true, tor, nearby, mesh, database, keys, app);
        managerBox.value = manager;
        migrateOnce(manager, peerId);
        // The own mailbox's client, so that what the mailbox hands back reaches the engine.
        manager.getMailbox();
        // The mesh radio's manager (LifecycleFactoryTask kind 2): hooks the mesh sender's peers and link.
        manager.getChat();
        // The nearby sharing, whose media (the local network, Bluetooth LE when allowed) register on
        // the nearby lane, which the mailbox's direct path uses too.
        manager.getNearby().ensureAdvertisers();
        engine.dispatcher.execute(engine::loadConversations);
        engine.dispatcher.execute(() -> AvisoAgendaHelper.rescheduleAlarms(app, engine));
        return manager;
    }

    /**
     * The store's move to the second version, once: while the store holds no migracion2.* mark
     * (ChatManager.readMigrationInfo), AppUtilsKt.migrateLegacyChannels sends the farewell to each
     * contact with a session, expires the old sessions, groups and subscriptions, moves every own
     * channel whose material is of an earlier version (ChannelManager.loadMaterial does not use it)
     * to fresh keys, and writes the mark. The main shell shows what it did until it is confirmed
     * (UiSupport.migrationNotice). A migration that throws writes no mark and runs again at the next
     * start; the start goes on.
     */
    static void migrateOnce(ChatManager manager, String peerId) {
        if (manager.readMigrationInfo() != null) {
            return;
        }
        String name = manager.app.getMyName();
        try {
            AppUtilsKt.migrateLegacyChannels(manager.prefs, new AppUtilsKt.ChannelManager(manager.canalStore), peerId, name != null ? name : "");
        } catch (RuntimeException e) {
            Log.w(TAG, "migracion2", e);
        }
    }

    /**
     * In-process delivery to this engine (InvitationRelay.send): envelopes sent to peerId over the
     * loopback lane go to engine.receiveEnvelope. ChatManager.shutdown removes it. Also used by
     * EngineExchangeTest to join two engines of one process.
     */
    public static void joinLoopback(String peerId, ChatEngine engine) {
        ChannelRegistry2.sessions.put(peerId, (Function1) envelope -> {
            try {
                engine.receiveEnvelope((byte[]) envelope, false);
            } catch (RuntimeException e) {
                Log.w(TAG, "loopback", e);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The nearby lane's side of the engine: envelopes that arrive on a nearby link (frame kind 1)
     * go to engine.receiveEnvelope, and the engine's sends to a contact's address (its onion
     * address) find the link, which is kept under the contact's peer id (the announcement's key).
     * Also used by the tests' second engines.
     */
    public static void joinNearby(ChatEngine engine, KeyStore2 transport, ChatDatabase database) {
        transport.fenceTransport.sendFlow = new EngineEvents(engine, (byte) 0);
        transport.peerOfAddress = address -> {
            try (QueryResult result = database.db.query("SELECT peer_id FROM contacts WHERE onion_address = ?", new Object[]{address})) {
                return result.cursor.moveToNext() ? result.cursor.getString(0) : null;
            }
        };
    }

    /**
     * Writes identity.bin: the seven key fields (raw Ed25519 public, its X.509 and PKCS#8
     * encodings, raw X25519 public, its PKCS#8 private, ML-DSA public and seed) in a versioned
     * field container, labelled and sealed with the content key as PreKeyStore seals prekeys.bin;
     * through a temp file, so an interrupted write leaves no half file.
     */
    static void saveIdentity(File file, byte[] contentKey, LocalIdentity identity) {
        ArrayList parts = new ArrayList();
        parts.add(identity.ed25519Public);
        parts.add(identity.ed25519PublicKey.value.getEncoded());
        parts.add(identity.ed25519Private.value.getEncoded());
        parts.add(identity.x25519.publicKey);
        parts.add(identity.x25519.privateEncoded);
        parts.add(identity.mlDsaPublic);
        parts.add(identity.mlDsaSeed);
        byte[] sealed = CryptoUtils.encrypt(contentKey, Envelopes.wrap(IDENTITY_LABEL, FieldCodec.pack(IDENTITY_MAGIC, IDENTITY_VERSION, parts)));
        File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
        FileIo.writeAllBytes(tmp, sealed);
        if (!tmp.renameTo(file)) {
            FileIo.writeAllBytes(file, sealed);
            tmp.delete();
        }
    }

    /** Reads identity.bin back (saveIdentity's layout) through CloseUtil.parseIdentity's checks. */
    static LocalIdentity loadIdentity(File file, byte[] contentKey) {
        byte[] plain = Envelopes.unwrap(IDENTITY_LABEL, CryptoUtils.decrypt(contentKey, FileIo.readAllBytes(file)));
        List fields = FieldCodec.unpack(IDENTITY_VERSION, IDENTITY_MAGIC, plain);
        if (fields.size() != 7) {
            throw new IllegalStateException("identity.bin tiene " + fields.size() + " campos, se esperaban 7");
        }
        try {
            return CloseUtil.parseIdentity((byte[]) fields.get(0), (byte[]) fields.get(1), (byte[]) fields.get(2), (byte[]) fields.get(3), (byte[]) fields.get(4),
                    (byte[]) fields.get(5), (byte[]) fields.get(6));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("No se pudo reconstruir la identidad guardada", e);
        }
    }

    /** Starts the foreground service, unless the user stopped it (as RetryWorker does). */
    static void startService(Context app) {
        if (PrivChatService.paradaPedida) {
            return;
        }
        try {
            app.startForegroundService(new Intent(app, PrivChatService.class));
        } catch (IllegalStateException | SecurityException e) {
            // Android may refuse a foreground start from the background; the watchdog retries.
            Log.w(TAG, "PrivChatService", e);
        }
    }

    /** Closes a database nobody will use, under its lock, as ChatManager.shutdown does. */
    static void close(ChatDatabase database) {
        database.lock.lock();
        try {
            database.db.close();
        } catch (RuntimeException e) {
            Log.w(TAG, "privchat.db", e);
        } finally {
            database.lock.unlock();
        }
    }
}
