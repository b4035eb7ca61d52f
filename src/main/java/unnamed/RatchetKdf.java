package unnamed;

import kotlin.text.StringsKt;

/**
 * The root-key step of the ratchet: HKDF-SHA256 over a DH output (followed by the optional shared
 * seed), salted with the current root key, gives 128 bytes split into the new root key, a chain
 * key, the next header key and a fourth key. Used when a session starts (ChatEngine.rebuildSession)
 * and, to agree with it, by every DH step of the session.
 */
public final class RatchetKdf {
    public static final byte[] INFO = StringsKt.encodeToByteArray("privchat-ratchet-v1");

    private RatchetKdf() {
    }

    public static Quad derive(byte[] rootKey, byte[] dhOutput, byte[] seed) {
        byte[] input = seed == null ? dhOutput : ByteArrays.concat(dhOutput, seed);
        byte[] okm = Primitives.hkdfExpand(input, rootKey, INFO, 128);
        return new Quad(ByteArrays.copyOfRange(okm, 0, 32), ByteArrays.copyOfRange(okm, 32, 64),
                ByteArrays.copyOfRange(okm, 64, 96), ByteArrays.copyOfRange(okm, 96, 128));
    }
}
