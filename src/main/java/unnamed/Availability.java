package unnamed;

/**
 * Whether something can be used; UnavailableReason (not available, with the reason) is the kind in
 * the tree. Nothing reads it through this type yet, so it has no members.
 */
public interface Availability {
}
