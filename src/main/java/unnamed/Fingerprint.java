package unnamed;

/**
 * The key fingerprint a contact screen shows (ChatEngine.loadConversations): the bytes in upper-case
 * hex, in groups of four characters separated by spaces.
 */
public final class Fingerprint {
    private Fingerprint() {
    }

    public static String format(byte[] key) {
        String hex = ObjectEquality.toHex(key).toUpperCase(java.util.Locale.ROOT);
        StringBuilder out = new StringBuilder(hex.length() + hex.length() / 4);
        for (int i = 0; i < hex.length(); i += 4) {
            if (i > 0) {
                out.append(' ');
            }
            out.append(hex, i, Math.min(i + 4, hex.length()));
        }
        return out.toString();
    }
}
