package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Which nearby media NearbyShareManager lets FenceTransport use (setMode): transportIds lists the
 * allowed media ids, null meaning every registered medium. AUTOMATICA uses them all; WIFI only the
 * local network medium ("red-local", also over the local-only hotspot), which needs no Bluetooth
 * permission (ActionDispatcher shares at once in that mode).
 */
public enum ConnectionMode {
    AUTOMATICA(null),
    WIFI(Collections.singleton("red-local"));

    public final Set transportIds;

    ConnectionMode(Set transportIds) {
        this.transportIds = transportIds;
    }
}
