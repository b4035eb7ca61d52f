package unnamed;

import androidx.compose.foundation.ScrollState;

/**
 * The state of the scrolling container of ComposeLambda kind 4 (MiscParts.container): its scroll
 * position. Its only user is that kind, which nothing in the tree builds.
 */
public final class ContainerState {
    public final ScrollState scroll;

    public ContainerState() {
        this.scroll = new ScrollState(0);
    }
}
