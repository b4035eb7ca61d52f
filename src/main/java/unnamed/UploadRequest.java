package unnamed;

import android.net.Uri;

/**
 * A file to upload into a chat by its content URI, as ActionJob kind 20 hands it to
 * ChatEngine.uploadAttachment. The picked large file ({@link LargeFileRef}) is the kind in the tree.
 */
public abstract class UploadRequest {
    /** The chat the file goes to. */
    public final String chatId;
    /** The content URI, with persistable read access taken where the provider allowed it. */
    public final Uri uri;
    /** The provider's display name ("adjunto" when it gave none). */
    public final String fileName;
    /** Size in bytes as the provider reported it. */
    public final long size;

    protected UploadRequest(String chatId, Uri uri, String fileName, long size) {
        this.chatId = chatId;
        this.uri = uri;
        this.fileName = fileName;
        this.size = size;
    }
}
