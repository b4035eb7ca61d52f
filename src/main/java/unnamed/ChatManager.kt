package unnamed

import android.content.Context
import es.cynovex.p2pmsg.transport.TorTransport
import java.io.File

class ChatManager(
    @JvmField val app: ChatEngine,
    private val torEnabled: Boolean,
    @JvmField val torTransport: TorTransport,
    @JvmField val peerLink: FenceTransport,
    @JvmField val session: MeshSender,
    @JvmField val prefs: ChatDatabase,
    @JvmField var secret: DerivedKeys,
    @JvmField val context: Context,
) {
    private val statusLazy = lazy(LifecycleFactoryTask(this, 1))
    private val chatLazy = lazy(LifecycleFactoryTask(this, 2))
    private val sessionLazy = lazy(LifecycleFactoryTask(this, 3))

    @JvmField val canalStore: ChannelManager
    @JvmField val primaryWorker: ChatStateStore
    @JvmField val secondaryWorker: ChatStateStore

    init {
        val channels = ChannelManager(
            java.io.File(context.filesDir, "canales"),
            prefs,
            torTransport,
            secret.salt,
        )
        // The handler is registered before the channels are loaded from disk.
        torTransport.manejadorCanales = channels::servir
        channels.restoreServices()
        canalStore = channels

        primaryWorker = ChatStateStore(prefs, 1).also { it.publishState() }
        secondaryWorker = ChatStateStore(prefs, 0).also { it.publishState() }
    }

    // The per-chat state store (kind 0) under the name the settings tasks use.
    @JvmField val chatStateStore: ChatStateStore = secondaryWorker

    @Throws(DatabaseLockedException::class)
    fun checkPassword(password: String): Boolean {
        val keyFiles = EncryptedDatabases.filesDirectory(context)
        val keyFile = keyFiles.readKeyMaterial(keyFiles.keyFile())
        // Only a key file in state 1 is unwrapped with the password. Any other state, or a failed
        // unwrap, returns false.
        val stored: CharArray? = if (keyFile.mode.toInt() != 1) null else keyFiles.deriveDatabaseKey(keyFile, password)
        if (stored == null) return false
        val expected = secret.password
        // comparación en tiempo constante
        val sameLength = stored.size == expected.size
        // Every stored character is visited whatever the lengths, so the time taken does not
        // depend on where the first mismatch is. Different lengths still fail at the end.
        var diff = 0
        for (i in stored.indices) {
            if (i < expected.size) {
                diff = diff or (stored[i].code xor expected[i].code)
            }
        }
        val matches = sameLength && diff == 0
        // The unwrapped password is overwritten before returning, whether or not it matched.
        stored.fill(' ')
        return matches
    }

    // The nearby sharing (LifecycleFactoryTask kind 1): the media it registers on peerLink, the
    // announcements, the local-only hotspot.
    fun getNearby(): NearbyShareManager =
        statusLazy.value as NearbyShareManager

    fun getChat(): BluetoothMeshManager =
        chatLazy.value as BluetoothMeshManager

    // The own mailbox's client (LifecycleFactoryTask kind 3), built once with its hooks.
    fun getMailbox(): MailboxSync =
        sessionLazy.value as MailboxSync

    fun getReachable() =
        torTransport.alcanzable

    fun getStatus() =
        torTransport.status

    /**
     * Lee la marca migracion2.* de los ajustes.
     * @return ValueTriple(fecha, despedidas, canales) si existe la marca, null si no.
     */
    fun readMigrationInfo(): ValueTriple? {
        val despedidas: Int
        val canales: Int
        val settings = prefs
        val fechaText = settings.getSetting("migracion2.fecha")
        if (fechaText == null) return null
        // A missing or non-numeric date means no marker, so null is returned. The two counts below
        // fall back to 0 when they are missing or unparsable.
        val fecha = fechaText.toLongOrNull() ?: return null
        val despedidasText = settings.getSetting("migracion2.despedidas")
        despedidas = if (despedidasText != null) despedidasText.toIntOrNull() ?: 0 else 0
        val canalesText: String? = settings.getSetting("migracion2.canales")
        if (canalesText != null) { canales = canalesText.toIntOrNull() ?: 0 } else { canales = 0 }
        return ValueTriple(fecha, despedidas, canales)
    }

    fun shutdown() {
        session.reset()
        peerLink.stop()
        torTransport.stop()
        val chat = app
        val store = chat.appStore
        (chat.dispatcher.delegate as java.util.concurrent.ExecutorService).shutdownNow()
        for (w in chat.sendQueues) ((w as SerialExecutor).delegate as java.util.concurrent.ExecutorService).shutdownNow()
        // The keys are copied first because closing a connection may change the map while it is
        // being iterated.
        for (peer in chat.openStreams.keys.toList()) chat.closeConnection(peer as String)
        store.session.reset()
        store.peerLink.stop()
        val peerId = store.invitation.peerId
        // The registry entries are keyed by the invitation's peer id and are removed for that peer
        // only.
        ChannelRegistry2.sessions.remove(peerId)
        ChannelRegistry2.pending.remove(peerId)
        store.torTransport.stop()
        // la base se cierra al final, bajo su cerrojo
        val db = chat.store
        db.lock.lock()
        try {
            db.db.close()
        } finally {
            db.lock.unlock()
        }
    }

    fun rekey(newSecret: DerivedKeys) {
        // primero la base SQLite, después los ficheros cifrados
        val app = app
        val password = newSecret.password
        val db = app.store
        db.lock.lock()
        try {
            db.db.setKey(password)
        } finally {
            db.lock.unlock()
        }
        val filesDir = context.filesDir
        // Each file is rewrapped from the current salt to the new one.
        for (s in identityFiles) {
            val file = File(filesDir, s)
            CryptoUtils.rewrap(file, secret.salt, newSecret.salt)
        }
        for (s in attachmentDirs) {
            val dir = File(filesDir, s)
            val oldSalt = secret.salt
            val newSalt = newSecret.salt
            // A missing path, or one that is not a directory, is skipped.
            val list = if (!dir.isDirectory) null else dir.listFiles()
            val fileList = if (list == null) null else list.toList()
            val files = fileList
            if (files != null) {
                for (element in files) {
                    if (element.isFile) {
                        val name = element.name
                        // Files ending in .rewrap are skipped.
                        if (!name.endsWith(".rewrap")) {
                            CryptoUtils.rewrap(element, oldSalt, newSalt)
                        }
                    }
                }
            }
        }
        // The app and the channels take the new salt only after every file has been rewrapped. If
        // a rewrap throws, they keep the old salt.
        app.attachmentKey = newSecret.salt
        val channels = canalStore
        val salt = newSecret.salt
        channels.storageKey = salt
    }

    /**
     * TaskContinuation.runConversion's step on IO: the open database takes dbPassword as its key
     * (SQLCipher's changePassword, under the store's lock), with Tor stopped meanwhile and started
     * again if it was online. Gives SQLCipher's version ("" where the library reports none) and
     * Tor's state after it, or null when the rekey fails.
     */
    fun performRekey(dbPassword: String): Pair<String, TorStatus>? {
        val wasOnline = torTransport.status.value is Online
        return try {
            if (wasOnline) torTransport.stop()
            val db = app.store
            db.lock.lock()
            val version = try {
                db.db.setKey(dbPassword.toCharArray())
                db.db.rawQuery("PRAGMA cipher_version", arrayOf()).use { r -> if (r.cursor.moveToFirst()) r.cursor.getString(0) ?: "" else "" }
            } finally {
                db.lock.unlock()
            }
            Pair(version, if (wasOnline) torTransport.start() else torTransport.status.value)
        } catch (e: Exception) {
            Logger.log(LogLevel.AVISO, "ChatManager", "rekey failed", e)
            if (wasOnline) runCatching { torTransport.start() }
            null
        }
    }

    /** TaskContinuation.verifyAndStore's step: the contact peerId is marked verified. */
    @Suppress("UNUSED_PARAMETER")
    fun verify(peerId: String, context: Context, store: EntryStore, preferences: EntryPreferences) {
        app.setContactVerified(peerId, true)
    }

    fun hasKeys(): Boolean {
        // ambas partes del fichero de claves deben estar presentes
        val keyFiles = EncryptedDatabases.filesDirectory(context)
        val keyFile = keyFiles.readKeyMaterial(keyFiles.keyFile())
        return keyFile.verifierSalt != null && keyFile.verifierHash != null
    }

    fun selfTest(): Boolean =
        torTransport.selfTest()

    // The names BridgeFetchCoroutine and the service check screen call these by.
    @Throws(DatabaseLockedException::class)
    fun verifyPassword(password: String): Boolean = checkPassword(password)

    fun checkService(): Boolean = selfTest()

    @JvmField val engine: ChatEngine = app // PrivChatService's names (Feature.engine, .transport, ChatManager.current)
    val transport: TorTransport get() = torTransport

    // The Tor watchdog's names (ActionContinuation label 18): the Tor transport it restarts, and the
    // onion server it closes before bringing the services up again. Here the onion service lives
    // inside TorTransport and went down with its stop(), so nothing else is left open to close.
    val tor: TorTransport get() = torTransport
    val server: java.io.Closeable get() = java.io.Closeable { }

    companion object {
        @Volatile @JvmField var current: ChatManager? = null // the unlocked app; null while locked

        /**
         * True when the chat is muted in the manager's chat-state store (the flag the chat's
         * settings set through chatStateStore). ActionInvoker asks before notifying; while no
         * manager is set yet nothing counts as muted.
         */
        @JvmStatic
        fun isMuted(manager: ChatManager?, chatId: String): Boolean =
            manager != null && manager.chatStateStore.getChatState(chatId).muted

        @JvmField val sensitiveFiles: List<String> = listOf(
            "identity.bin", "prekeys.bin", "db_key.bin",
            "test_peer_identity.bin", "test_peer_prekeys.bin",
            "tor_hsid.bin",
        )
        val dataDirs: List<String> = listOf("attachments", "attachments_test_peer", "tor_state", "canales")
        val identityFiles: List<String> = listOf(
            "identity.bin", "prekeys.bin",
            "test_peer_identity.bin", "test_peer_prekeys.bin",
        )
        // These are the data directories except tor_state, and their files are the ones rewrapped
        // on rekey.
        val attachmentDirs: List<String> = listOf("attachments", "attachments_test_peer", "canales")
        val databaseFiles: List<String> = listOf("privchat.db", "test_peer.db")
        val masterKeyNames: List<String> = listOf(
            "privchat_identity_master_v1", "privchat_prekeys_master_v1",
            "privchat_db_master_v1", "privchat_test_peer_identity_v1",
            "privchat_test_peer_prekeys_v1",
        )
    }
}
