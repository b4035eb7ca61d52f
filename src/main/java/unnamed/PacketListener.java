package unnamed;

/**
 * MeshCoreClient's name for the link's send-failure listener (PacketChannel.setListener): the
 * same callback as ErrorListener.
 */
public interface PacketListener extends ErrorListener {
}
