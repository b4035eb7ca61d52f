package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under the
 * name ComposableLambdaKt that ComposableLambda uses (it resolves here because that file does not
 * import the real class). The real method returns ComposableLambda, whose Function2/Function3
 * views return Object, so Java cannot pass it where a Kotlin {@code @Composable () -> Unit} or
 * {@code @Composable RowScope.() -> Unit} slot is expected; this one returns the same object typed
 * as the slot it fills (every ComposableLambda is both a Function2 and a Function3).
 * Files that import the real ComposableLambdaKt are not affected.
 */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static <T> T composableLambdaInstance(int key, boolean tracked, Object block) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
