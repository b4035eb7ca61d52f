package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The text of the event editor's repeat button (RepeatPickerContent), which opens the repeat
 * menu: the rule the editor's fields make now (AgendaScreens.buildRecurrence) as
 * AgendaScreens.recurrenceLabel words it, or "No se repite" when there is none.
 */
@SuppressWarnings("rawtypes")
public final class FrequencyButtonContent implements Function3 {
    public final MutableState choice;
    public final MutableState frequency;
    public final MutableState interval;
    public final MutableState days;
    public final MutableState until;
    public final MutableState endType;
    public final MutableState startDate;
    public final MutableState count;

    public FrequencyButtonContent(MutableState choice, MutableState frequency, MutableState interval, MutableState days,
            MutableState until, MutableState endType, MutableState startDate, MutableState count) {
        this.choice = choice;
        this.frequency = frequency;
        this.interval = interval;
        this.days = days;
        this.until = until;
        this.endType = endType;
        this.startDate = startDate;
        this.count = count;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            RecurrenceRule rule = AgendaScreens.buildRecurrence(choice, frequency, interval, days, until, endType, startDate, count);
            String label;
            if (rule == null) {
                composer.startReplaceGroup(-1718200511);
                label = FrequencyLambda.choiceLabel(RecurrenceChoice.NUNCA, composer);
            } else {
                composer.startReplaceGroup(-1718200512);
                label = AgendaScreens.recurrenceLabel(rule, composer);
            }
            composer.endReplaceGroup();
            TextComposable.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
