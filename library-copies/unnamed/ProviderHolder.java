/*
 * Creates the shared NodeProviderHolder once at class load; its provider stays null unless
 * EmojiCompat is configured.
 */
package unnamed;

public final class ProviderHolder {
    public static final NodeProviderHolder instance;

    static {
        NodeProviderHolder holder = new NodeProviderHolder((byte) 28);
        holder.provider = EmojiCompat.isConfigured() ? holder.create() : null;
        instance = holder;
    }
}
