package unnamed;

/**
 * An item whose content is loaded by id; its only user is ActionContinuation label 11, which
 * passes id to its loader and writes the bytes into a state.
 */
public final class ContentItem {
    public final String id;

    public ContentItem(String id) {
        this.id = id;
    }
}
