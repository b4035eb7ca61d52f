package unnamed;

/**
 * The listener a MemfdVideoBuffer holds in its callback field. Nothing in the tree sets, reads or
 * calls it yet, so it has no members.
 */
public interface VideoBufferCallback {
}
