package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * UiUtils' own lambda classes whose names package unnamed already uses for another class
 * (ComposeBlockLambda2 is a library text-selection lambda there). UiUtils implements this
 * interface, so inside UiUtils the simple name means the class below.
 */
public interface UiUtilsLambdas {

    /**
     * Restart lambda of UiUtils.renderContainer (kind 18) and UiUtils.renderSecondaryContainer
     * (kind 17): when the composable's scope is invalidated, it runs again with the same onClick
     * and its changed flags marked as forced. (The (onClick, kind) contents of UiUtils' dialog
     * buttons, kinds 12 to 16, 19 and 20, have no body in the tree.)
     */
    @SuppressWarnings("rawtypes")
    final class ComposeBlockLambda2 implements Function2 {
        public final Function0 onClick;
        public final int changed;
        public final byte kind;

        public ComposeBlockLambda2(Function0 onClick, int changed, byte kind) {
            this.onClick = onClick;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            switch (kind) {
                case 17:
                    UiUtils.renderSecondaryContainer(onClick, composer, flags);
                    break;
                case 18:
                    UiUtils.renderContainer(onClick, composer, flags);
                    break;
                default:
                    throw new IllegalStateException("kind " + kind);
            }
            return Unit.INSTANCE;
        }
    }
}
