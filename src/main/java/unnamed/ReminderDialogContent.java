package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The body of AgendaScreens.reminderDialog: a month grid to pick the day (from today up to the
 * limit, when there is one), the time picker below it, and a line in the error color while the
 * chosen date-time is not in the future.
 */
public final class ReminderDialogContent implements Function2 {
    public final DateLimit now;
    public final CalendarDate limit;
    public final boolean inFuture;
    public final MutableState monthState;
    public final MutableState dateState;
    public final MutableState minutesState;

    public ReminderDialogContent(DateLimit now, CalendarDate limit, boolean inFuture, MutableState monthState, MutableState dateState,
            MutableState minutesState) {
        this.now = now;
        this.limit = limit;
        this.inFuture = inFuture;
        this.monthState = monthState;
        this.dateState = dateState;
        this.minutesState = minutesState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object empty = Composer.Companion.getEmpty();
            Object onMonth = composer.rememberedValue();
            if (onMonth == empty) {
                onMonth = new AgendaStateSetter(monthState);
                composer.updateRememberedValue(onMonth);
            }
            Object onDay = composer.rememberedValue();
            if (onDay == empty) {
                onDay = new AgendaStateSetter(dateState);
                composer.updateRememberedValue(onDay);
            }
            Object onTime = composer.rememberedValue();
            if (onTime == empty) {
                onTime = new AgendaStateSetter(minutesState);
                composer.updateRememberedValue(onTime);
            }
            DialogParts.startColumn(Modifier.Companion, 0.0F, composer);
            // Defaults 0x10 leaves the day colors out (an empty map).
            AgendaScreens.monthGrid((CalendarDate) monthState.getValue(), (Function1) onMonth, (CalendarDate) dateState.getValue(), (Function1) onDay, null,
                    now.date, limit, composer, 0, 0x10);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8.0F), composer, 0);
            AgendaScreens.timePicker(((Number) minutesState.getValue()).intValue(), (Function1) onTime, composer, 0);
            if (!inFuture) {
                composer.startReplaceGroup(-1906413322);
                String warning = StringResources_androidKt.stringResource(R.string.agenda_time_in_past, composer, 0);
                long color = ColorValue.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                TextComposable.text(warning, SizeModifiers.padding(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F), color, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262140);
            } else {
                composer.startReplaceGroup(-1906401563);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
