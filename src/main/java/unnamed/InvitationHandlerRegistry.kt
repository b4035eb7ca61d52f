package unnamed

/**
 * A lane that answers invitation requests reaching this device (TorTransport, FenceTransport,
 * InvitationRelay). The handler gets the request and returns the answer, or null for none; a lane
 * without a handler answers null.
 */
interface InvitationHandlerRegistry {
    var manejadorInvitaciones: ((ByteArray) -> ByteArray?)?
}
