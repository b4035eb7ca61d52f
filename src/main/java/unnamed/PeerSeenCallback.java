package unnamed;

/** Told by the mesh receive path (MeshTransportHandler) that a chunk from this contact arrived. */
public interface PeerSeenCallback {
    void onPeerSeen(String peerId);
}
