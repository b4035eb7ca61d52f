package unnamed;

/**
 * The hello frame a nearby caller opens a link with, as ActionTask opcode 21 parses it (33 bytes,
 * version 1): the 16-byte id of the announcement it answers ({@link #announcementId}, looked up
 * with FenceTransport.findAnnouncement) and the caller's 16-byte nonce ({@link #callerNonce}, mixed
 * into the session keys and both key-confirmation MACs).
 */
public final class HelloMessage {
    public final byte[] announcementId;
    public final byte[] callerNonce;

    public HelloMessage(byte[] announcementId, byte[] callerNonce) {
        this.announcementId = announcementId;
        this.callerNonce = callerNonce;
    }
}
