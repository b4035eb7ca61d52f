package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of UiUtils.sectionHeader: when the composable's scope is invalidated, it runs again
 * with the same arguments and its changed flags marked as forced.
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: kind 3, a Button's RowScope content, is a Function3; kind 0 stays a Function2.
@SuppressWarnings("rawtypes")
public final class HeaderLambda extends kotlin.jvm.internal.Lambda implements Function2, Function3 {
    public final String title;
    public final Integer iconRes;
    public final int changed;
    public final int defaults;
    /** Kind 3 (the label of AudioMessageContent's stop button, a Button's RowScope content): the string resource it shows. */
    public final int labelRes;
    public final byte kind;

    public HeaderLambda(String title, Integer iconRes, int changed, int defaults) {
        super(2);
        this.title = title;
        this.iconRes = iconRes;
        this.changed = changed;
        this.defaults = defaults;
        this.labelRes = 0;
        this.kind = 0;
    }

    /** Kind 3: a button label showing the text of labelRes. */
    public HeaderLambda(int labelRes, byte kind) {
        super(3);
        this.title = null;
        this.iconRes = null;
        this.changed = 0;
        this.defaults = 0;
        this.labelRes = labelRes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (kind != 3) {
            throw new IllegalStateException("HeaderLambda kind " + kind + " is not button content");
        }
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            ComposableLambdaUi.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 0), null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiUtils.sectionHeader(title, iconRes, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
