package unnamed;

import android.net.Uri;

/**
 * A picked file too large to read into memory (over 32 MiB), waiting for the user to confirm the
 * upload: BackgroundTask kind 4 puts it in the preview state, BackgroundTask kind 3 hands it to
 * ActionJob kind 20 (which reads it under the name UploadRequest), and the engine then uploads the
 * file by its URI string.
 */
public final class LargeFileRef extends UploadRequest {
    public LargeFileRef(String chatId, Uri uri, String fileName, long size) {
        super(chatId, uri, fileName, size);
    }

    @Override
    public String toString() {
        return "LargeFileRef(chatId=" + chatId + ", fileName=" + fileName + ", size=" + size + ")";
    }
}
