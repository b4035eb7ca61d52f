package unnamed;

/**
 * Node frame that ends the configuration exchange (ProtoFrames field 7), echoing the id the
 * client sent with its request (MeshClient.isActive); a match marks the client connected.
 */
public final class TimestampMessage extends MailboxBridgeUtil {
    public final long timestamp;

    public TimestampMessage(long timestamp) {
        this.timestamp = timestamp;
    }
}
