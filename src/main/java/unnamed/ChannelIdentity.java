/*
 * Holds a channel's two keys, a 32-byte Ed25519 key and a 1952-byte ML-DSA key, and rejects any
 * other length in the constructor. A combined key is built on first use and cached. Equality and
 * hashing go by the two keys joined end to end.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChannelIdentity {
    public final byte[] ed25519Key;
    public final byte[] mlDsaKey;
    public final Lazy combinedKeyCache;

    public ChannelIdentity(byte[] ed25519Key, byte[] mlDsaKey) {
        ed25519Key.getClass();
        mlDsaKey.getClass();
        this.ed25519Key = ed25519Key;
        this.mlDsaKey = mlDsaKey;
        // Each length check runs before the Lazy is created. The throw null after Checks.fail
        // keeps the constructor from going on should fail return.
        if (ed25519Key.length != 32) {
            Checks.fail(Strings.concat("clave Ed25519 de canal de ", ed25519Key.length, " bytes"));
            throw null;
        }
        if (mlDsaKey.length != 1952) {
            Checks.fail(Strings.concat("clave ML-DSA de canal de ", mlDsaKey.length, " bytes"));
            throw null;
        }
        // The combined key comes from CameraQuirksSupplier kind 8 over this object, and the Lazy
        // computes it on the first getCombinedKey call.
        CameraQuirksSupplier supplier = new CameraQuirksSupplier(this, (byte) 8);
        this.combinedKeyCache = LazyKt.lazy(supplier);
    }

    public final byte[] getCombinedKey() {
        return (byte[]) this.combinedKeyCache.getValue();
    }

    /** getCombinedKey under the page server's (DispatchLambda2) name: the context its page entries are sealed with. */
    public final byte[] getSigningKey() {
        return getCombinedKey();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChannelIdentity) {
            // Because both key lengths are fixed, equal concatenations mean both keys match byte
            // for byte. A fresh array is built on every call.
            byte[] thisCombined = ByteArrays.concat(this.ed25519Key, this.mlDsaKey);
            ChannelIdentity other = (ChannelIdentity) obj;
            byte[] otherCombined = ByteArrays.concat(other.ed25519Key, other.mlDsaKey);
            return java.util.Arrays.equals(thisCombined, otherCombined);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same concatenation equals compares, so equal identities get equal hash codes.
        return java.util.Arrays.hashCode(ByteArrays.concat(this.ed25519Key, this.mlDsaKey));
    }

    @Override
    public final String toString() {
        // Prints both keys in full as decimal byte lists, which for the ML-DSA key is 1952
        // numbers.
        return "IdentidadCanal(ed25519=" + java.util.Arrays.toString(this.ed25519Key) + ", mlDsa=" + java.util.Arrays.toString(this.mlDsaKey) + ")";
    }
}
