package unnamed;

/**
 * A media item to load by id; its only user is ActionContinuation label 15, which loads the bytes
 * for id and stores them in a MediaCache.
 */
public final class MediaEntry {
    public final String id;

    public MediaEntry(String id) {
        this.id = id;
    }
}
