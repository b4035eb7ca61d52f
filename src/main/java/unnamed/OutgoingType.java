package unnamed;

/**
 * Adapter: an envelope kind ({@link EnvelopeKind}) under the name OutgoingType that ActionJob kind 18
 * passes to OutgoingEnvelope (which takes it through its OutgoingType constructor).
 */
public final class OutgoingType {
    public static final OutgoingType MESSAGE = new OutgoingType(EnvelopeKind.MESSAGE);

    public final EnvelopeKind kind;

    private OutgoingType(EnvelopeKind kind) {
        this.kind = kind;
    }
}
