package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The color chips of the event editor (RepeatPickerContent, in a FlowRow): one chip per color
 * index 1 to 4 with its name and dot, as agendaScreen's color filter draws them; a click picks the
 * color, a click on the picked one clears it (0).
 */
@SuppressWarnings("rawtypes")
public final class OptionsListContent implements Function3 {
    public final MutableState colorState;
    public final List colorNames;

    public OptionsListContent(MutableState colorState, List colorNames) {
        this.colorState = colorState;
        this.colorNames = colorNames;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (int colorIndex = 1; colorIndex < 5; colorIndex++) {
                boolean selected = ((Number) colorState.getValue()).intValue() == colorIndex;
                boolean indexChanged = composer.changed(colorIndex);
                Object onSelect = composer.rememberedValue();
                if (indexChanged || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new ColorFilterLambda(colorIndex, colorState, (byte) 0);
                    composer.updateRememberedValue(onSelect);
                }
                ChipKt.FilterChip(selected, (Function0) onSelect, (Function2) ComposableLambdaKt.rememberComposableLambda(-1129382487, true, new ColorChipLabel((byte) 0, colorIndex, colorNames), composer, 54), null, false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(214230086, true, new ColorChipIcon(colorIndex, (byte) 0), composer, 54), null, null, null, null, null, null, composer, 196992, 0, 4056);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
