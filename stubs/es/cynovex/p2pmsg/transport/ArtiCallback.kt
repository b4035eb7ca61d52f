// STAND-IN for Arti, the native Tor library (Rust behind JNI) that TorTransport embeds: it cannot
// run on this machine. This is the callback side of its JNI interface, the calls the library makes
// into TorTransport from its own threads; ArtiNative.kt is the loopback stand-in that makes them.
package es.cynovex.p2pmsg.transport

interface ArtiCallback {
    /** An envelope that reached the own onion service. */
    fun onMessage(envelope: ByteArray)

    /** One line of library status: a keyword, a space, then free text. */
    fun onStatus(line: String)

    /** A request that reached a channel service; the answer goes back to the caller, null = none. */
    fun onChannelRequest(feedId16Hex: String, part: ByteArray): ByteArray?

    /** A request that reached the own onion service; the answer goes back to the caller, null = none. */
    fun onInvitationRequest(request: ByteArray): ByteArray?
}
