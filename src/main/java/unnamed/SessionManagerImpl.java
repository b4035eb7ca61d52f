package unnamed;

/**
 * Airtime of one LoRa transmission, for the mesh airtime ledger (DispatchLambda kind 9, which
 * keeps MeshSender's per-minute and hourly queues in milliseconds on air).
 *
 * The radio settings come from the connected node (PacketChannel.getSession): ratio is the
 * bandwidth in kHz, count the spreading factor and index the coding rate 1..4 (4/5..4/8). The
 * time is the usual LoRa time-on-air: explicit header, CRC on, a 16-symbol preamble, low data rate
 * optimisation when a symbol lasts more than 16 ms.
 */
public final class SessionManagerImpl {
    /** Preamble length in symbols. */
    public static final int PREAMBLE_SYMBOLS = 16;

    private SessionManagerImpl() {
    }

    /** Milliseconds on air for a packet of bytes bytes (header included) with these radio settings. */
    public static double transmitCost(int bytes, AnimationParams params) {
        double bandwidthKhz = params.ratio;
        int spreadingFactor = params.count;
        int codingRate = params.index;
        // One symbol lasts 2^SF / BW; with BW in kHz that is milliseconds.
        double symbolMs = (1 << spreadingFactor) / bandwidthKhz;
        int lowDataRate = symbolMs > 16.0 ? 1 : 0;
        double preambleMs = (PREAMBLE_SYMBOLS + 4.25) * symbolMs;
        // 8 * bytes - 4 * SF + 28 + 16 (CRC), explicit header.
        int bits = 8 * bytes - 4 * spreadingFactor + 28 + 16;
        int perBlock = 4 * Math.max(1, spreadingFactor - 2 * lowDataRate);
        int blocks = Math.max((int) Math.ceil((double) bits / perBlock), 0);
        int payloadSymbols = 8 + blocks * (codingRate + 4);
        return preambleMs + payloadSymbols * symbolMs;
    }
}
