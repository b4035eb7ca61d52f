package unnamed;

import java.util.Comparator;

/**
 * Comparators chosen by kind (ChatEngine.loadConversations). Kind 9: a chat's messages (MessageUi)
 * by creation time, oldest first. Kind 12: story authors (StoryAuthorUi) with unseen stories first.
 */
public final class SortOrder implements Comparator {
    public final byte kind;

    public SortOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 9) {
            return Double.compare(((MessageUi) a).createdAt, ((MessageUi) b).createdAt);
        }
        return Boolean.compare(((StoryAuthorUi) b).sinVer, ((StoryAuthorUi) a).sinVer);
    }
}
