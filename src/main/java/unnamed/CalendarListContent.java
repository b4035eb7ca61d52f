package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The lazy list of the agenda in calendar mode (AgendaScreens.agendaScreen): the month grid with
 * the days' colors (changing month and day through their states), the selected day's title, and
 * that day's filtered entries as agenda rows without their date. As a Function3 it is the month
 * grid's item.
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: the month item (LazyItemScope content) is a Function3.
public final class CalendarListContent extends kotlin.jvm.internal.Lambda implements Function1, Function3 {
    public final List entries;
    public final Map dayColors;
    public final MutableState visibleMonthState;
    public final MutableState selectedDayState;
    public final Function1 chatNameOf;
    public final ActionSet actions;
    public final MutableState editState;
    public final MutableState deleteState;

    public CalendarListContent(List entries, Map dayColors, MutableState visibleMonthState, MutableState selectedDayState, Function1 chatNameOf,
            ActionSet actions, MutableState editState, MutableState deleteState) {
        super(3);
        this.entries = entries;
        this.dayColors = dayColors;
        this.visibleMonthState = visibleMonthState;
        this.selectedDayState = selectedDayState;
        this.chatNameOf = chatNameOf;
        this.actions = actions;
        this.editState = editState;
        this.deleteState = deleteState;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        scope.item(null, "month", (Function3) ComposableLambdaKt.composableLambdaInstance(-1217094402, true, this));
        scope.item(null, "day", (Function3) ComposableLambdaKt.composableLambdaInstance(-1217094404, true, new DayTitle(selectedDayState)));
        for (Object element : entries) {
            scope.item(null, "entry", (Function3) ComposableLambdaKt.composableLambdaInstance(-1217094403, true,
                    new EntryRowContent((AgendaEntry) element, false, chatNameOf, actions, editState, deleteState, EntryRowContent.ROW)));
        }
        return Unit.INSTANCE;
    }

    /** The month grid. */
    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Object empty = Composer.Companion.getEmpty();
            Object onMonth = composer.rememberedValue();
            if (onMonth == empty) {
                onMonth = new AgendaStateSetter(visibleMonthState);
                composer.updateRememberedValue(onMonth);
            }
            Object onDay = composer.rememberedValue();
            if (onDay == empty) {
                onDay = new AgendaStateSetter(selectedDayState);
                composer.updateRememberedValue(onDay);
            }
            CalendarDate selected = (CalendarDate) selectedDayState.getValue();
            // Defaults 0x60 leave out the earliest and latest day: every day can be picked.
            AgendaScreens.monthGrid((CalendarDate) visibleMonthState.getValue(), (Function1) onMonth, selected, (Function1) onDay, dayColors, null, null,
                    composer, 0, 0x60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The title of the selected day (AgendaScreens.sectionTitle). */
    static final class DayTitle implements Function3 {
        final MutableState selectedDayState;

        DayTitle(MutableState selectedDayState) {
            this.selectedDayState = selectedDayState;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                AgendaScreens.sectionTitle(UiUtils.formatDate((CalendarDate) selectedDayState.getValue()), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
