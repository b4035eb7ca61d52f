package unnamed;

import java.util.Locale;
import java.util.Set;

public abstract class MediaExtensions {
    public static final Set AUDIO_EXTENSIONS;
    public static final Set IMAGE_EXTENSIONS;
    public static final Set VIDEO_EXTENSIONS;

    static {
        IMAGE_EXTENSIONS = ArrayCollections.toSet(new String[]{"jpg", "jpeg", "png", "webp", "gif", "bmp", "heic", "heif"});
        AUDIO_EXTENSIONS = ArrayCollections.toSet(new String[]{"aac", "m4a", "mp3", "ogg", "opus", "wav", "flac"});
        VIDEO_EXTENSIONS = ArrayCollections.toSet(new String[]{"mp4", "m4v", "webm", "3gp", "mkv", "mov"});
    }

    /** The sets under the original short names ItemRowContent reads: b = audio, c = video (played in the row). */
    public static final Set b = AUDIO_EXTENSIONS;
    public static final Set c = VIDEO_EXTENSIONS;

    /** isImageFile under its original short name (ItemRowContent). */
    public static final boolean a(String name) {
        return isImageFile(name);
    }

    public static final boolean isImageFile(String name) {
        // Lowercases with the root locale, so "PHOTO.JPG" matches and the result does not depend
        // on the device locale.
        String lowerCase = StringUtils.afterLast(name, '.', "").toLowerCase(Locale.ROOT);
        return IMAGE_EXTENSIONS.contains(lowerCase);
    }
}
