package unnamed;

/**
 * Adapter: the size class of an outgoing payload (ComposeUtils.bucketSizeFor) under the name
 * SizeFormat.forLength that ActionJob kind 18 uses.
 */
public final class SizeFormat {
    private SizeFormat() {
    }

    public static String forLength(int payloadLength) {
        return ComposeUtils.bucketSizeFor(payloadLength);
    }
}
