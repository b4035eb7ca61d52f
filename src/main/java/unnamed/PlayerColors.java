package unnamed;

/**
 * The value the message row passes to the attachment views (ComposeHelpers2.j, b, d;
 * ItemRowContent's colors, ComposableLambda kind 12's fourth slot). Nothing in the tree creates
 * one or reads a member of it.
 */
public final class PlayerColors {
}
