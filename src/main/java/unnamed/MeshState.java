package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * State of the Bluetooth mesh link that BluetoothMeshManager publishes through its state flow
 * (a Kotlin data class): whether the mesh is switched on, the saved node (address and name), the
 * link state, whether a scan is running, the nodes found by the scan, the last error text and how
 * many reconnection attempts have been made. Instances are immutable; changes go through
 * {@link #copy}.
 */
public final class MeshState extends MeshUiState {
    public final boolean enabled;
    /** Bluetooth address of the saved node; null when none is saved. */
    public final String address;
    /** Display name of the saved node. */
    public final String nodeName;
    public final ConnectionState connectionState;
    public final boolean scanning;
    /** Nodes seen by the last scan. */
    public final List devices;
    /** Error text to show; null when there is none. */
    public final String error;
    public final int retryCount;

    public MeshState(boolean enabled, String address, String nodeName, ConnectionState connectionState,
                     boolean scanning, List devices, String error, int retryCount) {
        super(retryCount);
        this.enabled = enabled;
        this.address = address;
        this.nodeName = nodeName;
        this.connectionState = connectionState;
        this.scanning = scanning;
        this.devices = devices;
        this.error = error;
        this.retryCount = retryCount;
    }

    /**
     * The data class's default-arguments constructor: bit i of {@code mask} set means parameter i
     * takes its default (off, no node, {@link ConnectionState#SIN_NODO}, not scanning, no devices,
     * no error, no attempts); parameters 4..7 are always defaulted here.
     */
    public MeshState(boolean enabled, String address, String nodeName, ConnectionState connectionState, int mask) {
        this((mask & 1) != 0 ? false : enabled,
                (mask & 2) != 0 ? null : address,
                (mask & 4) != 0 ? null : nodeName,
                (mask & 8) != 0 ? ConnectionState.SIN_NODO : connectionState,
                false, Collections.emptyList(), null, 0);
    }

    /**
     * {@code state.copy(...)} with Kotlin's default mask: bit i set keeps field i of {@code state},
     * bit i clear takes the value passed.
     */
    public static MeshState copy(MeshState state, boolean enabled, String address, String nodeName,
                                 ConnectionState connectionState, boolean scanning, List devices, String error,
                                 int retryCount, int mask) {
        return new MeshState(
                (mask & 1) != 0 ? state.enabled : enabled,
                (mask & 2) != 0 ? state.address : address,
                (mask & 4) != 0 ? state.nodeName : nodeName,
                (mask & 8) != 0 ? state.connectionState : connectionState,
                (mask & 16) != 0 ? state.scanning : scanning,
                (mask & 32) != 0 ? state.devices : devices,
                (mask & 64) != 0 ? state.error : error,
                (mask & 128) != 0 ? state.retryCount : retryCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MeshState)) return false;
        MeshState o = (MeshState) other;
        return enabled == o.enabled && Objects.equals(address, o.address) && Objects.equals(nodeName, o.nodeName)
                && connectionState == o.connectionState && scanning == o.scanning
                && Objects.equals(devices, o.devices) && Objects.equals(error, o.error) && retryCount == o.retryCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, address, nodeName, connectionState, scanning, devices, error, retryCount);
    }

    @Override
    public String toString() {
        return "MeshState(enabled=" + enabled + ", address=" + address + ", nodeName=" + nodeName
                + ", connectionState=" + connectionState + ", scanning=" + scanning + ", devices=" + devices
                + ", error=" + error + ", retryCount=" + retryCount + ")";
    }
}
