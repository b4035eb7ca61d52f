package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A bottom sheet panel (the default kind of ComposeContentLambda is its restart block, its only
 * user): a full-width surface with rounded top corners holding the SheetState's title, its lines
 * and a close button that runs onDismiss. The caller places it at the bottom of its screen.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Sheets {
    /** Any kind ComposeContentLambda's switch does not name runs its default branch, the sheet. */
    static final byte SHEET_KIND = 29;

    private Sheets() {
    }

    public static void sheet(SheetState sheet, Function0 onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(1410275343);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(sheet) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String close = StringResources_androidKt.stringResource(R.string.common_button_close, composer, 0);
            Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            Function2 content = (c, ch) -> {
                Composer slot = (Composer) c;
                if (slot.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                    ComposableLambdaUi.column(slot, SizeModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F), () -> {
                        if (sheet.title != null) {
                            slot.startReplaceGroup(-1466301229);
                            TextComposable.text(sheet.title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getTitleMedium(), slot, 0, 0,
                                    131070);
                            slot.endReplaceGroup();
                        } else {
                            slot.startReplaceGroup(-1466187921);
                            slot.endReplaceGroup();
                        }
                        for (Object line : sheet.lines) {
                            ComposableLambdaUi.text(String.valueOf(line), null, slot);
                        }
                        ComposableLambdaUi.textButton(onDismiss, close, slot);
                    });
                } else {
                    slot.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // colour and content colour take their defaults (surface and its content colour).
            Widgets.surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), SizeModifiers.rounded(16.0F, 16.0F, 0.0F, 0.0F), 0L, 0L, 8.0F, null, content,
                    composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(sheet, onDismiss, SHEET_KIND));
        }
    }
}
