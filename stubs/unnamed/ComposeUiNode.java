package unnamed;

/**
 * Adapter: the companion read (`ComposeUiNode.COMPANION.getClass()`) at the head of UiUtils'
 * inlined Layout blocks, under that name: the real androidx.compose.ui.node.ComposeUiNode.Companion.
 */
public final class ComposeUiNode {
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNode() {
    }
}
