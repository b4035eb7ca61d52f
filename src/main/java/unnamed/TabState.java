package unnamed;

/**
 * The type under which ChatComposablesKt.MessageTabs (through its restart lambda ResultMapper, its
 * only user) receives the chat page's controller: it stands beside the AudioPlayerController as
 * the page's PageController does in ChatRefreshAction4, and PageController implements it. No member
 * of it is read anywhere in this tree.
 */
public interface TabState {
}
