package unnamed;

/**
 * A full invitation as InvitationCodec.parseFullInvitation reads it: its 16-byte invite id (hex),
 * the inviter's onion address, the name it offers, its prekey bundle (ChatState2, which holds its
 * public identity) and the format version (4 or 5). ChatEngine accepts it, or re-reads a saved one
 * to rebuild a session. Alias fields hold the value of the field they follow.
 */
public final class ParsedInvitation {
    public final String inviteId;
    public final String inviteCode;
    public final String token;
    public final String onionAddress;
    public final String address;
    public final String relay;
    public final String displayName;
    public final ChatState2 bundle;
    public final ChatState2 keys;
    public final ChatState2 peerKeys;
    public final int version;

    public ParsedInvitation(String inviteId, String onionAddress, String displayName, ChatState2 bundle, int version) {
        this.inviteId = inviteId;
        this.inviteCode = inviteId;
        this.token = inviteId;
        this.onionAddress = onionAddress;
        this.address = onionAddress;
        this.relay = onionAddress;
        this.displayName = displayName;
        this.bundle = bundle;
        this.keys = bundle;
        this.peerKeys = bundle;
        this.version = version;
    }

    /** The inviter's peer id: the fingerprint of the identity in its bundle. */
    public final String peerId() {
        return (String) bundle.identity.lazyPeerId.getValue();
    }
}
