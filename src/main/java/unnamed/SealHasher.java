package unnamed;

/**
 * The per-epoch seal of a mesh key under the name MeshTransportHandler uses to recognise the
 * sender of a chunk: the same derivation as the send side's KeyedTags.forEpoch
 * (PrivChatKeys.deriveCounterKey), of which the first 8 bytes go in every chunk.
 */
public final class SealHasher {
    private SealHasher() {
    }

    public static byte[] seal(long epoch, byte[] key) {
        return KeyedTags.forEpoch(epoch, key);
    }
}
