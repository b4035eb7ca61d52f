package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * MeshSender's peer-seen hook (MeshSender.session), which BluetoothMeshManager sets to MeshAction
 * kind 2: invoke(peerId) when a chunk from that contact arrived (MeshSender.peerSeenCallback calls it).
 */
public interface MeshSession extends Function1 {
}
