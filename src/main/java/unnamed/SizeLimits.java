package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The envelope size classes: class name ("TEXT", "ATTACHMENT_FRAGMENT", ...) to the padded size
 * in bytes that IconPainter.envelopeType / maxPayload, SizeBuckets and buildEncryptedPayload
 * read (a class carries at most limit - 26 payload bytes).
 *
 * <p>NO LIMITS ARE FILLED IN: the recovered code names the classes but gives no byte size for any
 * of them anywhere (the only number is "a limit of 1024" in a comment, given as an example), so
 * no value is invented here. Until the real table is known the map is empty and every lookup of
 * a class fails (envelopeType and maxPayload throw IllegalArgumentException, getOrThrow throws).
 */
public final class SizeLimits {

    /** Size class name to padded envelope size in bytes. Empty: see the class comment. */
    public static final Map<String, Integer> byClass = Collections.emptyMap();

    private SizeLimits() {
    }
}
