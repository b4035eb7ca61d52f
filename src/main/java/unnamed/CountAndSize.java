package unnamed;

/** What waits to go to a peer (ChatEngine.pendingOutbound): messages plus acks, and their bytes. */
public final class CountAndSize {
    public final Integer count;
    public final Long size;

    public CountAndSize(Integer count, Long size) {
        this.count = count;
        this.size = size;
    }
}
