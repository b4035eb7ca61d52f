package unnamed;

import kotlin.Pair;

/**
 * The two KDFs of DoubleRatchetSession: kdfRatchet is the root-key step (RatchetKdf.derive) and
 * kdfChain the symmetric step, HMAC-SHA256 of the chain key over 0x02 for the next chain key and
 * over 0x01 for the message key, returned in that order.
 */
public final class RatchetDerivation {
    private RatchetDerivation() {
    }

    public static Quad kdfRatchet(byte[] rootKey, byte[] dhOutput, byte[] seed) {
        return RatchetKdf.derive(rootKey, dhOutput, seed);
    }

    public static Pair kdfChain(byte[] chainKey) {
        return new Pair(AeadCipher.hmac(chainKey, new byte[]{2}), AeadCipher.hmac(chainKey, new byte[]{1}));
    }
}
