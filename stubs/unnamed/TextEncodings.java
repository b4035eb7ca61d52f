package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Helper under the name the code uses for Kotlin's Charsets.UTF_8 (MailboxBridgeUtil.mirrorBridges
 * encodes the bridge lines with it).
 */
public final class TextEncodings {

    private TextEncodings() {
    }

    public static final Charset utf8 = StandardCharsets.UTF_8;
}
