package unnamed;

/**
 * The engine's transfer counters (ChatEngine.progressMutable): first counts packets sent in this
 * session, second packets received. Callers also read them as count and limit.
 */
public final class CountPair {
    public final int first;
    public final int second;
    public final int count;
    public final int limit;

    public CountPair(int first, int second) {
        this.first = first;
        this.second = second;
        this.count = first;
        this.limit = second;
    }
}
