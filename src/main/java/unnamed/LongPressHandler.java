package unnamed;

/**
 * The type of the handler ChatRowRenderer holds as onLongPress and hands to ChatRowViews.chatRow.
 * Nothing in the tree builds a ChatRowRenderer or reads a member of this handler, so it has none;
 * those two classes are its only users.
 */
public interface LongPressHandler {
}
