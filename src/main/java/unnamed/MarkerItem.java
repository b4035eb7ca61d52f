package unnamed;

/**
 * A marker among BaseItem list items (a place holder, not content); SimpleLambda kind 6 drops
 * these from the list. That kind is its only user.
 */
public final class MarkerItem implements BaseItem {
}
