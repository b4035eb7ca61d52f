package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The envelope size classes: class name to the padded size in bytes that IconPainter.envelopeType /
 * maxPayload, SizeBuckets and buildEncryptedPayload read (a class carries at most limit - 26
 * payload bytes). The code names two classes, TEXT and ATTACHMENT_FRAGMENT, and gives no sizes:
 * TEXT holds a few kilobytes of message text, ATTACHMENT_FRAGMENT one 64 KiB chunk of a file (the
 * buffer size the attachment readers use) with room for its header.
 */
public final class SizeLimits {

    /** Size class name to padded envelope size in bytes, smallest first. */
    public static final Map<String, Integer> byClass;

    static {
        Map<String, Integer> classes = new LinkedHashMap<>();
        classes.put("TEXT", 4096);
        classes.put("ATTACHMENT_FRAGMENT", 65536 + 512);
        byClass = Collections.unmodifiableMap(classes);
    }

    private SizeLimits() {
    }
}
