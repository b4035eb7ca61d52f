package unnamed;

/** The largest payload of an envelope size class (IconPainter.maxPayload), as ChatEngine.publishReel asks it. */
public final class TransportLimits {
    private TransportLimits() {
    }

    public static int maxSize(String sizeClass) {
        return IconPainter.maxPayload(sizeClass);
    }
}
