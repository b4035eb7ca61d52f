package unnamed;

/**
 * ChatEngine.decodeMessage's branch table: MessageKind ordinal to branch number, which is the
 * kind's wire code (1 for MENSAJE, 21 for MENSAJE2).
 */
public final class EnvelopeKindSwitch {
    public static final int[] ORDINALS;

    static {
        MessageKind[] kinds = MessageKind.values();
        ORDINALS = new int[kinds.length];
        for (MessageKind kind : kinds) {
            ORDINALS[kind.ordinal()] = kind.code;
        }
    }

    private EnvelopeKindSwitch() {
    }
}
