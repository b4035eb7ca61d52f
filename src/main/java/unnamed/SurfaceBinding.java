package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Completion of a channel-slot set-up on the mesh node (PacketChannel.bindSurface, from
 * BluetoothMeshManager's slot claim): invoked once with Boolean.TRUE when the node took the
 * channel and Boolean.FALSE when it did not.
 */
public interface SurfaceBinding extends Function1 {
}
