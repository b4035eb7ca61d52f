package unnamed;

import java.util.List;

/**
 * The mesh link state under the name ActionJob reads it by: {@link MeshState} is the kind in the tree
 * (BluetoothMeshManager.stateFlow holds one). {@link #readyCount} is MeshState.retryCount, the count
 * ActionJob kind 27 raises by one each time a node link becomes ready.
 */
public abstract class MeshUiState {
    public final int readyCount;

    protected MeshUiState(int readyCount) {
        this.readyCount = readyCount;
    }

    /** MeshState.copy under ActionJob's name: bit i of mask set keeps field i of state. */
    public static MeshState copyWith(MeshUiState state, boolean enabled, String address, String nodeName,
                                     ConnectionState connectionState, boolean scanning, List devices, String error,
                                     int retryCount, int mask) {
        return MeshState.copy((MeshState) state, enabled, address, nodeName, connectionState, scanning, devices, error,
                retryCount, mask);
    }
}
