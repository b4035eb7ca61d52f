package unnamed;

import androidx.compose.animation.EnterTransition;

/** Adapter: a real EnterTransition held under the name EnterAnim that MemberStatusScreen declares (TransitionDefaults.fadeIn). */
public final class EnterAnim {
    public final EnterTransition transition;

    public EnterAnim(EnterTransition transition) {
        this.transition = transition;
    }
}
