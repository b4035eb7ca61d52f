package unnamed;

/** The fragment size of an attachment sent in a given envelope size class (ChatEngine.receiveAttachmentFragment). */
public final class AttachmentMeta {
    private AttachmentMeta() {
    }

    /** The payload room of the class, which is what the sender cut each fragment to. */
    public static int fragmentSize(String sizeClass) {
        return IconPainter.maxPayload(sizeClass);
    }
}
