package unnamed;

/**
 * One row of paquetes: a bundle of envelopes sent to a peer. attempts is the epoca column, the
 * peer's ratchet step when the packet was made; status is "activo", "entregado" or "caducado".
 */
public final class PacketRecord {
    public final String id;
    public final String peerId;
    public final int attempts;
    public final int envelopeCount;
    public final long bytes;
    public final String status;
    public final double createdAt;

    public PacketRecord(String id, String peerId, int attempts, int envelopeCount, long bytes, String status,
            double createdAt) {
        this.id = id;
        this.peerId = peerId;
        this.attempts = attempts;
        this.envelopeCount = envelopeCount;
        this.bytes = bytes;
        this.status = status;
        this.createdAt = createdAt;
    }
}
