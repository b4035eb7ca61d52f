package unnamed;

/**
 * An item picked from a list, as FlagSetter tags 2 and 3 hand it on to their callback after
 * clearing the picker state. Its only user is that kind (nothing in the tree constructs it);
 * nothing reads a member of it there.
 */
public interface PickedItem {
}
