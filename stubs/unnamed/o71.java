package unnamed;

import androidx.compose.animation.ExitTransition;

/** Adapter: a real ExitTransition held under the short name o71 that PageContent declares (v31.c); ju1.b unwraps it. */
public final class o71 {
    public final ExitTransition transition;

    public o71(ExitTransition transition) {
        this.transition = transition;
    }
}
