package unnamed;

/**
 * A compact ("PCK") invitation: the invite id, the onion address the full invitation is fetched
 * from, and the inviter's 32-byte id hash, whose first 16 bytes in hex are its peer id.
 */
public final class InvitePayload {
    public final String inviteId;
    public final String onionAddress;
    public final byte[] hash;

    public InvitePayload(String inviteId, String onionAddress, byte[] hash) {
        this.inviteId = inviteId;
        this.onionAddress = onionAddress;
        this.hash = hash;
    }

    public final String peerId() {
        return SecurityUtils.idHashPrefixHex(hash);
    }
}
