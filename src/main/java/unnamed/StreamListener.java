package unnamed;

/**
 * What a mesh radio link (PacketChannel.setListener) tells its owner when the node reports that
 * one of our packets could not go out: the node's reason code and the packet id. MeshClient takes
 * it as ErrorListener, MeshCoreClient as PacketListener, MeshSender and MeshFrameResponseHandler
 * as FrameListener.
 */
public interface StreamListener {
    void onError(int reason, long packetId);
}
