package unnamed;

/**
 * A command for the MeshCore node as MeshFrameResponseHandler holds it to send it again when the
 * node answers "busy" (MeshCoreClient.sendOrder). OutgoingPacket is the one kind.
 */
public interface MeshOrder {
}
