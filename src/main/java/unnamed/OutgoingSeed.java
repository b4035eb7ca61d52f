package unnamed;

/** The seed for the next send step of a ratchet session (SeedStore.outgoing), with its generation and the last one used. */
public final class OutgoingSeed {
    public byte[] seed;
    public int generation;
    public int usedGeneration;

    final void copyInto(OutgoingSeed other) {
        other.seed = seed;
        other.generation = generation;
        other.usedGeneration = usedGeneration;
    }
}
