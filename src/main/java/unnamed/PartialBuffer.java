package unnamed;

import java.util.ArrayList;

/**
 * A value received in pieces (PqOwnState.ciphertextBuffer, PqPeerState.publicKeyBuffer): its total
 * size (a), the byte ranges received so far as int[2] {start, end} (c) and the buffer (d).
 */
public final class PartialBuffer {
    public final int a;
    public final ArrayList c;
    public final byte[] d;

    public PartialBuffer(int a, ArrayList c, byte[] d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    final PartialBuffer copy() {
        ArrayList ranges = new ArrayList();
        for (Object range : c) {
            ranges.add(((int[]) range).clone());
        }
        return new PartialBuffer(a, ranges, d == null ? null : d.clone());
    }
}
