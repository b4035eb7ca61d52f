/*
 * A MailboxBridgeUtil carrying one PositionConfig, set once as source.
 */
package unnamed;

public final class SourceFrame extends MailboxBridgeUtil {
    public final PositionConfig source;

    public SourceFrame(PositionConfig messageHeader) {
        this.source = messageHeader;
    }
}
