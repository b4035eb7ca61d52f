package unnamed

import es.cynovex.p2pmsg.transport.TorTransport

/**
 * The lanes of an engine's transport (ChatEngine.transport, a KeyStore2) under the names
 * ChatManager.shutdown reads them by as `engine.appStore`: session is the radio mesh, peerLink the
 * nearby link, invitation the in-process relay (its peerId keys ChannelRegistry2), torTransport Tor.
 */
class EngineTransports(transport: KeyStore2) {
    @JvmField val session: MeshSender = transport.mesh
    @JvmField val peerLink: FenceTransport = transport.fenceTransport
    @JvmField val invitation: InvitationRelay = transport.loopback
    @JvmField val torTransport: TorTransport = transport.tor as TorTransport
}

val ChatEngine.appStore: EngineTransports
    get() = EngineTransports(transport)
