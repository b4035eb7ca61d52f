package unnamed;

/**
 * The chat a screen or action is aimed at; GroupChatId (a group, by its id) is the kind in the
 * tree. Nothing reads it through this type yet, so it has no members.
 */
public interface ChatTarget {
}
