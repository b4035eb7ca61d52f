package unnamed;

/**
 * The object ActionDispatcher kind 0 (its only user; nothing in the tree builds that kind) keeps in
 * its eighth slot and hands, unread, to the member rows (ItemsApplier). The case calls nothing on
 * it, so it carries no members.
 */
public final class GroupActivityLogger {
}
