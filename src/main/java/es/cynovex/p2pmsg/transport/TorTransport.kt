package es.cynovex.p2pmsg.transport

import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AeadCipher
import unnamed.ArtiApi
import unnamed.CryptoUtils
import unnamed.Dispatcher
import unnamed.GuardFileSanitizer
import unnamed.InvitationFetcher
import unnamed.InvitationHandlerRegistry
import unnamed.Latch
import unnamed.LogLevel
import unnamed.Logger
import unnamed.MutexLock
import unnamed.TorStatus
import unnamed.TransportLane as Transport

/**
 * Carril de transporte sobre Arti embebida. Cada contacto se alcanza por el
 * `.onion` de su peer.
 *
 * Direccionamiento: la `destination` de [send] es la dirección `.onion` del
 * peer.
 *
 * La semilla del servicio onion, de 32 bytes, se genera una vez y se guarda
 * cifrada con la clave de contenido, así que la dirección sobrevive al reinicio.
 *
 * Sin librería nativa el estado es [TorStatus.NoNativeLib].
 */
class TorTransport(
    private val stateDir: File,
    private val cacheDir: File,
    private val onionKeyVault: File,
    @Volatile private var contentKey: ByteArray? = null,
    private val logFilter: String = "",
    private val bridges: () -> String = { "" },
    private val ptBinary: String = "",
    private val antesDeArrancar: () -> Unit = {},
) : Transport, ArtiCallback, InvitationFetcher, InvitationHandlerRegistry {

    private val _status = MutableStateFlow<TorStatus>(TorStatus.Stopped)
    val status: StateFlow<TorStatus> = _status.asStateFlow()

    /** Dirección onion propia ("" si Tor no está en marcha). */
    @Volatile
    private var address: String = ""

    /**
     * Manejador de las peticiones de canal que llegan al `.onion`.
     * Null → las peticiones dan `null`.
     */
    @Volatile
    var manejadorCanales: ((String, ByteArray) -> ByteArray?)? = null

    /** Manejador de las peticiones de invitación que llegan al `.onion`. */
    @Volatile
    override var manejadorInvitaciones: ((ByteArray) -> ByteArray?)? = null

    /** Pide una invitación al `.onion` de un peer; `null` si el carril no está en marcha o falla. */
    override fun invitationFetch(onion: String, feedId16: ByteArray): ByteArray? {
        val h = handle
        if (h == 0L) return null
        return runCatching { arti.nativeChannelFetch(h, onion, feedId16) }
            .onFailure { Logger.log(LogLevel.AVISO, "TorTransport", "Peticion de invitacion fallida", it) }
            .getOrNull()
    }

    /** Borra un fichero de estado de arti; avisa si no se pudo. */
    private fun borrar(f: File) {
        if (!f.exists()) return
        if (!f.delete()) Logger.log(LogLevel.AVISO, "TorTransport", "No se pudo borrar ${f.name} al arrancar de cero", null)
    }

    /**
     * Si se pidió, el siguiente arranque tira el estado descartable de arti
     * (guardianes y caché de directorio) antes de arrancar.
     */
    @Volatile
    private var arranqueDeCeroPedido = false

    fun pedirArranqueDeCero() {
        arranqueDeCeroPedido = true
    }

    fun actualizarContentKey(contentKey: ByteArray?) {
        this.contentKey = contentKey
    }

    override fun listen(onMessage: (ByteArray) -> Unit) {
        incoming = onMessage
    }

    override fun send(destination: String, envelope: ByteArray): Boolean {
        // The handle is read once into h, so a concurrent stop cannot change it between the check
        // and the native call.
        val h = handle
        if (h == 0L) return false
        return runCatching { arti.nativeSend(h, destination, envelope) }
            .onFailure { Logger.log(LogLevel.AVISO, "TorTransport", "Envío por Tor fallido", it) }
            .getOrDefault(false)
    }

    // Padding takes the same path as real envelopes.
    override fun enviarRelleno(destination: String, envelope: ByteArray): Boolean = send(destination, envelope)

    override fun esBuzon(destination: String): Boolean = false

    override fun esPorRadio(destination: String): Boolean = false

    fun stop(): Boolean {
        // Stop runs entirely under the lock, so it cannot interleave with the checks at the start
        // of start() or with how start() records its result.
        val enMarchaAntes: Boolean = lock.withLock {
            val h = handle
            handle = 0L
            address = ""
            pararPedido = true
            rearranquePedido = false
            if (h != 0L) arti.nativeStop(h)
            // The old executor is shut down and replaced straight away, so later envelopes go to
            // the new one; stop does not wait for tasks still queued on the old one.
            entrantes.executor.shutdown()
            entrantes = nuevoEjecutor()
            _status.value = TorStatus.Stopped
            _alcanzable.value = false
            // This value is read under the same lock that sets pararPedido, so it matches what the
            // running start() will see when it finishes.
            arrancando
        }
        // `true` = el carril queda parado: no hay un arranque en curso que
        // vaya a registrar un handle después de esta parada.
        return !enMarchaAntes
    }

    override fun myAddress(): String = address

    /**
     * Cliente HTTP POST por el Tor embebido. `null` si el carril no arrancó o
     * falló.
     */
    fun torHttpPost(
        onion: String,
        port: Int,
        https: Boolean,
        path: String,
        contentType: String,
        body: String,
    ): String? {
        val h = handle
        if (h == 0L) return null
        return runCatching { arti.nativeTorHttpPost(h, onion, port, https, path, contentType, body) }
            .onFailure { Logger.log(LogLevel.AVISO, "TorTransport", "POST HTTP por Tor fallido", it) }
            .getOrNull()
    }

    /**
     * Autotest de alcanzabilidad: envía al propio `.onion` un sobre con un
     * nonce de 16 bytes y espera a que llegue. Bloquea.
     * Devuelve si el onion fue alcanzable en [espera] ms.
     */
    fun selfTest(espera: Long = 90_000L): Boolean {
        val yo = myAddress()
        if (yo.isEmpty()) return false
        val nonce = AeadCipher.randomBytes(16)
        val llego = Latch(1)
        // The nonce and latch are set before sending, so a reply that arrives before await still
        // counts down.
        selfTestLock.withLock {
            selfTestNonce = nonce
            selfTestLatch = llego
        }
        // Marcas de tiempo del autotest; la duración no se usa.
        System.nanoTime()
        var ok = false
        try {
            if (send(yo, SELF_TEST_PREFIX + nonce)) {
                ok = llego.latch.await(espera, TimeUnit.MILLISECONDS)
                System.nanoTime()
            }
            // A failed send also records false here.
            _alcanzable.value = ok
        } finally {
            // Pase lo que pase, fuera el nonce y el latch.
            selfTestLock.withLock {
                selfTestNonce = null
                selfTestLatch = null
            }
        }
        return ok
    }

    /** Resultado del último autotest de alcanzabilidad del servicio onion. */
    private val _alcanzable = MutableStateFlow(false)
    val alcanzable: StateFlow<Boolean> = _alcanzable.asStateFlow()

    /**
     * Arranca arti en el hilo que llama (bloquea). Si ya está en marcha
     * devuelve el estado actual; si hay un arranque en curso lo deja seguir.
     * Una parada pedida durante el arranque cierra el handle obtenido y, si
     * además se pidió rearranque, se vuelve a intentar.
     */
    fun start(): TorStatus {
        // This loops again only when a stop arrived during the native start and a restart was
        // requested in the meantime; each pass makes a fresh attempt.
        while (true) {
            lock.withLock {
                if (handle != 0L) return _status.value
                // A second caller does not wait for the running start. If a stop is already
                // pending, the call turns it into a restart so the running start tries again after
                // dropping its handle.
                if (arrancando) {
                    if (pararPedido) rearranquePedido = true
                    _status.value = TorStatus.Starting
                    return _status.value
                }
                // The library check happens before arrancando is set, so a missing library reports
                // NoNativeLib and leaves no start marked as running.
                if (!arti.load()) {
                    _status.value = TorStatus.NoNativeLib
                    Logger.log(LogLevel.AVISO, "TorTransport", "No hay librería nativa de arti para esta ABI", null)
                    return TorStatus.NoNativeLib
                }
                arrancando = true
                pararPedido = false
                rearranquePedido = false
                _status.value = TorStatus.Starting
            }
            // This runs outside the lock because it blocks. A stop() during it only sets flags,
            // since handle is still 0.
            val r = intentarArrancar()
            val otraVuelta = lock.withLock {
                arrancando = false
                if (!pararPedido) {
                    // The handle is kept even when the status is Failed for lack of an address, so
                    // later start() calls return that status until stop().
                    handle = r.handle
                    address = r.address
                    val error = r.error
                    _status.value = when {
                        error != null -> TorStatus.Failed(error)
                        r.address.isEmpty() -> TorStatus.Failed("el servicio onion no publicó dirección")
                        else -> TorStatus.Online(r.address)
                    }
                    return _status.value
                }
                // Se pidió una parada durante el arranque: este handle no se registra.
                pararPedido = false
                val vuelta = rearranquePedido
                rearranquePedido = false
                handle = 0L
                address = ""
                _status.value = TorStatus.Stopped
                // Only this code can close this handle, because the stop() that ran during the
                // start saw handle 0.
                if (r.handle != 0L) {
                    try {
                        arti.nativeStop(r.handle)
                    } catch (t: Throwable) {
                        // Un fallo al parar el handle descartado se ignora.
                    }
                }
                vuelta
            }
            if (!otraVuelta) return TorStatus.Stopped
        }
    }

    private fun intentarArrancar(): StartResult {
        return try {
            stateDir.mkdirs()
            cacheDir.mkdirs()
            // Reachability is reset on every attempt; only a later selfTest can set it back to
            // true.
            _alcanzable.value = false
            // A failure in the hook is logged and the start goes on.
            runCatching { antesDeArrancar() }
                .onFailure { Logger.log(LogLevel.AVISO, "TorTransport", "Los preparativos del arranque fallaron", it) }
            // The request is cleared before the wipe runs, so a failed wipe is not retried on the
            // next start.
            if (arranqueDeCeroPedido) {
                arranqueDeCeroPedido = false
                Logger.log(LogLevel.AVISO, "TorTransport", "Arranque de cero: se tiran guardianes y cache de directorio", null)
                runCatching { tirarGuardianesYCache() }
                    .onFailure { Logger.log(LogLevel.AVISO, "TorTransport", "No se pudo tirar el estado de arti", it) }
            }
            // This runs after the optional wipe and before nativeStart, so arti reads the repaired
            // guards file. A failure counts as zero guards rehabilitated.
            val rehabilitados = runCatching { GuardFileSanitizer.sanitize(ficheroGuardianes()) }
                .onFailure { Logger.log(LogLevel.AVISO, "TorTransport", "No se pudo sanear guards.json", it) }
                .getOrDefault(0)
            if (rehabilitados > 0) {
                Logger.log(
                    LogLevel.AVISO,
                    "TorTransport",
                    "Guardianes rehabilitados: $rehabilitados " +
                        "(arti los habia deshabilitado para siempre; fallo 80)",
                    null,
                )
            }

            val semilla = try {
                onionSeed()
            } catch (e: Exception) {
                Logger.log(LogLevel.ERROR, "TorTransport", "Semilla del servicio onion ilegible", e)
                return StartResult(0L, "", "No se pudo abrir la semilla del servicio onion")
            }
            // This is passed as the callback, so onMessage, onStatus and the request handlers can
            // be called from arti's threads.
            val h = arti.nativeStart(stateDir.absolutePath, cacheDir.absolutePath, semilla, logFilter, bridges(), ptBinary, this)
            if (h == 0L) return StartResult(0L, "", "arti no pudo arrancar; ver logcat")
            val addr = try {
                arti.nativeOnionAddress(h) ?: ""
            } catch (t: Throwable) {
                Logger.log(LogLevel.AVISO, "TorTransport", "No se pudo consultar la dirección del servicio onion", t)
                ""
            }
            StartResult(h, addr, null)
        } catch (t: Throwable) {
            Logger.log(LogLevel.ERROR, "TorTransport", "Arranque de Tor fallido", t)
            StartResult(0L, "", t.message ?: t.toString())
        }
    }

    private fun ficheroGuardianes(): File = File(File(stateDir, "state"), "guards.json")

    /**
     * Borra los guardianes persistidos y la caché de directorio de arti
     * (SQLite con sus ficheros -wal, -shm y -journal).
     */
    private fun tirarGuardianesYCache() {
        borrar(ficheroGuardianes())
        // The empty suffix deletes the database file itself; the other suffixes remove its side
        // files.
        for (rastro in listOf("", "-wal", "-shm", "-journal")) {
            borrar(File(cacheDir, "dir.sqlite3$rastro"))
        }
    }

    override fun onMessage(envelope: ByteArray) {
        if (consumeSelfTest(envelope)) return
        if (!entrantes.trySubmit {
                runCatching { incoming?.invoke(envelope) }
                    .onFailure { Logger.log(LogLevel.AVISO, "TorTransport", "Sobre entrante descartado", it) }
            }
        ) {
            // En reinicio (stop → start) el ejecutor está apagado un instante:
            // el sobre se descarta.
            Logger.log(LogLevel.AVISO, "TorTransport", "Sobre entrante descartado: el transporte se esta reiniciando", null)
        }
    }

    override fun onStatus(line: String) {
        val sep = line.indexOf(' ')
        if (sep == -1) return
        // Prefijo hasta el primer espacio; el resultado no se usa.
        line.substring(0, sep)
    }

    /** Retira un canal publicado; `false` si el carril no está en marcha o falla. */
    override fun removeChannelService(feedId16: String): Boolean {
        val h = handle
        if (h == 0L) return false
        return runCatching { arti.nativeRemoveChannelService(h, feedId16) }
            .getOrDefault(false)
    }

    /** Bridges en uso ahora mismo; 0 si el carril no está en marcha. */
    fun bridgesInUse(): Int {
        val h = handle
        return if (h == 0L) 0 else runCatching { arti.nativeBridgesInUse(h) }.getOrDefault(0)
    }

    /** Publica un canal en el `.onion`; null si el carril no está en marcha o falla. */
    override fun addChannelService(partes: ByteArray): String? {
        val h = handle
        if (h == 0L) return null
        return runCatching { arti.nativeAddChannelService(h, partes) }
            .onFailure { Logger.log(LogLevel.AVISO, "TorTransport", "No se pudo publicar el canal", it) }
            .getOrNull()
    }

    /**
     * Pide un canal al `.onion` de un peer. Bloquea hasta la respuesta;
     * `null` = sin ruta o fallo.
     */
    override fun channelFetch(onion: String, feedId16: ByteArray): ByteArray? {
        val h = handle
        if (h == 0L) return null
        return runCatching { arti.nativeChannelFetch(h, onion, feedId16) }
            .onFailure { Logger.log(LogLevel.AVISO, "TorTransport", "Sondeo de canal fallido", it) }
            .getOrNull()
    }

    override fun onChannelRequest(feedId16Hex: String, part: ByteArray): ByteArray? =
        try {
            manejadorCanales?.invoke(feedId16Hex, part)
        } catch (t: Throwable) {
            // Entrada remota y no confiable: un fallo del manejador no debe
            // tumbar el callback.
            Logger.log(LogLevel.AVISO, "TorTransport", "Peticion de canal descartada", t)
            null
        }

    override fun onInvitationRequest(request: ByteArray): ByteArray? =
        try {
            manejadorInvitaciones?.invoke(request)
        } catch (t: Throwable) {
            Logger.log(LogLevel.AVISO, "TorTransport", "Peticion de invitacion descartada", t)
            null
        }

    private val lock = MutexLock()

    internal var arti: ArtiApi = ArtiNative

    @Volatile
    private var handle: Long = 0L

    /** Los sobres entrantes se procesan fuera del hilo de red de arti. */
    @Volatile
    private var entrantes = nuevoEjecutor()

    private fun nuevoEjecutor(): Dispatcher =
        Dispatcher("privchat-tor-in")

    private var arrancando = false
    private var pararPedido = false
    private var rearranquePedido = false

    @Volatile
    private var incoming: ((ByteArray) -> Unit)? = null

    /** Protege el nonce y el latch del autotest. */
    private val selfTestLock = MutexLock()

    /** Nonce y latch del autotest en curso; null fuera de él. */
    private var selfTestNonce: ByteArray? = null
    private var selfTestLatch: Latch? = null

    /**
     * ¿Es el sobre del autotest de alcanzabilidad? En ese caso se absorbe y,
     * si el nonce coincide, se libera el latch que [selfTest] está esperando.
     */
    private fun consumeSelfTest(envelope: ByteArray): Boolean {
        // Only envelopes of exactly 20 bytes (4-byte prefix plus 16-byte nonce) can be probes;
        // every other size takes the normal path.
        if (envelope.size != SELF_TEST_PREFIX.size + 16) return false
        for (i in SELF_TEST_PREFIX.indices) {
            if (envelope[i] != SELF_TEST_PREFIX[i]) return false
        }
        selfTestLock.withLock {
            // A probe that arrives with no test running is still absorbed and never reaches
            // incoming.
            val esperado = selfTestNonce ?: return true
            // A nonce left over from an earlier test does not release the current latch.
            if (envelope.copyOfRange(SELF_TEST_PREFIX.size, envelope.size).contentEquals(esperado)) {
                selfTestLatch?.countDown()
            }
        }
        return true
    }

    private data class StartResult(val handle: Long, val address: String, val error: String?)

    /**
     * Semilla del servicio onion: se crea una vez y se guarda cifrada con la
     * clave de contenido. Se escribe en un temporal y se renombra; si el
     * rename falla, se escribe directamente.
     */
    private fun onionSeed(): ByteArray {
        /**
         * An existing vault is always decrypted and never regenerated. If decryption throws, the
         * start fails rather than creating a new onion address.
         */
        if (onionKeyVault.exists()) {
            return CryptoUtils.decrypt(contentKey, onionKeyVault.readBytes())
        }
        val semilla = AeadCipher.randomBytes(SEED_BYTES)
        val cifrado = CryptoUtils.encrypt(contentKey, semilla)
        val tmp = File(onionKeyVault.parentFile, onionKeyVault.name + ".tmp")
        tmp.writeBytes(cifrado)
        /**
         * If the rename fails, the vault is written in place, so the returned seed is the one
         * stored. If that write throws, the start fails.
         */
        if (!tmp.renameTo(onionKeyVault)) {
            onionKeyVault.writeBytes(cifrado)
            tmp.delete()
        }
        return semilla
    }

    private companion object {
        // Tamaño de la semilla del servicio onion.
        const val SEED_BYTES = 32

        // Prefijo del sobre del autotest de alcanzabilidad ("PTST").
        val SELF_TEST_PREFIX = byteArrayOf(0x50, 0x54, 0x53, 0x54)

        /** Valor de `bridges` por defecto (sin puentes), con el nombre que usa ValueSupplier2 (tipo 10). */
        @JvmStatic
        fun emptyString(): String = ""

        /** Gancho `antesDeArrancar` por defecto: no hace nada y devuelve Unit (ValueSupplier2, tipo 11). */
        @JvmStatic
        fun unitResult(): Any = Unit
    }
}
