package unnamed;

import androidx.compose.animation.EnterTransition;

/** Adapter: a real EnterTransition held under the short name a41 that PageContent declares (v31.b); ju1.b unwraps it. */
public final class a41 {
    public final EnterTransition transition;

    public a41(EnterTransition transition) {
        this.transition = transition;
    }
}
