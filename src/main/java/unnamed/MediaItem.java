package unnamed;

/**
 * A media entry as a screen holds it, by its id. ActionJob kind 16 opens it ({@link DetailRoute}
 * with {@link #mediaId}); ActionTask opcode 0 sends a just recorded video to the chat of that id
 * ({@link #id}, ChatEngine.sendAttachment). id and mediaId are the same value under the names the
 * two readers use.
 */
public final class MediaItem {
    public final String id;
    public final String mediaId;

    public MediaItem(String id) {
        this.id = id;
        this.mediaId = id;
    }
}
