package unnamed;

import java.util.ArrayList;

/**
 * A value received in pieces (PqOwnState.ciphertextBuffer, PqPeerState.publicKeyBuffer): its total
 * size, the byte ranges received so far as int[2] {start, end} and the buffer.
 */
public final class PartialBuffer {
    public final int totalSize;
    public final ArrayList ranges;
    public final byte[] data;

    public PartialBuffer(int totalSize, ArrayList ranges, byte[] data) {
        this.totalSize = totalSize;
        this.ranges = ranges;
        this.data = data;
    }

    final PartialBuffer copy() {
        ArrayList copied = new ArrayList();
        for (Object range : ranges) {
            copied.add(((int[]) range).clone());
        }
        return new PartialBuffer(totalSize, copied, data == null ? null : data.clone());
    }
}
