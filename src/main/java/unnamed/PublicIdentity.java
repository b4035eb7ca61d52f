/*
 * Holds a peer's three public keys, an Ed25519 and an ML-DSA signing key plus an X25519 key,
 * checks their lengths, and verifies hybrid signatures that need both signing keys to pass. The
 * keys serialize as their concatenation, which also defines equality and hashing. The peer id and
 * the id hash are each derived once, on first request.
 */
package unnamed;

import java.util.Arrays;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class PublicIdentity implements SignatureVerifier {
    /**
     * These fixed byte strings are kept as static arrays, and BYTES refers to the same array as
     * IDENTITY_CONTEXT.
     */
    public static final byte[] IDENTITY_CONTEXT = StringsKt.encodeToByteArray("privchat-identidad-v2");
    public static final byte[] FINGERPRINT_CONTEXT = StringsKt.encodeToByteArray("privchat-huella-v2");
    public final byte[] ed25519Public;
    public final byte[] mlDsaPublic;
    public final byte[] x25519Public;
    public final Lazy lazyPeerId;
    public final Lazy lazyIdHash;
    /** The peer id (lazyPeerId under the name callers use). */
    public final Lazy peerId;
    // Read by callers as a class touch before parsing an identity.
    public static final byte[] BYTES = IDENTITY_CONTEXT;

    public PublicIdentity(byte[] ed25519Public, byte[] mlDsaPublic, byte[] x25519Public) {
        ed25519Public.getClass();
        mlDsaPublic.getClass();
        x25519Public.getClass();
        this.ed25519Public = ed25519Public;
        this.mlDsaPublic = mlDsaPublic;
        this.x25519Public = x25519Public;
        // Whatever Checks.fail does, the throw null after it keeps construction from completing
        // with a wrong length, even though the fields are already assigned.
        if (ed25519Public.length != 32) {
            Checks.fail(Strings.concat("Clave Ed25519 de ", ed25519Public.length, " bytes"));
            throw null;
        }
        if (mlDsaPublic.length != 1952) {
            Checks.fail(Strings.concat("Clave ML-DSA de ", mlDsaPublic.length, " bytes"));
            throw null;
        }
        if (x25519Public.length != 32) {
            Checks.fail(Strings.concat("Clave X25519 de ", x25519Public.length, " bytes"));
            throw null;
        }
        // The peer id and the id hash are computed on first access through IdentityLazyInit. Kinds
        // 0 and 1 choose which one.
        IdentityLazyInit peerIdSupplier = new IdentityLazyInit(this, (byte) 0);
        this.lazyPeerId = LazyKt.lazy(peerIdSupplier);
        IdentityLazyInit idHashSupplier = new IdentityLazyInit(this, (byte) 1);
        this.lazyIdHash = LazyKt.lazy(idHashSupplier);
        this.peerId = this.lazyPeerId;
    }

    public final byte[] getFingerprint() {
        return fingerprint();
    }

    /**
     * Because each part has a fixed length, 32 + 1952 + 32, the concatenation splits back
     * unambiguously.
     */
    public final byte[] concatKeys() {
        return ArraysKt.plus(ArraysKt.plus(this.ed25519Public, this.mlDsaPublic), this.x25519Public);
    }

    /** The 2016 bytes invitations carry (SecurityUtils.parseIdentity reads them back). */
    public final byte[] toBytes() {
        return concatKeys();
    }

    /** The 32-byte id hash (fingerprint()), as the contact screen formats it. */
    public final byte[] getBytes() {
        return fingerprint();
    }

    public final byte[] publicKeyBytes() {
        return concatKeys();
    }

    @Override
    public final boolean verify(byte[] data, byte[] signature) {
        return verifyHybridSignature(data, signature);
    }

    public final byte[] fingerprint() {
        // Lazy caches its value, so every call, including getFingerprint and getBytes, returns the
        // same array object.
        return (byte[]) this.lazyIdHash.getValue();
    }

    // A signature is the 64-byte Ed25519 part followed by the 3309-byte ML-DSA part; both must verify.
    public final boolean verifyHybridSignature(byte[] data, byte[] signature) {
        signature.getClass();
        // Any other length fails without checking either part, e.g. 3372 bytes returns false.
        if (signature.length != 3373) {
            return false;
        }
        byte[] ed25519Sig = ArraysKt.copyOfRange(signature, 0, 64);
        byte[] mlDsaSig = ArraysKt.copyOfRange(signature, 64, 3373);
        // Exceptions from key decoding or verification count as a failed Ed25519 check rather than
        // propagating.
        boolean ed25519Valid = false;
        try {
            ed25519Valid = AppUtilsKt2.verifyEd25519(AppUtilsKt2.ed25519PublicKeyFromRaw(this.ed25519Public), data, ed25519Sig);
        } catch (Exception e) {
        }
        boolean mlDsaValid = false;
        byte[] mlDsaPublicKey = this.mlDsaPublic;
        mlDsaPublicKey.getClass();
        // The ML-DSA check runs even when the Ed25519 part already failed; the result is the AND
        // of both.
        if (mlDsaPublicKey.length == 1952 && mlDsaSig.length == 3309) {
            try {
                MLDSAParameters params = MlDsaConfig.PARAMETERS;
                MLDSASigner signer = new MLDSASigner();
                MLDSAPublicKeyParameters publicKey = new MLDSAPublicKeyParameters(params, mlDsaPublicKey);
                signer.init(false, publicKey);
                signer.update(data, 0, data.length);
                mlDsaValid = signer.verifySignature(mlDsaSig);
            } catch (Exception e) {
                mlDsaValid = false;
            }
        }
        return ed25519Valid && mlDsaValid;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing concatenations equals comparing each key, since the constructor fixes every
        // part's length.
        return obj instanceof PublicIdentity &&
                Arrays.equals(this.concatKeys(), ((PublicIdentity) obj).concatKeys());
    }

    @Override
    public final int hashCode() {
        // Hashes the same concatenation, consistent with equals.
        return Arrays.hashCode(this.concatKeys());
    }

    @Override
    public final String toString() {
        // Prints every key byte in decimal, so the ML-DSA key alone yields 1952 numbers.
        String ed25519Str = Arrays.toString(this.ed25519Public);
        String mlDsaStr = Arrays.toString(this.mlDsaPublic);
        String x25519Str = Arrays.toString(this.x25519Public);
        return FileNameKt.finish(FileNameKt.start("PublicIdentity(ed25519Public=", ed25519Str, ", mlDsaPublic=", mlDsaStr, ", x25519Public="), x25519Str, ")");
    }
}
