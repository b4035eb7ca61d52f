package unnamed;

/** Told by the mesh receive path (MeshTransportHandler) on which channel slot a contact's chunk arrived. */
public interface SignalCallback {
    void onSignal(String peerId, Integer slot);
}
