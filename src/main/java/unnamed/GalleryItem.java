package unnamed;

/**
 * An entry of a media gallery; ActionJob kind 14 opens it ({@link DetailRoute} with its
 * {@link #itemId}) when it is tapped.
 */
public final class GalleryItem {
    public final String itemId;

    public GalleryItem(String itemId) {
        this.itemId = itemId;
    }
}
