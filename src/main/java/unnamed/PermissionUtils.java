package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;

/**
 * The permission-request composable DispatchCallback kind 2 restarts (its only user; nothing in
 * the tree constructs that kind): a text button that runs onRequest with content as its label
 * (CallbackButton).
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static void permissionContent(int changed, Composer composer, Function0 onRequest, ComposableLambda content) {
        CallbackButton.show(-1436602310, (byte) 2, changed, composer, onRequest, content);
    }
}
