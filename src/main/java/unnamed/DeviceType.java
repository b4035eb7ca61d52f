package unnamed;

/**
 * Which firmware a mesh radio node speaks (PacketChannel.getInfo): MeshClient answers
 * MESHTASTIC, MeshCoreClient MESHCORE.
 */
public enum DeviceType {
    MESHTASTIC,
    MESHCORE
}
