/*
 * Compose restart lambda that holds a kind byte, a content lambda and a callback, and re-runs one
 * of four composables when invoked with a Composer. The kind byte selects the composable in
 * invoke; the changed-flags integer Compose passes is only null-checked, and each case passes its
 * own fixed flag value through RecomposeScopeImplKt.updateChangedFlags instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class DispatchCallback implements Function2 {
    public final byte kind;
    public final ComposableLambda content;
    public final Function0 callback;

    /**
     * Always sets kind 1, so invoke re-runs ChatRefresher.refreshContent; the int argument is
     * ignored.
     */
    public DispatchCallback(Function0 callback0, ComposableLambda composableLambda, int i) {
        this.kind = (byte) 1;
        this.callback = callback0;
        this.content = composableLambda;
    }

    /**
     * The kind comes from b, and the int argument is ignored here too.
     */
    public DispatchCallback(ComposableLambda composableLambda, Function0 callback0, int i, byte b) {
        this.kind = b;
        this.content = composableLambda;
        this.callback = callback0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 callback0 = this.callback;
        ComposableLambda composableLambda = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 is actionButton, 1 is refreshContent, 2 is permissionContent, and any other
        // value, such as 5, falls to closeContent.
        switch (b) {
            case 0:
                ButtonComposables.actionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback0, composableLambda);
                return unit;
            case 1:
                ChatRefresher.refreshContent(RecomposeScopeImplKt.updateChangedFlags(7), composer, callback0, composableLambda);
                return unit;
            case 2:
                PermissionUtils.permissionContent(RecomposeScopeImplKt.updateChangedFlags(49), composer, callback0, composableLambda);
                return unit;
            default:
                CloseUtil.closeContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback0, composableLambda);
                return unit;
        }
    }
}
