package unnamed;

/**
 * Node frame with no field ProtoFrames.decodeMessage knows; MeshClient ignores it.
 */
public final class UnknownMessage extends MailboxBridgeUtil {
}
