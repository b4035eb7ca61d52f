package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The contact row of a contact list (ComposeScreenLambda kind 4, its only user, shows one per
 * lazy-list item): the contact's name and last preview (one line each), tappable; the row's three switches, set
 * from its ContactRowState, each reporting its new value to its callback; and the row's two
 * actions as text buttons. The empty slots the caller leaves (modifier, subtitle, long click,
 * primary label) take their defaults: no extra modifier, the contact's last preview, none, "Editar".
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AabImportScreens {
    /** The switches of a contact with no entry in the screen's row states: all off. */
    public static final ContactRowState defaultRowState = new ContactRowState(false, false, false);

    private AabImportScreens() {
    }

    /**
     * defaults: bit i set means argument i is left to its default (the caller sets 2, 4 to 7 and
     * 9). showSwitches hides the switch line when false.
     */
    public static void contactRow(Contact contact, Function0 onClick, Modifier modifier, boolean showSwitches, String subtitle, Function0 onLongClick, Object unusedSlot6,
            Object unusedSlot7, Function0 primaryAction, String primaryLabel, Function0 secondaryAction, ContactRowState state, Function1 onFirstChange,
            Function1 onArchiveChange, Function1 onThirdChange, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1620339146);
        Modifier base = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        String preview = (defaults & 16) != 0 || subtitle == null ? contact.lastPreview : subtitle;
        Function0 longClick = (defaults & 32) != 0 ? null : onLongClick;
        String editLabel = StringResources_androidKt.stringResource(R.string.common_button_edit, composer, 0);
        String primary = (defaults & 512) != 0 || primaryLabel == null ? editLabel : primaryLabel;
        String secondary = StringResources_androidKt.stringResource(R.string.common_button_delete, composer, 0);
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        String name = contact.displayName != null && contact.displayName.length() > 0 ? contact.displayName : contact.title;
        ContactRowState switches = state != null ? state : defaultRowState;
        Composer slot = composer;
        Modifier rowModifier = longClick != null ? SizeModifiers.combinedClickable(SizeKt.fillMaxWidth(base, 1.0F), onClick, longClick)
                : SizeModifiers.clickable(SizeKt.fillMaxWidth(base, 1.0F), true, null, onClick, 3);
        ComposableLambdaUi.column(slot, SizeModifiers.padding(rowModifier, 16.0F, 8.0F), () -> {
            TextComposable.text(name != null ? name : contact.id, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography.getTitleMedium(), slot, 0,
                    0, 110590);
            if (preview != null && preview.length() > 0) {
                slot.startReplaceGroup(-1619790202);
                TextComposable.text(preview, null, ColorValue.onSurfaceVariant(colors), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography.getBodyMedium(),
                        slot, 0, 0, 110586);
                slot.endReplaceGroup();
            } else {
                slot.startReplaceGroup(-1619531946);
                slot.endReplaceGroup();
            }
            if (showSwitches) {
                slot.startReplaceGroup(-1619414553);
                ComposableLambdaUi.row(slot, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), () -> {
                    // modifier, thumb content, enabled, colors and interaction source take their defaults.
                    SwitchKt.Switch(switches.first, onFirstChange, null, null, false, null, null, slot, 0, 124);
                    SwitchKt.Switch(switches.archived, onArchiveChange, null, null, false, null, null, slot, 0, 124);
                    SwitchKt.Switch(switches.third, onThirdChange, null, null, false, null, null, slot, 0, 124);
                    SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), slot, 0);
                    ComposableLambdaUi.textButton(primaryAction, primary, slot);
                    ComposableLambdaUi.textButton(secondaryAction, secondary, slot);
                });
                slot.endReplaceGroup();
            } else {
                slot.startReplaceGroup(-1618787110);
                ComposableLambdaUi.row(slot, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), () -> {
                    ComposableLambdaUi.textButton(primaryAction, primary, slot);
                    ComposableLambdaUi.textButton(secondaryAction, secondary, slot);
                });
                slot.endReplaceGroup();
            }
        });
        composer.endReplaceGroup();
    }
}
