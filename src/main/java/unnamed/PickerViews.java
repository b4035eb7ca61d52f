package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single-choice picker (ComposeContentLambda kind 9 is its restart block, its only user): one
 * row per option of the PickerState, a radio button and the label, a tap on the row choosing it;
 * below, "Hecho" runs onDone.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PickerViews {
    private PickerViews() {
    }

    public static void picker(PickerState picker, Function0 onDone, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1902716514);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(picker) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDone) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Composer slot = composer;
            String done = StringResources_androidKt.stringResource(R.string.common_button_done, slot, 0);
            int chosen = picker.selectedIndex();
            ComposableLambdaUi.column(slot, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), () -> {
                for (int i = 0; i < picker.options.size(); i++) {
                    int index = i;
                    Function0 choose = () -> {
                        picker.select(index);
                        return Unit.INSTANCE;
                    };
                    slot.startMovableGroup(-1261580467, Integer.valueOf(index));
                    ComposableLambdaUi.row(slot, SizeModifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, choose, 0), () -> {
                        // modifier, enabled, colors and interaction source take their defaults.
                        RadioButtonKt.RadioButton(index == chosen, choose, null, false, null, null, slot, 0, 60);
                        ComposableLambdaUi.text(picker.options.get(index), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), slot);
                    });
                    slot.endMovableGroup();
                }
                ComposableLambdaUi.textButton(onDone, done, slot);
            });
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(picker, onDone, (byte) 9));
        }
    }
}
