package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A composable body run through BranchFunction kind 0 (its only user), which calls it with changed flags 0 when
 * the group is not skipped.
 */
public interface BranchBody {
    void compose(int changed, Composer composer);
}
