package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Pieces of ComposeScreenLambda's screens: the button labels of the photo capture screen (kind 0:
 * cancel, capture, close, and retry after a load error) and the invitation code block of the
 * contact profile (kind 1).
 */
@SuppressWarnings("rawtypes")
public final class ScreenComposables {
    private ScreenComposables() {
    }

    // Function3s of their own for Kotlin's arity check: TextSlot, also a Function2, counts as arity 2.
    public static final Function3 cancelLabel = ComposableLambdaKt.composableLambdaInstance(-1043371720, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.common_button_cancel)::invoke);
    public static final Function3 confirmLabel = ComposableLambdaKt.composableLambdaInstance(-1043367302, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.common_button_confirm)::invoke);
    public static final Function3 closeLabel = ComposableLambdaKt.composableLambdaInstance(-1043362884, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.common_button_close)::invoke);
    public static final Function3 retryLabel = ComposableLambdaKt.composableLambdaInstance(-1043358466, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.common_button_retry)::invoke);

    /**
     * The invitation text shown whole, centred in a monospace face so it can be read out or
     * compared character by character. A null modifier means none.
     */
    public static void codeBlock(String code, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1830461209);
        int dirty = changed | (composer.changed(code) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 1)) {
            long color = ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            // Given: text, modifier, color, fontFamily, textAlign and style; the rest default.
            TextComposable.text(code, modifier, color, null, 0L, null, null, FontFamily.Companion.getMonospace(), 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null,
                    typography.getBodyMedium(), composer, 0, 0, 262142 & ~(2 | 4 | 128 | 1024 | 131072));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                codeBlock(code, modifier, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
