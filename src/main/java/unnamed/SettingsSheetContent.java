package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The options menu of ThemedContentFunction (its only user; the menu is open while enabledState is
 * true): the values held in titleState and subtitleState, when set, and a "Cerrar" entry that
 * closes the menu. The menu's own body is nowhere in the tree; this is a plain reading, and it
 * keeps only the states it reads.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsSheetContent implements Function3 {
    public final MutableState enabledState;
    public final MutableState titleState;
    public final MutableState subtitleState;

    public SettingsSheetContent(boolean isPreview, MutableState enabledState, MutableState titleState, MutableState subtitleState, MutableState iconState, MutableState actionState, MutableState badgeState, MutableState colorState, MutableState shapeState, MutableState borderState, MutableState paddingState, MutableState marginState, MutableState elevationState, MutableState alphaState, MutableState textState, MutableState sizeState, MutableState weightState) {
        this.enabledState = enabledState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String close = StringResources_androidKt.stringResource(R.string.common_button_close, composer, 0);
            Object title = titleState.getValue();
            Object subtitle = subtitleState.getValue();
            ComposableLambdaUi.column(composer, SizeModifiers.padding(Modifier.Companion, 12.0F, 4.0F), () -> {
                composer.startReplaceGroup(-1187346330);
                if (title != null) {
                    SettingsRows.title(String.valueOf(title), null, composer);
                }
                if (subtitle != null) {
                    SettingsRows.secondary(String.valueOf(subtitle), null, composer);
                }
                composer.endReplaceGroup();
                ComposableLambdaUi.textButton(() -> {
                    enabledState.setValue(false);
                    return Unit.INSTANCE;
                }, close, composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
