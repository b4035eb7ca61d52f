package unnamed;

import java.util.Arrays;

/**
 * One signed channel publication (ChannelManager.signPublication): sequence number, timestamp in
 * whole-minute seconds, the previous record's hash (32 bytes), the body, this record's hash
 * (SHA-256 of signedPayload || Ed25519 signature, the next record's prevHash), the Ed25519
 * signature and the ML-DSA signature over the same bytes.
 */
public final class Publication {
    public final int seq;
    public final long timestamp;
    public final byte[] prevHash;
    public final byte[] body;
    public final byte[] hash;
    public final byte[] signature;
    public final byte[] mldsaSignature;

    public Publication(int seq, long timestamp, byte[] prevHash, byte[] body, byte[] hash, byte[] signature,
            byte[] mldsaSignature) {
        prevHash.getClass();
        body.getClass();
        hash.getClass();
        signature.getClass();
        mldsaSignature.getClass();
        this.seq = seq;
        this.timestamp = timestamp;
        this.prevHash = prevHash;
        this.body = body;
        this.hash = hash;
        this.signature = signature;
        this.mldsaSignature = mldsaSignature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Publication)) return false;
        Publication p = (Publication) other;
        return seq == p.seq && timestamp == p.timestamp && Arrays.equals(prevHash, p.prevHash)
                && Arrays.equals(body, p.body) && Arrays.equals(hash, p.hash)
                && Arrays.equals(signature, p.signature) && Arrays.equals(mldsaSignature, p.mldsaSignature);
    }

    @Override
    public int hashCode() {
        int h = Integer.hashCode(seq);
        h = h * 31 + Long.hashCode(timestamp);
        h = h * 31 + Arrays.hashCode(prevHash);
        h = h * 31 + Arrays.hashCode(body);
        h = h * 31 + Arrays.hashCode(hash);
        h = h * 31 + Arrays.hashCode(signature);
        return h * 31 + Arrays.hashCode(mldsaSignature);
    }

    @Override
    public String toString() {
        return "Publication(seq=" + seq + ", timestamp=" + timestamp + ", body=" + body.length + " bytes)";
    }
}
