package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Scanned documents being uploaded, by their "escaner:" token (ComposeContentLambda kind 28 puts a
 * ScannedDocument here for the length of ChatEngine.uploadAttachment, which streams it back by token).
 */
public final class SessionCache {
    public static final ConcurrentHashMap blobs = new ConcurrentHashMap();

    private SessionCache() {
    }
}
