package unnamed;

public final class SourceFrame extends MailboxBridgeUtil {
    public final MessageHeader source;

    /**
     * The header is stored as given, once.
     */
    public SourceFrame(MessageHeader messageHeader) {
        this.source = messageHeader;
    }
}
