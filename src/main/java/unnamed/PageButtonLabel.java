package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of a text button of the contact chat page's banners and panels (CloseUtil.enableLabel,
 * dismissLabel, actionLabel, continueLabel, refreshLabel, closeLabel; their only user is PageContent):
 * the button row's content, one Text with the string resource it was built with.
 */
@SuppressWarnings("rawtypes")
public final class PageButtonLabel implements Function3 {
    public final int resId;

    public PageButtonLabel(int resId) {
        this.resId = resId;
    }

    /** Arguments: the button's RowScope, the composer and the changed flags. */
    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableLambdaUi.text(StringResources_androidKt.stringResource(resId, composer, 0), null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
