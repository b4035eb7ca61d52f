package unnamed;

/**
 * The size class an outgoing envelope is padded to (ChatEngine's mailbox path).
 */
public final class SizeBuckets {

    private SizeBuckets() {
    }

    /**
     * The smallest size class of SizeLimits.byClass with room for a payloadLength-byte payload:
     * IconPainter.envelopeType, the sizing every other outgoing path uses (ComposeUtils.bucketSizeFor).
     */
    public static String bucketSizeFor(int payloadLength) {
        return IconPainter.envelopeType(payloadLength);
    }
}
