package unnamed;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import kotlin.collections.ArraysKt;

/**
 * This device's identity (CloseUtil.createKeyPair / parseIdentity): Ed25519 and ML-DSA-65 for
 * signing, X25519 for key agreement. The peer id and the id hash are those of its public half,
 * so they always match what a peer derives from the same three public keys.
 */
public final class LocalIdentity implements Identity, Account {
    public final byte[] ed25519Public;
    public final Ed25519Key ed25519Private;
    public final Ed25519Key ed25519PublicKey;
    public final byte[] mlDsaPublic;
    public final byte[] mlDsaSeed;
    public final X25519Holder x25519;
    public final PublicIdentity publicIdentity;

    /**
     * PublicIdentity checks the public key lengths (32, 1952, 32); the ML-DSA seed must be the
     * 32 bytes ContextUtils.signMldsa expects.
     */
    public LocalIdentity(byte[] ed25519Public, Ed25519Key ed25519Private, Ed25519Key ed25519PublicKey, byte[] mlDsaPublic, byte[] mlDsaSeed, X25519Holder x25519) {
        ed25519Private.getClass();
        ed25519PublicKey.getClass();
        mlDsaSeed.getClass();
        if (mlDsaSeed.length != 32) {
            throw new IllegalArgumentException("Semilla ML-DSA de " + mlDsaSeed.length + " bytes, se esperaban 32");
        }
        this.ed25519Public = ed25519Public;
        this.ed25519Private = ed25519Private;
        this.ed25519PublicKey = ed25519PublicKey;
        this.mlDsaPublic = mlDsaPublic;
        this.mlDsaSeed = mlDsaSeed;
        this.x25519 = x25519;
        this.publicIdentity = new PublicIdentity(ed25519Public, mlDsaPublic, x25519.publicKey);
    }

    public String getPeerId() {
        return (String) publicIdentity.lazyPeerId.getValue();
    }

    // The engine's parts call the peer id by all of these names.
    public String peerId() {
        return getPeerId();
    }

    public String userId() {
        return getPeerId();
    }

    @Override
    public String localId() {
        return getPeerId();
    }

    public String ownPeerId() {
        return getPeerId();
    }

    public String getAddress() {
        return getPeerId();
    }

    @Override
    public String getId() {
        return getPeerId();
    }

    @Override
    public String id() {
        return getPeerId();
    }

    // The 32-byte id hash; the peer id is its first half in hex.
    @Override
    public byte[] getIdHash() {
        byte[] idHash = (byte[]) publicIdentity.lazyIdHash.getValue();
        return idHash.clone();
    }

    public Identity getIdentity() {
        return this;
    }

    @Override
    public PublicIdentity publicIdentity() {
        return publicIdentity;
    }

    public PublicIdentity getPublicIdentity() {
        return publicIdentity;
    }

    public PublicIdentity identityKeys() {
        return publicIdentity;
    }

    public PublicIdentity keys() {
        return publicIdentity;
    }

    // The key others check this identity's signatures with (group owner key, invitations).
    @Override
    public PublicIdentity signingKey() {
        return publicIdentity;
    }

    // What the groups table stores as the admin's identity.
    @Override
    public PublicIdentity name() {
        return publicIdentity;
    }

    /**
     * Hybrid signature: the 64-byte Ed25519 signature followed by the 3309-byte ML-DSA-65 one,
     * 3373 bytes in all, the layout PublicIdentity.verifyHybridSignature checks.
     */
    @Override
    public byte[] sign(byte[] data) {
        data.getClass();
        byte[] ed25519Signature;
        try {
            Signature signer = Signature.getInstance("Ed25519");
            signer.initSign((PrivateKey) ed25519Private.value);
            signer.update(data);
            ed25519Signature = signer.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("No se pudo firmar con Ed25519", e);
        }
        return ArraysKt.plus(ed25519Signature, ContextUtils.signMldsa(mlDsaSeed, data));
    }
}
