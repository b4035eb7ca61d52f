package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Adapter: ComposeUiNode.Companion under the short name mi0.Q (read, for its null check only, by PageContent's Layout blocks). */
public final class mi0 {
    private mi0() {
    }

    public static final ComposeUiNode.Companion Q = ComposeUiNode.Companion;
}
