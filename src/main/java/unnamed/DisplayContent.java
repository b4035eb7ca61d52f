package unnamed;

/**
 * Something a list element shows; BitmapItem (a bitmap) is the kind in the tree. Nothing reads it
 * through this type yet, so it has no members.
 */
public interface DisplayContent {
}
