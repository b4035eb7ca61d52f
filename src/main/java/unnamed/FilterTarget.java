package unnamed;

/**
 * The element type of the list that SimpleLambda kind 18 filters; that kind accepts every
 * non-null one. It is its only user.
 */
public interface FilterTarget {
}
