package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/** Adapter: fadeIn (b) and fadeOut (c) with their defaults under the short name v31 (PageContent), through TransitionDefaults. */
public final class v31 {
    private v31() {
    }

    public static a41 b(FiniteAnimationSpec<Float> spec, int mask) {
        return new a41(TransitionDefaults.fadeIn(spec, mask).transition);
    }

    public static o71 c(FiniteAnimationSpec<Float> spec, int mask) {
        return new o71(TransitionDefaults.fadeOut(spec, mask).transition);
    }
}
