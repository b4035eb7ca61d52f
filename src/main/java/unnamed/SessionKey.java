package unnamed;

import java.util.List;

/**
 * A mesh peer's keys (Peer.keySource gives them: ActionJob kind 26's EncodedPayload, head and parts). MeshSender.sealFrame derives each
 * frame's 8-byte tag from these bytes and the 10-minute epoch (KeyedTags.forEpoch).
 */
public final class SessionKey {
    public final byte[] bytes;
    /** Every key (byte[] each) the peer may seal its frames with (ContactKeys.sealKeys). */
    public final List parts;

    public SessionKey(byte[] bytes, List parts) {
        this.bytes = bytes;
        this.parts = parts;
    }
}
