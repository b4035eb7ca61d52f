package unnamed;

/**
 * One post of an own channel as the page server (DispatchLambda2) seals it for a subscriber: the
 * sealed record (12-byte IV, then the record body and its Ed25519 signature under the chain key)
 * and the sealed ML-DSA entry (12-byte IV, then the 4-byte seq and the 3309-byte ML-DSA signature).
 * A page carries every selected signedEntry and the mlDsaEntry of its last one.
 */
public final class ChainPart {
    public final byte[] signedEntry;
    public final byte[] mlDsaEntry;

    public ChainPart(byte[] signedEntry, byte[] mlDsaEntry) {
        this.signedEntry = signedEntry;
        this.mlDsaEntry = mlDsaEntry;
    }
}
