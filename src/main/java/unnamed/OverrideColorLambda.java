package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Rows of filter chips of the event editor's form (RepeatPickerContent, each in a FlowRow): kind 0
 * the unit of a custom repeat rule (days, weeks, months, years: Frequency), kind 1 how the rule
 * ends (EndType), kind 2 the reminders, minutes before the event (at most three, as the agenda
 * store keeps them).
 */
@SuppressWarnings("rawtypes")
public final class OverrideColorLambda implements Function3 {
    /** The reminder offsets offered, in minutes before the event. */
    public static final int[] REMINDER_MINUTES = {0, 10, 30, 60, 1440, 10080};
    /** How many reminders an entry keeps. */
    public static final int MAX_REMINDERS = 3;

    public final MutableState state;
    public final byte kind;

    public OverrideColorLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            switch (kind) {
                case 0:
                    for (Frequency frequency : Frequency.values()) {
                        chip(composer, frequency, (Frequency) state.getValue() == frequency, 0, StringResources_androidKt.stringResource(unitLabel(frequency), composer, 0));
                    }
                    break;
                case 1:
                    for (EndType endType : EndType.values()) {
                        chip(composer, endType, (EndType) state.getValue() == endType, 0, StringResources_androidKt.stringResource(endLabel(endType), composer, 0));
                    }
                    break;
                case 2:
                    for (int minutes : REMINDER_MINUTES) {
                        Integer value = minutes;
                        chip(composer, value, ((Set) state.getValue()).contains(value), MAX_REMINDERS, reminderLabel(minutes, composer));
                    }
                    break;
                default:
                    throw new IllegalStateException("kind " + kind);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void chip(Composer composer, Object value, boolean selected, int limit, String label) {
        boolean valueChanged = composer.changed(value);
        Object onClick = composer.rememberedValue();
        if (valueChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new EditorChoiceClick(state, value, limit, null);
            composer.updateRememberedValue(onClick);
        }
        ChipKt.FilterChip(selected, (Function0) onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(1275802904, true, new TextLambda(label, (byte) 1), composer, 54), null, false, null, null, null, null,
                null, null, null, composer, 384, 0, 4088);
    }

    static int unitLabel(Frequency frequency) {
        switch (frequency) {
            case DIARIA: return R.string.agendaeditor_unit_days;
            case SEMANAL: return R.string.agendaeditor_unit_weeks;
            case MENSUAL: return R.string.agendaeditor_unit_months;
            default: return R.string.agendaeditor_unit_years;
        }
    }

    static int endLabel(EndType endType) {
        switch (endType) {
            case FECHA: return R.string.agendaeditor_end_date;
            case VECES: return R.string.agendaeditor_end_count;
            default: return R.string.agendaeditor_end_never;
        }
    }

    /** "A la hora del evento", "10 min antes", "1 h antes", "1 día antes", "1 semana antes". */
    static String reminderLabel(int minutes, Composer composer) {
        if (minutes == 0) {
            return StringResources_androidKt.stringResource(R.string.agenda_reminder_at_start, composer, 0);
        }
        if (minutes == 10080) {
            return StringResources_androidKt.stringResource(R.string.agendaeditor_reminder_week, composer, 0);
        }
        if (minutes == 1440) {
            return StringResources_androidKt.stringResource(R.string.agendaeditor_reminder_day, composer, 0);
        }
        if (minutes % 60 == 0) {
            return StringResources_androidKt.stringResource(R.string.agendaeditor_reminder_hours, new Object[]{minutes / 60}, composer, 0);
        }
        return StringResources_androidKt.stringResource(R.string.agendaeditor_reminder_minutes, new Object[]{minutes}, composer, 0);
    }
}
