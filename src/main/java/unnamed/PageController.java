package unnamed;

/**
 * The controller object the contact chat page (PageContent) receives from its creator and hands on to
 * its message list (ChatRefreshAction4). No member of it is read anywhere in this tree, and the page's
 * creator is not in the tree either, so it carries nothing yet.
 */
public final class PageController implements TabState {
}
