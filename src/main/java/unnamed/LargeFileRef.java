package unnamed;

import android.net.Uri;

/**
 * A picked file too large to read into memory (over 32 MiB), waiting for the user to confirm the
 * upload: BackgroundTask kind 4 puts it in the preview state, BackgroundTask kind 3 hands it to
 * ActionJob kind 20 (which reads it under the name UploadRequest), and the engine then uploads the
 * file by its URI string.
 */
public final class LargeFileRef {
    /** The chat the file goes to. */
    public final String chatId;
    /** The content URI, with persistable read access taken where the provider allowed it. */
    public final Uri uri;
    /** The provider's display name ("adjunto" when it gave none). */
    public final String fileName;
    /** Size in bytes as the provider reported it. */
    public final long size;

    public LargeFileRef(String chatId, Uri uri, String fileName, long size) {
        this.chatId = chatId;
        this.uri = uri;
        this.fileName = fileName;
        this.size = size;
    }

    @Override
    public String toString() {
        return "LargeFileRef(chatId=" + chatId + ", fileName=" + fileName + ", size=" + size + ")";
    }
}
