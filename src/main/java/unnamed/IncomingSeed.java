package unnamed;

/**
 * The seed a peer sent for the next receive step of a ratchet session (SeedStore.incoming): the
 * seed, its generation and the last generation used, the part of a seed still being assembled and
 * its proof, and the counters of received, accepted and rejected parts.
 */
public final class IncomingSeed {
    public byte[] seed;
    public int generation;
    public int usedGeneration;
    public byte[] partialSeed;
    public byte[] partialProof;
    public final SeedCounters counters = new SeedCounters();

    final void copyInto(IncomingSeed other) {
        other.seed = seed;
        other.generation = generation;
        other.usedGeneration = usedGeneration;
        other.partialSeed = partialSeed;
        other.partialProof = partialProof;
        other.counters.rejected = counters.rejected;
        other.counters.accepted = counters.accepted;
        other.counters.received = counters.received;
    }
}
