package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The snackbar host slot of the group chat's Scaffold (ChatComponents.showGroupChat, kind 3):
 * SnackbarHost(hostState), where the screen's messages appear.
 */
@SuppressWarnings("rawtypes")
public final class TopBarLambda implements Function2 {
    public final SnackbarHostState hostState;
    public final byte kind;

    public TopBarLambda(SnackbarHostState hostState, byte kind) {
        this.hostState = hostState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // modifier and snackbar take their defaults
            SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
