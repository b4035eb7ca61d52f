package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: material3 FilterChip(selected, onClick, label, modifier, enabled, leadingIcon,
 * trailingIcon, shape, colors, elevation) under the name MessageBubbleUi.drawBubbleWithDefaults
 * that ReminderOptionsLambda uses for the event editor's quick-date chips. border and
 * interactionSource take their defaults; defaults is FilterChip's default mask.
 */
@SuppressWarnings("rawtypes")
public final class MessageBubbleUi {
    private MessageBubbleUi() {
    }

    public static void drawBubbleWithDefaults(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation,
            Composer composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, null, null,
                composer, changed, 0, defaults | 0xC00);
    }
}
