package unnamed;

import java.io.IOException;

/**
 * A nearby medium (local network, BLE...) that FenceTransport / NearbyShareManager start, stop
 * and track by its id. Implementers (LocalNetworkMedium) write getName2, start and stop; the other
 * names the callers use are the same operations.
 */
public interface BleTransport {
    /** The medium's id and label (LocalNetworkMedium: "red-local"). */
    String getName2();

    /** Starts the medium with its three callbacks; does nothing when already running. */
    void start(ActionTask2 onPeer, DataHandler onData, DispatchLambda onFrame) throws IOException;

    /** Stops the medium; does nothing when not running. */
    void stop();

    default String getId() {
        return getName2();
    }

    default String id() {
        return getName2();
    }

    default String getLabel() {
        return getName2();
    }

    default void activate(ActionTask2 onPeer, DataHandler onData, DispatchLambda onFrame) throws IOException {
        start(onPeer, onData, onFrame);
    }

    default void deactivate() {
        stop();
    }
}
