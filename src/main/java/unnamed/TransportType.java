package unnamed;

/**
 * The firmware a mesh radio node speaks, as the link reports it (PacketChannel.getInfo):
 * MeshClient answers MESHTASTIC, MeshCoreClient MESHCORE. DeviceType is the same value under the
 * name MeshClient and PacketChannel use.
 */
public enum TransportType implements DeviceType {
    MESHTASTIC,
    MESHCORE
}
