package unnamed;

/** One copy of an own reel sent to a contact (ChatQuery kind 6: a 'reel_copia' row) and its delivery state. */
public final class ReelCopyRecord {
    public final String id;
    /** The same id, under the name ActionJob reads. */
    public final String copyId;
    public final String peerId;
    public final String status;

    public ReelCopyRecord(String id, String peerId, String status) {
        this.id = id;
        this.copyId = id;
        this.peerId = peerId;
        this.status = status;
    }
}
