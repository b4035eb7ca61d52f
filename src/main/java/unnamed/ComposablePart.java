package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A composable that BranchFunction kind 2 (its only user) composes again on recomposition, with its changed flags.
 */
public interface ComposablePart {
    void render(int changed, Composer composer);
}
