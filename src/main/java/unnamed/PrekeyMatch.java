package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

/** Predicate: a one-time prekey whose public key has the given bytes (ChatEngine.registerPeer, kind 1). */
public final class PrekeyMatch implements Function1<Object, Boolean> {
    public final byte[] publicKey;
    public final byte kind;

    public PrekeyMatch(byte[] publicKey, byte kind) {
        this.publicKey = publicKey;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object prekey) {
        return Arrays.equals(((OneTimePrekey) prekey).publicKey, publicKey);
    }
}
