package unnamed;

/**
 * The title holder AppBarContent (a kind that nothing in the tree constructs, its only user)
 * hands on to InviteIdCodec.renderAppBar; nothing there reads a member of it.
 */
public interface Data {
}
