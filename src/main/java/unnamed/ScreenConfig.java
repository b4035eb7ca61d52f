package unnamed;

/**
 * The last value the contact chat screen (ChatComposablesKt.ChatScreen) receives and hands back
 * to its restart lambda (ParamsHolder, its only user); no member of it is read anywhere in this
 * tree and nothing creates one, so it carries nothing.
 */
public final class ScreenConfig {
}
