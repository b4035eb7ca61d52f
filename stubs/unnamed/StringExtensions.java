package unnamed;

import java.nio.charset.StandardCharsets;

/** Inlined Kotlin stdlib under the name PrivChatKeys uses: encodeToBytes is String.encodeToByteArray() (UTF-8). */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static byte[] encodeToBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
