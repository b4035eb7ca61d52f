package unnamed;

/**
 * A mesh radio link's change hook (PacketChannel.setOptions): run when the node's names, its
 * setting or the link state change. MeshClient takes it as OptionsCallback, MeshCoreClient as
 * PacketOptions.
 */
public interface ChannelOptions extends CompletionCallback {
}
