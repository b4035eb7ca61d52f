package unnamed;

import java.util.Arrays;

/**
 * The key material of one of our own channels, as ChannelManager saves it (encrypted) in the
 * channel's .bin file: root key (onion service key), chain seed for the chain key at seedStage,
 * the Ed25519 public key and PKCS#8 private key, the ML-DSA public key (1952 bytes) and 32-byte
 * seed, and the stage the chain seed belongs to.
 */
public final class ChannelMaterial {
    public final byte[] rootKey;
    public final byte[] chainSeed;
    public final byte[] edPublic;
    public final byte[] pkcs8Ed;
    public final byte[] mldsaPublic;
    public final byte[] mldsaSeed;
    public final int seedStage;
    private final ChannelIdentity identity;

    public ChannelMaterial(byte[] rootKey, byte[] chainSeed, byte[] edPublic, byte[] pkcs8Ed, byte[] mldsaPublic, byte[] mldsaSeed, int seedStage) {
        this.rootKey = rootKey;
        this.chainSeed = chainSeed;
        this.edPublic = edPublic;
        this.pkcs8Ed = pkcs8Ed;
        this.mldsaPublic = mldsaPublic;
        this.mldsaSeed = mldsaSeed;
        this.seedStage = seedStage;
        this.identity = new ChannelIdentity(edPublic, mldsaPublic);
    }

    /** The channel's public identity: its Ed25519 and ML-DSA public keys. */
    public final ChannelIdentity identity() {
        return this.identity;
    }

    /** identity() under the page server's (DispatchLambda2) name: the channel's pair of public signing keys. */
    public final ChannelIdentity getKeyPair() {
        return this.identity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelMaterial)) {
            return false;
        }
        ChannelMaterial m = (ChannelMaterial) other;
        return Arrays.equals(rootKey, m.rootKey) && Arrays.equals(chainSeed, m.chainSeed) && Arrays.equals(edPublic, m.edPublic)
                && Arrays.equals(pkcs8Ed, m.pkcs8Ed) && Arrays.equals(mldsaPublic, m.mldsaPublic) && Arrays.equals(mldsaSeed, m.mldsaSeed)
                && seedStage == m.seedStage;
    }

    @Override
    public int hashCode() {
        int h = Arrays.hashCode(rootKey);
        h = h * 31 + Arrays.hashCode(chainSeed);
        h = h * 31 + Arrays.hashCode(edPublic);
        h = h * 31 + Arrays.hashCode(pkcs8Ed);
        h = h * 31 + Arrays.hashCode(mldsaPublic);
        h = h * 31 + Arrays.hashCode(mldsaSeed);
        return h * 31 + seedStage;
    }

    /** Keys are secret: only the stage is shown. */
    @Override
    public String toString() {
        return "ChannelMaterial(seedStage=" + seedStage + ")";
    }
}
