package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The text of UiUtils.renderTimePicker, the reminder time presets dialog: one row per preset
 * (a RowValue of the label's string resource and the time in epoch seconds) showing the label and
 * the time, then "choose date and time" (onCustom) and, while a time is set (enabled) and the
 * caller can clear it, "remove" (onClear). Each choice closes the dialog first; a preset then hands
 * its time to onPick.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeBlockLambda11 implements Function2 {
    public final List presets;
    public final Function0 onDismiss;
    public final Function1 onPick;
    public final Function0 onClear;
    public final boolean enabled;
    public final Function0 onCustom;

    public ComposeBlockLambda11(List presets, Function0 onDismiss, Function1 onPick, Function0 onClear, boolean enabled, Function0 onCustom) {
        this.presets = presets;
        this.onDismiss = onDismiss;
        this.onPick = onPick;
        this.onClear = onClear;
        this.enabled = enabled;
        this.onCustom = onCustom;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Typography typography = DialogParts.typography(composer);
            long timeColor = ColorValue.onSurfaceVariant(DialogParts.colors(composer));
            DialogParts.startColumn(Modifier.Companion, 0.0F, composer);
            for (Object item : presets) {
                RowValue preset = (RowValue) item;
                int labelRes = (Integer) preset.first;
                Double time = (Double) preset.second;
                Modifier rowModifier = SizeModifiers.padding(SizeModifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null,
                        (Function0) () -> {
                            onDismiss.invoke();
                            onPick.invoke(time);
                            return Unit.INSTANCE;
                        }, 3), 4.0F, 12.0F);
                DialogParts.startRow(rowModifier, composer);
                DialogParts.text(StringResources_androidKt.stringResource(labelRes, composer, 0),
                        RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, typography.getBodyLarge(), composer);
                DialogParts.text(TimeFormats.formatTimestamp(time), null, timeColor, typography.getBodyMedium(), composer);
                DialogParts.endLayout(composer);
            }
            DialogParts.textButton((Function0) () -> {
                onDismiss.invoke();
                onCustom.invoke();
                return Unit.INSTANCE;
            }, es.cynovex.privchat.R.string.uiutils_schedule_custom, true, composer);
            if (onClear != null && enabled) {
                composer.startReplaceGroup(-1408241337);
                DialogParts.textButton((Function0) () -> {
                    onDismiss.invoke();
                    onClear.invoke();
                    return Unit.INSTANCE;
                }, es.cynovex.privchat.R.string.uiutils_schedule_clear, true, composer);
            } else {
                composer.startReplaceGroup(-1408236126);
            }
            composer.endReplaceGroup();
            DialogParts.endLayout(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
