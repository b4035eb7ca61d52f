package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A composable screen that BranchFunction's last kind (its only user) composes again on recomposition, with its
 * changed flags.
 */
public interface ComposableScreen {
    void render(int changed, Composer composer);
}
