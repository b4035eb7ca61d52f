package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The inside of the peer card (UiUtils.detailCard / renderPeerCard, drawn in renderIconRow's
 * rounded column, whose scope it is given): the peer's name (title) and address or invitation
 * (subtitle), then detail and extra as smaller lines when present, and a row with "Añadir", which
 * hands (subtitle, title) to onAction, the (invitation, name) shape of the add-contact screen
 * beside it (ComposeBlockLambda3, ChatEngine.acceptInvite), and "Cerrar" (onClose).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeBlockLambda10 implements Function3 {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String extra;
    public final Function2 onAction;
    public final Function0 onClose;

    public ComposeBlockLambda10(String title, String subtitle, String detail, String extra, Function2 onAction, Function0 onClose) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.extra = extra;
        this.onAction = onAction;
        this.onClose = onClose;
    }

    private static void line(String text, TextStyle style, long color, Composer composer) {
        TextComposable.text(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        long strong = ColorValue.onSurface(colors);
        long soft = ColorValue.onSurfaceVariant(colors);
        line(this.title, typography.getTitleMedium(), strong, composer);
        SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 4.0F), composer, 6);
        line(this.subtitle, typography.getBodyMedium(), soft, composer);
        // detail and extra are optional lines; each keeps its own group whether shown or not.
        for (String optional : new String[]{this.detail, this.extra}) {
            if (optional != null && optional.length() > 0) {
                composer.startReplaceGroup(1529176530);
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 4.0F), composer, 6);
                line(optional, typography.getBodySmall(), soft, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1529421313);
                composer.endReplaceGroup();
            }
        }
        SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8.0F), composer, 6);
        String addLabel = StringResources_androidKt.stringResource(R.string.common_button_add, composer, 0);
        String closeLabel = StringResources_androidKt.stringResource(R.string.common_button_close, composer, 0);
        ComposableLambdaUi.row(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), () -> {
            ComposableLambdaUi.textButton(() -> {
                this.onAction.invoke(this.subtitle, this.title);
                return Unit.INSTANCE;
            }, addLabel, composer);
            ComposableLambdaUi.textButton(this.onClose, closeLabel, composer);
        });
        return Unit.INSTANCE;
    }
}
