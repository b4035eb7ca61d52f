package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The plain rows the cards of the service status panel (ServiceStatusPanel's LabeledContentLambda,
 * ToggleContentLambda, OptionsContentLambda, NoticeContentLambda, BadgeContentLambda,
 * ActionContentLambda, RefreshContentLambda, ActionsContentLambda) are drawn with. Those cards'
 * own bodies are nowhere in the tree; these rows are plain readings of what each card is passed.
 */
final class SettingsCardRows {
    private SettingsCardRows() {
    }

    /** "Activado" / "Desactivado" for a switch state. */
    static String stateText(boolean on, Composer composer) {
        return StringResources_androidKt.stringResource(on ? R.string.settings_toggle_on : R.string.settings_toggle_off, composer, 0);
    }

    /** A switch row labelled with its state; a change goes to onChange (may be null: then the switch is read-only). */
    static void switchRow(boolean checked, Function1 onChange, Composer composer) {
        ComposableLambdaUi.switchRow(stateText(checked, composer), checked, onChange, composer);
    }

    /** A switch row whose change calls onEnable (turned on) or onDisable (turned off). */
    static void switchRow(boolean checked, Function0 onEnable, Function0 onDisable, Composer composer) {
        switchRow(checked, (Function1) value -> {
            Function0 action = Boolean.TRUE.equals(value) ? onEnable : onDisable;
            if (action != null) {
                action.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** A full-width row: the text, taking the free width, and a text button. */
    static void textWithButton(String text, String label, Function0 onClick, Composer composer) {
        ComposableLambdaUi.row(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), () -> {
            SettingsRows.title(text == null ? "" : text, SettingsRows.fill(), composer);
            ComposableLambdaUi.textButton(onClick, label, composer);
        });
    }
}
