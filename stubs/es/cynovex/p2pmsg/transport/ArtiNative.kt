// STAND-IN for Arti, the native Tor library (Rust behind JNI) that TorTransport embeds: it cannot
// run on this machine. This loopback stand-in keeps the library's calls and does their work on
// 127.0.0.1 instead of the Tor network:
// - nativeStart derives the v3 onion address from the 32-byte seed as Tor does (Ed25519 public key,
//   SHA3-256 checksum, version 3, base32), so the address is stable across restarts;
// - every onion service (the own one and each channel service) is a ServerSocket on 127.0.0.1;
// - LoopbackOnionRegistry maps each onion address to its local port for every instance in the
//   process, and mirrors the map into files so that two processes on this machine find each other;
// - nativeSend, nativeChannelFetch and nativeTorHttpPost reach those servers; an address nobody
//   serves here (the Moat bridge service, any clearnet host) fails as it would offline: no
//   outside address is ever called;
// - bridge lines are kept and counted; nativeStop closes the servers and forgets the handle.
// Not done: circuits, guards, directory cache, pluggable transports (a bridge that needs one is
// counted only when the transport binary is executable), TLS (https to a loopback endpoint is
// plain HTTP).
package es.cynovex.p2pmsg.transport

import android.util.Log
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import unnamed.ArtiApi

object ArtiNative : ArtiApi {
    private const val TAG = "arti"

    private val nextHandle = AtomicLong()
    private val instances = ConcurrentHashMap<Long, LoopbackArti>()

    // The stand-in needs no native code, so it is always there.
    override fun load(): Boolean = true

    override fun nativeStart(
        stateDir: String,
        cacheDir: String,
        seed: ByteArray,
        logFilter: String,
        bridges: String,
        ptBinary: String,
        callback: ArtiCallback,
    ): Long {
        if (seed.size != 32) {
            ArtiLog.e(TAG, "Semilla del servicio onion de ${seed.size} bytes; se esperaban 32")
            return 0L
        }
        val handle = nextHandle.incrementAndGet()
        val instance = try {
            LoopbackArti(File(stateDir), File(cacheDir), seed, bridges, ptBinary, callback)
        } catch (e: IOException) {
            ArtiLog.e(TAG, "No se pudo abrir el servicio onion en 127.0.0.1", e)
            return 0L
        }
        instances[handle] = instance
        ArtiLog.i(TAG, "Arti (stand-in de loopback) en marcha: ${instance.own.onion}, filtro de log \"$logFilter\"")
        return handle
    }

    override fun nativeOnionAddress(handle: Long): String? = instance(handle).own.onion

    override fun nativeSend(handle: Long, onion: String, envelope: ByteArray): Boolean {
        instance(handle)
        return LoopbackWire.send(onion, envelope)
    }

    override fun nativeChannelFetch(handle: Long, onion: String, request: ByteArray): ByteArray? {
        instance(handle)
        return LoopbackWire.fetch(onion, request)
    }

    override fun nativeAddChannelService(handle: Long, parts: ByteArray): String? =
        instance(handle).addChannel(parts)

    override fun nativeRemoveChannelService(handle: Long, service: String): Boolean =
        instance(handle).removeChannel(service)

    override fun nativeBridgesInUse(handle: Long): Int = instance(handle).bridgesInUse

    override fun nativeTorHttpPost(
        handle: Long,
        host: String,
        port: Int,
        https: Boolean,
        path: String,
        contentType: String,
        body: String,
    ): String? {
        instance(handle)
        return LoopbackWire.httpPost(host, port, path, contentType, body)
    }

    override fun nativeStop(handle: Long) {
        instances.remove(handle)?.stop()
    }

    private fun instance(handle: Long): LoopbackArti =
        instances[handle] ?: throw IllegalStateException("Handle de arti $handle no valido (parado o nunca arrancado)")
}

/**
 * Onion address -> port on 127.0.0.1, shared by every instance of this process. Each entry is also
 * written to a file named after the address in a rendezvous directory (system property
 * "arti.loopback.dir", default <java.io.tmpdir>/arti-loopback), which is how a second process on
 * this machine finds the services of the first. A test may register a plain local server (an HTTP
 * endpoint for torHttpPost, say) under any host name.
 */
object LoopbackOnionRegistry {
    private val local = ConcurrentHashMap<String, Int>()

    private val ONION = Regex("[a-z2-7]{56}\\.onion")

    private fun rendezvousDir(): File =
        File(System.getProperty("arti.loopback.dir") ?: File(System.getProperty("java.io.tmpdir"), "arti-loopback").path)

    private fun normalize(host: String): String = host.trim().trimEnd('.').lowercase()

    @JvmStatic
    fun register(host: String, port: Int) {
        val key = normalize(host)
        local[key] = port
        if (!ONION.matches(key)) return
        runCatching {
            val dir = rendezvousDir()
            dir.mkdirs()
            val tmp = File(dir, "$key.${System.nanoTime()}.tmp")
            tmp.writeText(port.toString())
            if (!tmp.renameTo(File(dir, key))) {
                File(dir, key).writeText(port.toString())
                tmp.delete()
            }
        }.onFailure { ArtiLog.w("arti", "No se pudo anotar $key en el directorio de encuentro", it) }
    }

    @JvmStatic
    fun unregister(host: String, port: Int) {
        val key = normalize(host)
        local.remove(key, port)
        if (!ONION.matches(key)) return
        val file = File(rendezvousDir(), key)
        // Another publisher of the same address may have taken the entry over: only our own goes.
        if (runCatching { file.readText().trim().toInt() }.getOrNull() == port) file.delete()
    }

    /** The local port serving host, or null when nothing on this machine serves it. */
    @JvmStatic
    fun lookup(host: String): Int? {
        val key = normalize(host)
        local[key]?.let { return it }
        if (!ONION.matches(key)) return null
        return runCatching { File(rendezvousDir(), key).readText().trim().toInt() }.getOrNull()
    }
}

/**
 * Logcat when there is one (Android, Robolectric); standard error on a plain JVM, where a test peer
 * may run the stand-in without Android.
 */
internal object ArtiLog {
    fun e(tag: String, message: String, error: Throwable? = null) = write(Log.ERROR, tag, message, error)
    fun w(tag: String, message: String, error: Throwable? = null) = write(Log.WARN, tag, message, error)
    fun i(tag: String, message: String, error: Throwable? = null) = write(Log.INFO, tag, message, error)

    private fun write(priority: Int, tag: String, message: String, error: Throwable?) {
        try {
            Log.println(priority, tag, if (error == null) message else message + "\n" + Log.getStackTraceString(error))
        } catch (e: Throwable) {
            System.err.println("$tag: $message")
            error?.printStackTrace()
        }
    }
}

/** What the stand-in speaks between its clients and its onion-service servers. */
internal object LoopbackWire {
    const val OP_MESSAGE = 'M'.code
    const val OP_FETCH = 'F'.code

    // Largest frame accepted, so a stray connection cannot make a server allocate without bound.
    const val MAX_FRAME = 16 * 1024 * 1024

    private const val CONNECT_TIMEOUT_MS = 10_000
    private const val ANSWER_TIMEOUT_MS = 120_000

    private fun connect(host: String): Socket {
        val port = LoopbackOnionRegistry.lookup(host)
            ?: throw IOException("Sin ruta a $host: ningun servicio de este equipo lo publica (el stand-in de arti no sale de 127.0.0.1)")
        val socket = Socket()
        try {
            socket.connect(InetSocketAddress(InetAddress.getLoopbackAddress(), port), CONNECT_TIMEOUT_MS)
            socket.soTimeout = ANSWER_TIMEOUT_MS
        } catch (e: IOException) {
            socket.close()
            throw IOException("El servicio $host no responde en 127.0.0.1:$port", e)
        }
        return socket
    }

    fun send(onion: String, envelope: ByteArray): Boolean =
        connect(onion).use { socket ->
            val out = DataOutputStream(socket.getOutputStream())
            out.writeByte(OP_MESSAGE)
            out.writeInt(envelope.size)
            out.write(envelope)
            out.flush()
            socket.getInputStream().read() == 1
        }

    fun fetch(onion: String, request: ByteArray): ByteArray? =
        connect(onion).use { socket ->
            val out = DataOutputStream(socket.getOutputStream())
            out.writeByte(OP_FETCH)
            out.writeInt(request.size)
            out.write(request)
            out.flush()
            readFrame(DataInputStream(BufferedInputStream(socket.getInputStream())))
        }

    /** Reads a length-prefixed frame; length -1 stands for null. */
    fun readFrame(input: DataInputStream): ByteArray? {
        val length = input.readInt()
        if (length == -1) return null
        if (length < 0 || length > MAX_FRAME) throw IOException("Trama de $length bytes rechazada")
        val data = ByteArray(length)
        input.readFully(data)
        return data
    }

    /**
     * HTTP/1.1 POST to a host served on this machine. The body of a 2xx answer comes back; any
     * other status gives null, and an unserved host throws as an unreachable one would.
     */
    fun httpPost(host: String, port: Int, path: String, contentType: String, body: String): String? =
        connect(host).use { socket ->
            val payload = body.toByteArray(Charsets.UTF_8)
            val hostHeader = if (port == 80 || port == 443) host else "$host:$port"
            val head = "POST $path HTTP/1.1\r\nHost: $hostHeader\r\nContent-Type: $contentType\r\n" +
                "Content-Length: ${payload.size}\r\nConnection: close\r\n\r\n"
            val out = socket.getOutputStream()
            out.write(head.toByteArray(Charsets.ISO_8859_1))
            out.write(payload)
            out.flush()
            val input = BufferedInputStream(socket.getInputStream())
            val status = readLine(input) ?: throw EOFException("Respuesta HTTP vacia de $host")
            val code = status.split(' ').getOrNull(1)?.toIntOrNull()
                ?: throw IOException("Linea de estado HTTP ilegible de $host: $status")
            var contentLength = -1
            var chunked = false
            while (true) {
                val line = readLine(input) ?: break
                if (line.isEmpty()) break
                val sep = line.indexOf(':')
                if (sep < 0) continue
                val name = line.substring(0, sep).trim()
                val value = line.substring(sep + 1).trim()
                if (name.equals("Content-Length", true)) contentLength = value.toIntOrNull() ?: -1
                if (name.equals("Transfer-Encoding", true) && value.contains("chunked", true)) chunked = true
            }
            val answer = when {
                chunked -> readChunked(input)
                contentLength >= 0 -> ByteArray(contentLength).also { DataInputStream(input).readFully(it) }
                else -> input.readBytes()
            }
            if (code in 200..299) String(answer, Charsets.UTF_8) else null
        }

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b == -1) return if (line.size() == 0) null else line.toString(Charsets.ISO_8859_1.name())
            if (b == '\n'.code) break
            if (b != '\r'.code) line.write(b)
        }
        return line.toString(Charsets.ISO_8859_1.name())
    }

    private fun readChunked(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        val data = DataInputStream(input)
        while (true) {
            val sizeLine = readLine(input) ?: break
            val size = sizeLine.substringBefore(';').trim().toInt(16)
            if (size == 0) break
            val chunk = ByteArray(size)
            data.readFully(chunk)
            out.write(chunk)
            readLine(input)
        }
        return out.toByteArray()
    }
}

/** One running "Tor": the own onion service, the channel services and the configured bridges. */
internal class LoopbackArti(
    private val stateDir: File,
    cacheDir: File,
    seed: ByteArray,
    bridgeText: String,
    ptBinary: String,
    private val callback: ArtiCallback,
) {
    private val workers: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "arti-loopback").apply { isDaemon = true }
    }

    val own: LoopbackService

    // Channel services by onion address.
    private val channels = ConcurrentHashMap<String, LoopbackService>()

    private val bridges: List<LoopbackBridge> = LoopbackBridge.parse(bridgeText)

    // A bridge behind a pluggable transport is usable only with the transport's binary.
    private val ptUsable = ptBinary.isNotEmpty() && File(ptBinary).canExecute()

    val bridgesInUse: Int get() = bridges.count { it.transport == null || ptUsable }

    @Volatile
    private var stopped = false

    init {
        stateDir.mkdirs()
        cacheDir.mkdirs()
        callback.onStatus("BOOTSTRAP 0% arrancando (stand-in de loopback, sin red Tor)")
        own = LoopbackService(OnionKeys.address(seed), null, workers, callback)
        record()
        callback.onStatus("BRIDGES ${bridges.size} configurados, $bridgesInUse en uso")
        callback.onStatus("BOOTSTRAP 100% listo")
        callback.onStatus("ONION ${own.onion} publicado")
    }

    /** Publishes the channel service keyed by parts, or returns the one already published. */
    fun addChannel(parts: ByteArray): String {
        check(!stopped) { "Arti parado" }
        val onion = OnionKeys.address(OnionKeys.digest("arti-loopback/channel-seed", parts))
        val feedId = OnionKeys.digest("arti-loopback/feed-id", parts).copyOf(16).joinToString("") { "%02x".format(it) }
        synchronized(channels) {
            channels[onion]?.let { return onion }
            channels[onion] = LoopbackService(onion, feedId, workers, callback)
        }
        record()
        return onion
    }

    /** Withdraws the channel service named by its onion address or its feed id in hex. */
    fun removeChannel(service: String): Boolean {
        val key = service.trim().lowercase()
        val removed = synchronized(channels) {
            val entry = channels.entries.firstOrNull { it.key == key || it.value.feedIdHex == key } ?: return false
            channels.remove(entry.key)
        } ?: return false
        removed.close()
        record()
        return true
    }

    fun stop() {
        stopped = true
        own.close()
        synchronized(channels) {
            channels.values.forEach { it.close() }
            channels.clear()
        }
        workers.shutdownNow()
        File(stateDir, RECORD).delete()
        callback.onStatus("STOPPED arti parado")
    }

    // The services of this instance, "onion port" per line, under the state directory.
    private fun record() {
        val lines = buildString {
            append(own.onion).append(' ').append(own.port).append('\n')
            channels.values.forEach { append(it.onion).append(' ').append(it.port).append('\n') }
        }
        runCatching { File(stateDir, RECORD).writeText(lines) }
    }

    private companion object {
        const val RECORD = "loopback-services.txt"
    }
}

/**
 * One onion service: a server on 127.0.0.1 registered under its onion address. The own service
 * (feedIdHex null) takes envelopes and answers fetches through onInvitationRequest; a channel
 * service answers fetches through onChannelRequest, keyed by its onion address.
 */
internal class LoopbackService(
    val onion: String,
    val feedIdHex: String?,
    private val workers: ExecutorService,
    private val callback: ArtiCallback,
) {
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    val port: Int = server.localPort
    private val open = ConcurrentHashMap.newKeySet<Socket>()

    init {
        LoopbackOnionRegistry.register(onion, port)
        Thread({ acceptLoop() }, "arti-onion-${onion.take(8)}").apply { isDaemon = true }.start()
    }

    private fun acceptLoop() {
        while (!server.isClosed) {
            val socket = try {
                server.accept()
            } catch (e: IOException) {
                break
            }
            open.add(socket)
            try {
                workers.execute { serve(socket) }
            } catch (e: Exception) {
                open.remove(socket)
                socket.close()
            }
        }
    }

    private fun serve(socket: Socket) {
        try {
            socket.use {
                val input = DataInputStream(BufferedInputStream(it.getInputStream()))
                val out = DataOutputStream(it.getOutputStream())
                val op = input.read()
                val payload = LoopbackWire.readFrame(input) ?: return
                when (op) {
                    LoopbackWire.OP_MESSAGE -> {
                        if (feedIdHex != null) {
                            out.writeByte(0)
                        } else {
                            callback.onMessage(payload)
                            out.writeByte(1)
                        }
                    }
                    LoopbackWire.OP_FETCH -> {
                        val answer = if (feedIdHex != null) {
                            // Keyed as TorTransport registers the service: by the onion address addChannelService returned.
                            callback.onChannelRequest(onion, payload)
                        } else {
                            callback.onInvitationRequest(payload)
                        }
                        if (answer == null) {
                            out.writeInt(-1)
                        } else {
                            out.writeInt(answer.size)
                            out.write(answer)
                        }
                    }
                    else -> return
                }
                out.flush()
            }
        } catch (e: SocketException) {
            // closed by stop() or by the peer
        } catch (e: IOException) {
            ArtiLog.w("arti", "Conexion rota en el servicio ${onion.take(8)}", e)
        } catch (t: Throwable) {
            ArtiLog.w("arti", "Fallo atendiendo al servicio ${onion.take(8)}", t)
        } finally {
            open.remove(socket)
        }
    }

    fun close() {
        LoopbackOnionRegistry.unregister(onion, port)
        runCatching { server.close() }
        open.forEach { runCatching { it.close() } }
        open.clear()
    }
}

/** One configured bridge line: an optional pluggable transport and the bridge's address. */
internal class LoopbackBridge(val transport: String?, val address: String) {
    companion object {
        private val ADDRESS = Regex("(\\[[0-9A-Fa-f:.]+]|[^\\s:]+):[0-9]{1,5}")

        /** Bridge lines, one per line, with or without the "Bridge" keyword; duplicates count once. */
        fun parse(text: String): List<LoopbackBridge> {
            val seen = LinkedHashMap<String, LoopbackBridge>()
            for (raw in text.lines()) {
                var line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                if (line.startsWith("Bridge ", ignoreCase = true)) line = line.substring(7).trim()
                val tokens = line.split(Regex("\\s+"))
                val bridge = when {
                    ADDRESS.matches(tokens[0]) -> LoopbackBridge(null, tokens[0])
                    tokens.size > 1 && ADDRESS.matches(tokens[1]) -> LoopbackBridge(tokens[0].lowercase(), tokens[1])
                    else -> {
                        ArtiLog.w("arti", "Linea de puente ilegible, se ignora: $line")
                        null
                    }
                } ?: continue
                seen.putIfAbsent(line, bridge)
            }
            return seen.values.toList()
        }
    }
}

/** Tor v3 onion addresses (rend-spec-v3): base32(pubkey | checksum[0..2] | 0x03) + ".onion". */
internal object OnionKeys {
    private const val BASE32 = "abcdefghijklmnopqrstuvwxyz234567"

    fun address(seed: ByteArray): String {
        val publicKey = Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().encoded
        val sha3 = MessageDigest.getInstance("SHA3-256")
        sha3.update(".onion checksum".toByteArray(Charsets.US_ASCII))
        sha3.update(publicKey)
        sha3.update(3)
        val checksum = sha3.digest()
        return base32(publicKey + checksum.copyOf(2) + byteArrayOf(3)) + ".onion"
    }

    /** SHA-256 of a label and data: the stand-in's own derivation for channel keys. */
    fun digest(label: String, data: ByteArray): ByteArray {
        val sha = MessageDigest.getInstance("SHA-256")
        sha.update(label.toByteArray(Charsets.US_ASCII))
        sha.update(data)
        return sha.digest()
    }

    private fun base32(data: ByteArray): String {
        val out = StringBuilder((data.size * 8 + 4) / 5)
        var buffer = 0
        var bits = 0
        for (b in data) {
            buffer = (buffer shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) {
                out.append(BASE32[(buffer shr (bits - 5)) and 31])
                bits -= 5
            }
        }
        if (bits > 0) out.append(BASE32[(buffer shl (5 - bits)) and 31])
        return out.toString()
    }
}
