package unnamed;

/**
 * An item of a list that SimpleLambda kind 6 filters: the filter keeps every item that is not a
 * MarkerItem. That kind is its only user.
 */
public interface BaseItem {
}
