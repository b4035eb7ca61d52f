package unnamed;

/**
 * Which firmware a mesh radio node speaks (PacketChannel.getInfo): MeshClient answers
 * MESHTASTIC, MeshCoreClient MESHCORE. The values are those of the enum TransportType, the name
 * MeshCoreClient uses.
 */
public interface DeviceType {
    DeviceType MESHTASTIC = TransportType.MESHTASTIC;
    DeviceType MESHCORE = TransportType.MESHCORE;
}
