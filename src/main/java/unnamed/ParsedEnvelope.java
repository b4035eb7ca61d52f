package unnamed;

/**
 * A mesh node's admin reply as ProtoFrames.parseEnvelope reads it: payload is field 101 (the
 * session passkey the next admin request must carry, empty when absent), packetFrom the tag of the
 * first length-delimited field inside field 6 (0 when none) and packetPayload its bytes (null when
 * none). MeshClient hands it to the request's callback; SwitchLambda tag 5 echoes payload back.
 */
public final class ParsedEnvelope {
    public final byte[] payload;
    public final int packetFrom;
    public final byte[] packetPayload;

    public ParsedEnvelope(byte[] payload, int packetFrom, byte[] packetPayload) {
        this.payload = payload;
        this.packetFrom = packetFrom;
        this.packetPayload = packetPayload;
    }
}
