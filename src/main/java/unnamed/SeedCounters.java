package unnamed;

/** Counts of the seed parts a session received, accepted and rejected (IncomingSeed.counters). */
public final class SeedCounters {
    public int rejected;
    public int accepted;
    public int received;
}
