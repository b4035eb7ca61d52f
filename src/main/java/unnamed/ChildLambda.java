package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text of UiUtils.durationDialog, the transfer time estimate: the name of what is sent, its
 * size and the estimated time (durationText, already worded from minutes: "Unos 3 minutos").
 */
public final class ChildLambda implements Function2 {
    public final String title;
    public final long size;
    public final String durationText;
    /** The estimate in minutes, rounded up, that durationText words. */
    public final int minutes;

    public ChildLambda(String title, long size, String durationText, int minutes) {
        this.title = title;
        this.size = size;
        this.durationText = durationText;
        this.minutes = minutes;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Typography typography = DialogParts.typography(composer);
            DialogParts.startColumn(Modifier.Companion, 8.0F, composer);
            DialogParts.text(title, null, 0L, typography.getTitleSmall(), composer);
            DialogParts.text(AppUtilsKt2.formatByteSize(size), null, ColorValue.onSurfaceVariant(DialogParts.colors(composer)),
                    typography.getBodyMedium(), composer);
            DialogParts.text(durationText, null, 0L, typography.getBodyLarge(), composer);
            DialogParts.endLayout(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
