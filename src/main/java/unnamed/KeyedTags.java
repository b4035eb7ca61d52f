package unnamed;

/**
 * The per-epoch seal of a mesh key under the name MeshSender.sealFrame uses:
 * PrivChatKeys.deriveCounterKey (16 bytes from the seal label and the epoch number).
 */
public final class KeyedTags {
    private KeyedTags() {
    }

    public static byte[] forEpoch(long epoch, byte[] key) {
        return PrivChatKeys.deriveCounterKey(epoch, key);
    }
}
