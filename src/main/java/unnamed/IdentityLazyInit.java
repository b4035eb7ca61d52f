package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * The two values PublicIdentity derives on first use. Kind 1 is the 32-byte id hash, SHA-256 of
 * IDENTITY_CONTEXT and the three public keys; kind 0 is the peer id, the first 16 bytes of the id
 * hash in lower-case hex (SecurityUtils.idHashPrefixHex). A peer id therefore names exactly one
 * set of keys, which is what the handshake and the group invitations check.
 */
public final class IdentityLazyInit implements Function0 {
    public final PublicIdentity owner;
    public final byte kind;

    public IdentityLazyInit(PublicIdentity owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return SecurityUtils.idHashPrefixHex((byte[]) owner.lazyIdHash.getValue());
        }
        return AppUtilsKt.sha256(ArraysKt.plus(PublicIdentity.IDENTITY_CONTEXT, owner.concatKeys()));
    }
}
