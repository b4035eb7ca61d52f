package unnamed;

import java.util.ArrayList;

/**
 * A subscriber's view of a channel page (CanalProtocol.parseResponse): the page's seq, the sealed
 * records (byte arrays, still encrypted) and the encrypted seal, null when there are no records.
 */
public final class CanalResponse {
    public final int seq;
    public final ArrayList records;
    public final byte[] seal;

    public CanalResponse(int seq, ArrayList records, byte[] seal) {
        this.seq = seq;
        this.records = records;
        this.seal = seal;
    }
}
