package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A composable that BranchFunction kind 4 (its only user) composes again on recomposition, with its changed flags.
 */
public interface ComposableSection {
    void render(int changed, Composer composer);
}
