package unnamed;

/** MeshCoreClient's name for the link's change hook (PacketChannel.setOptions): the same as OptionsCallback. */
public interface PacketOptions extends OptionsCallback {
}
