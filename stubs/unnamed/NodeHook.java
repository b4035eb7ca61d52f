package unnamed;

/**
 * Adapter: the "apply on attach" step that older inlined Layout blocks ran after the key hash, under
 * the name NodeHook that UiUtils declares. Compose 1.8's Layout/ReusableComposeNode update block has
 * no such step, so ComposerSnapshot2.runHook has nothing to run for it (NAMES.md: drop the statement).
 */
public final class NodeHook {
    public static final NodeHook ON_ATTACH = new NodeHook();

    private NodeHook() {
    }
}
