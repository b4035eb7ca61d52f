// STAND-IN for Arti, the native Tor library (Rust behind JNI) that TorTransport embeds: it cannot
// run on this machine. These are the library's entry points exactly as TorTransport calls them;
// es.cynovex.p2pmsg.transport.ArtiNative is the loopback stand-in that implements them.
package unnamed

import es.cynovex.p2pmsg.transport.ArtiCallback

interface ArtiApi {
    /** Loads the native library; false when there is none for this ABI. */
    fun load(): Boolean

    /**
     * Starts Tor with its state and cache directories, the 32-byte seed of the own onion service,
     * a log filter, bridge lines (one per line, "" = none) and the pluggable-transport binary
     * ("" = none). Returns a handle, 0 when the start failed.
     */
    fun nativeStart(
        stateDir: String,
        cacheDir: String,
        seed: ByteArray,
        logFilter: String,
        bridges: String,
        ptBinary: String,
        callback: ArtiCallback,
    ): Long

    /** The own onion address ("<56 base32 chars>.onion"), null while unpublished. */
    fun nativeOnionAddress(handle: Long): String?

    /** Delivers an envelope to the onion service at onion; true once that service took it. */
    fun nativeSend(handle: Long, onion: String, envelope: ByteArray): Boolean

    /**
     * Sends a request to the onion service at onion and waits for its answer: a channel service
     * answers through onChannelRequest, an own service through onInvitationRequest.
     */
    fun nativeChannelFetch(handle: Long, onion: String, request: ByteArray): ByteArray?

    /** Publishes a channel service keyed by parts; returns its onion address. */
    fun nativeAddChannelService(handle: Long, parts: ByteArray): String?

    /** Withdraws a channel service, named by its onion address or its feed id in hex. */
    fun nativeRemoveChannelService(handle: Long, service: String): Boolean

    /** How many of the configured bridges are in use. */
    fun nativeBridgesInUse(handle: Long): Int

    /** HTTP POST through Tor; the response body, or null. */
    fun nativeTorHttpPost(
        handle: Long,
        host: String,
        port: Int,
        https: Boolean,
        path: String,
        contentType: String,
        body: String,
    ): String?

    /** Stops the instance: its services go away and the handle is dead. */
    fun nativeStop(handle: Long)
}
