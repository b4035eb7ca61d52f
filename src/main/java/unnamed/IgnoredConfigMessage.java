package unnamed;

/**
 * A config section of the radio node (field 5, sub-field 7) that ProtoFrames.decodeMessage reads
 * past without keeping anything; MeshClient takes no action on it.
 */
public final class IgnoredConfigMessage extends MailboxBridgeUtil {}
