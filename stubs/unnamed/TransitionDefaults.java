package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Adapter: fadeIn / fadeOut under the names TransitionDefaults.fadeIn / fadeOut (NAMES.md 7c) that the
 * group chat body (MemberStatusScreen) calls with the default spec (null, mask 3). Held as EnterAnim /
 * ExitAnim, the types its locals declare. The default spec is spring(stiffness = StiffnessMediumLow).
 */
public final class TransitionDefaults {
    private TransitionDefaults() {
    }

    private static FiniteAnimationSpec<Float> spec(FiniteAnimationSpec<Float> spec) {
        return spec != null ? spec : AnimationSpecKt.spring(1f, 400f, null);
    }

    /** fadeIn(spec, initialAlpha = 0f). */
    public static EnterAnim fadeIn(FiniteAnimationSpec<Float> spec, int mask) {
        return new EnterAnim(EnterExitTransitionKt.fadeIn(spec(spec), 0f));
    }

    /** fadeOut(spec, targetAlpha = 0f). */
    public static ExitAnim fadeOut(FiniteAnimationSpec<Float> spec, int mask) {
        return new ExitAnim(EnterExitTransitionKt.fadeOut(spec(spec), 0f));
    }
}
