package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The weekday chips of a weekly custom repeat rule in the event editor (RepeatPickerContent, in a
 * FlowRow): seven chips from the locale's first day of the week (1 Monday to 7 Sunday), each with
 * the short weekday name; a click adds or removes that day (1 to 7) in the rule's day set.
 */
@SuppressWarnings("rawtypes")
public final class WeekdayPickerContent implements Function3 {
    public final int firstWeekday;
    public final MutableState daysState;

    public WeekdayPickerContent(int firstWeekday, MutableState daysState) {
        this.firstWeekday = firstWeekday;
        this.daysState = daysState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (int i = 0; i < 7; i++) {
                Integer day = (firstWeekday - 1 + i) % 7 + 1;
                boolean selected = ((Set) daysState.getValue()).contains(day);
                String label = DayOfWeek.of(day).getDisplayName(TextStyle.SHORT_STANDALONE, ComposeHelpers2.currentLocale());
                boolean dayChanged = composer.changed(day);
                Object onClick = composer.rememberedValue();
                if (dayChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new EditorChoiceClick(daysState, day, 7, null);
                    composer.updateRememberedValue(onClick);
                }
                ChipKt.FilterChip(selected, (Function0) onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(1275802904, true, new TextLambda(label, (byte) 1), composer, 54), null, false, null, null, null, null,
                        null, null, null, composer, 384, 0, 4088);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
