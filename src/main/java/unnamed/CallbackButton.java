package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The one body of the four small composables DispatchCallback restarts (ButtonComposables.actionButton,
 * ChatRefresher.refreshContent, PermissionUtils.permissionContent, CloseUtil.closeContent): a text
 * button that runs onClick, with content as its label. DispatchCallback is their only user and a
 * kind nothing in the tree constructs, so this is a plain reading of their names and arguments.
 */
public final class CallbackButton {
    private CallbackButton() {
    }

    /** A restartable group under key; on recomposition DispatchCallback kind {@code kind} calls back in. */
    public static void show(int key, byte kind, int changed, Composer composer, Function0 onClick, ComposableLambda content) {
        Composer c = composer.startRestartGroup(key);
        boolean paramsChanged = c.changedInstance(onClick) | c.changedInstance(content);
        if (c.shouldExecute(paramsChanged, changed & 1)) {
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) content, c, 805306368, 510);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchCallback(content, onClick, changed, kind));
        }
    }
}
