package unnamed;

import java.util.List;

/**
 * The LoRa region table (ProtoFrames.REGIONS: region code and name) under the name
 * MeshSender.computeRateLimit reads; regions 2, 3, 12, 14 and 15 are the ones held to a 10 % duty
 * cycle there.
 */
public final class LinkModes {
    public static final List VALUES = ProtoFrames.REGIONS;

    private LinkModes() {
    }
}
