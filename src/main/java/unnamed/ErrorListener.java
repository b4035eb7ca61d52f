package unnamed;

/**
 * Told by MeshClient when the node reports that it could not send one of our packets: the
 * node's reason code and the packet id.
 */
public interface ErrorListener extends StreamListener {
    @Override
    void onError(int reason, long packetId);
}
