package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Completion of a channel secret write to the mesh node (PacketChannel.putBlob, from
 * TaggedHolder.requestStreamSetup): invoked once with the outcome, Boolean.TRUE when the node
 * stored the channel.
 */
public interface ValueFunction extends Function1 {
}
