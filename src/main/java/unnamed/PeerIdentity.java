package unnamed;

/**
 * A peer picked on screen for an action; VerifyPeer (verify this peer's keys, set by ActionJob when
 * a verify row is tapped) is the kind in the tree. Nothing reads it through this type yet, so it
 * has no members.
 */
public interface PeerIdentity {
}
