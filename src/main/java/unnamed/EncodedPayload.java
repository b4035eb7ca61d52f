package unnamed;

import java.util.List;

/**
 * The key to use with a peer now (head) and every key (byte[] each) a message or announcement from
 * that peer may use (parts). Files read the same values under other names.
 */
public final class EncodedPayload {
    public final byte[] head;
    public final byte[] bytes;
    public final List parts;
    public final List chunks;

    public EncodedPayload(byte[] head, List parts) {
        this.head = head;
        this.bytes = head;
        this.parts = parts;
        this.chunks = parts;
    }
}
