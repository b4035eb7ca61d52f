package unnamed;

import androidx.compose.animation.ExitTransition;

/** Adapter: a real ExitTransition held under the name ExitAnim that MemberStatusScreen declares (TransitionDefaults.fadeOut). */
public final class ExitAnim {
    public final ExitTransition transition;

    public ExitAnim(ExitTransition transition) {
        this.transition = transition;
    }
}
