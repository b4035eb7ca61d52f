package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * One generation of signed prekeys, the public half a peer needs to open a session with us: the
 * identity, an X25519 prekey, one-time X25519 keys, an ML-KEM-768 key, and two hybrid signatures.
 * The older one covers FINGERPRINT_PREFIX, fingerprint, X25519 and ML-KEM keys; the v3 one covers
 * MailboxBridgeUtil.hashEnvelope (ENVELOPE_PREFIX, fingerprint, both keys, generation and the
 * epoch day until which it is valid). MailboxBridgeUtil and PreKeyStore make it, InvitationCodec
 * carries it in invitations. Alias fields hold the value of the field they follow.
 */
public final class ChatState2 {
    public static final byte[] FINGERPRINT_PREFIX = StringsKt.encodeToByteArray("privchat-prekey-v2");
    public static final byte[] ENVELOPE_PREFIX = StringsKt.encodeToByteArray("privchat-prekey-v3");

    public final PublicIdentity identity;
    /** The generation's X25519 public key. */
    public final byte[] identityKey;
    public final byte[] signedPrekey;
    /** One-time X25519 public keys (byte[]). */
    public final List oneTimePrekeys;
    /** ML-KEM-768 public key. */
    public final byte[] kemPrekey;
    public final byte[] pqPublicKey;
    /** Older signature; empty when the generation carries only the v3 one. */
    public final byte[] prekeySignature;
    public final byte[] legacySignature;
    public final byte[] signature;
    public final int v3Generation;
    /** Epoch day after which the generation is stale; 0 for none. */
    public final int v3ValidUntil;
    /** v3 signature; null in older invitations. */
    public final byte[] v3PrekeySignature;
    public final byte[] signatureV3;
    /** The X25519 prekey under the name the session setup uses. */
    public final byte[] publicKey;
    /** The ML-KEM key under the name stored as contacts.peer_kem. */
    public final byte[] kemKey;
    /** Bit 0: the bundle carries the v3 signature (a 2.2 peer, which opens v4 envelopes; stored as contacts.sobre_v4). */
    public final int flags;

    public ChatState2(PublicIdentity identity, byte[] identityKey, List oneTimePrekeys, byte[] kemPrekey, byte[] prekeySignature,
            int v3Generation, int v3ValidUntil, byte[] v3PrekeySignature) {
        this.identity = identity;
        this.identityKey = identityKey;
        this.signedPrekey = identityKey;
        this.oneTimePrekeys = oneTimePrekeys;
        this.kemPrekey = kemPrekey;
        this.pqPublicKey = kemPrekey;
        this.prekeySignature = prekeySignature;
        this.legacySignature = prekeySignature;
        this.signature = prekeySignature;
        this.v3Generation = v3Generation;
        this.v3ValidUntil = v3ValidUntil;
        this.v3PrekeySignature = v3PrekeySignature;
        this.signatureV3 = v3PrekeySignature;
        this.publicKey = identityKey;
        this.kemKey = kemPrekey;
        this.flags = v3PrekeySignature != null ? 1 : 0;
    }

    /** The keys have the sizes of the scheme: 32-byte X25519 keys and a 1184-byte ML-KEM key. */
    public final boolean matchesIdentity() {
        if (identityKey.length != 32 || kemPrekey.length != 1184) return false;
        for (Object key : oneTimePrekeys) {
            if (((byte[]) key).length != 32) return false;
        }
        return true;
    }

    /** Every signature present verifies under the identity, and there is at least one. */
    public final boolean hasValidSignature() {
        boolean hasLegacy = prekeySignature != null && prekeySignature.length != 0;
        boolean hasV3 = v3PrekeySignature != null;
        if (!hasLegacy && !hasV3) return false;
        if (hasLegacy) {
            byte[] signed = ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(FINGERPRINT_PREFIX, identity.fingerprint()), identityKey), kemPrekey);
            if (!identity.verifyHybridSignature(signed, prekeySignature)) return false;
        }
        return !hasV3 || identity.verifyHybridSignature(MailboxBridgeUtil.hashEnvelope(identity, identityKey, kemPrekey, v3Generation, v3ValidUntil), v3PrekeySignature);
    }

    public final boolean verify() {
        return matchesIdentity() && hasValidSignature();
    }
}
