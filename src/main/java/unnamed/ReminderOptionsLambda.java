/*
 * Compose content lambda, run in a FlowRow scope, that draws selectable reminder options. It
 * builds three label and TimeSpec rows: an optional alarm time, which is null when absent, then
 * the start entry, then the end entry. Times are formatted with the device's 12- or 24-hour
 * setting and the locale. For each element of the list made from those rows it remembers a
 * ReminderDayContent handler, rebuilt only when its inputs change, and draws a bubble with the
 * label. The MutableState fields are not read here; they are only handed on to each handler.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.FlowRowScope;

/**
 * A Function3 taking the FlowRowScope, the Composer and the change flags, and returning Unit.
 */
public final class ReminderOptionsLambda implements Function3 {
    public final TimeSpec alarmTime;
    public final Context context;
    public final TimeSpec startEntry;
    public final TimeSpec endEntry;
    public final Function2 dayState;
    public final AgendaItem dayFilter;
    public final Function0 repeatState;
    /**
     * Passed unchanged to every bubble as its enabled argument.
     */
    public final boolean enabled;
    public final MutableState selectedDays;
    public final MutableState onDaySelected;
    public final MutableState showDialog;
    public final MutableState isEditing;
    public final MutableState timeText;
    public final MutableState pendingChange;
    public final MutableState dayChecked;
    public final MutableState scrollState;
    public final MutableState titleState;
    public final MutableState errorState;
    public final MutableState saveEnabled;
    public final MutableState alarmEnabled;
    public final MutableState dismissState;
    public final MutableState colorState;

    public ReminderOptionsLambda(TimeSpec alarmTime, Context context, TimeSpec startEntry, TimeSpec endEntry,
                                 Function2 dayState, AgendaItem dayFilter, Function0 repeatState, boolean enabled,
                                 MutableState selectedDays, MutableState onDaySelected, MutableState showDialog, MutableState isEditing,
                                 MutableState timeText, MutableState pendingChange, MutableState dayChecked, MutableState scrollState,
                                 MutableState titleState, MutableState errorState, MutableState saveEnabled, MutableState alarmEnabled,
                                 MutableState dismissState, MutableState colorState) {
        this.alarmTime = alarmTime;
        this.context = context;
        this.startEntry = startEntry;
        this.endEntry = endEntry;
        this.dayState = dayState;
        this.dayFilter = dayFilter;
        this.repeatState = repeatState;
        this.enabled = enabled;
        this.selectedDays = selectedDays;
        this.onDaySelected = onDaySelected;
        this.showDialog = showDialog;
        this.isEditing = isEditing;
        this.timeText = timeText;
        this.pendingChange = pendingChange;
        this.dayChecked = dayChecked;
        this.scrollState = scrollState;
        this.titleState = titleState;
        this.errorState = errorState;
        this.saveEnabled = saveEnabled;
        this.alarmEnabled = alarmEnabled;
        this.dismissState = dismissState;
        this.colorState = colorState;
    }

    /**
     * The three arguments arrive untyped and are cast here.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        FlowRowScope scope;
        Composer composer;
        int flags;
        scope = (FlowRowScope) scopeArg;
        composer = (Composer) composerArg;
        flags = ((Integer) flagsArg).intValue();
        scope.getClass();
        // The first argument is false only when flags has bit 16 set and bit 0 clear. For example,
        // flags 16 gives false, while 0 or 17 give true.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            int minutes;
            String labelText;
            Pair alarmRow;
            if (this.alarmTime == null) {
                // Separate group keys for the two branches keep Compose's slot table consistent,
                // whichever branch runs.
                composer.startReplaceGroup(265836601);

                composer.endReplaceGroup();
                alarmRow = null;
            } else {
                TimeSpec alarm = this.alarmTime;
                composer.startReplaceGroup(265836602);

                Context ctx = this.context;
                // minuteOfDay is split into hours and minutes. For example, 450 gives 07:30 in
                // 24-hour mode, or 7:30 AM in an English locale otherwise.
                minutes = alarm.minuteOfDay;
                ctx.getClass();
                String timeFmt = (DateFormat.is24HourFormat(ctx)) ? "HH:mm" : "h:mm a";
                Object[] args = new Object[1];
                LocalTime value = LocalTime.of(
                        minutes / 60,
                        minutes % 60);
                // Uses the FORMAT-category default locale, so AM/PM text follows the user's
                // formatting locale.
                Locale locale = Locale.getDefault(Locale.Category.FORMAT);
                locale.getClass();
                args[0] = value.format(DateTimeFormatter.ofPattern(timeFmt, locale));
                args[0].getClass();
                // The formatted time fills a string resource; the pair keeps the TimeSpec so the
                // handler built below receives that entry.
                alarmRow = new Pair(SecurityUtils.formattedStringResource(2131689556, args, composer), alarm);
                composer.endReplaceGroup();
            }
            Pair[] rows = new Pair[3];
            rows[0] = alarmRow;
            // The start entry's time is formatted with ComposeHelpers2.formatTimeOfDay rather than
            // the pattern used for the alarm.
            String str = (SecurityUtils.formattedStringResource(
                    2131689557,
                    (Object[]) new Object[]{ComposeHelpers2.formatTimeOfDay(this.context, this.startEntry.minuteOfDay)},
                    composer));
            rows[1] = new Pair(str, this.startEntry);
            // DayOfWeek.of(1) is Monday; the end entry's label is its short standalone name, a
            // space, then the formatted time.
            String dayName = DayOfWeek.of(1).getDisplayName(TextStyle.SHORT_STANDALONE, ComposeHelpers2.currentLocale());
            dayName.getClass();
            labelText = Strings.concat(dayName, " ", ComposeHelpers2.formatTimeOfDay(this.context, this.endEntry.minuteOfDay));
            rows[2] = new Pair(labelText, this.endEntry);
            // The row array is converted with ByteArrays.toArrayList, and the loop draws one
            // bubble per resulting element.
            ArrayList items = ByteArrays.toArrayList(rows);
            Iterator iter = items.iterator();
            while (iter.hasNext()) {
                Pair pair = (Pair) iter.next();
                String label = (String) pair.getFirst();
                TimeSpec entry = (TimeSpec) pair.getSecond();
                // The non-short-circuit | makes all four change checks run every time, so Compose
                // records each input on every pass.
                boolean contentChanged = composer.changed(this.dayState)
                        | composer.changedInstance(this.dayFilter)
                        | composer.changedInstance(entry)
                        | composer.changed(this.repeatState);
                Object cached = composer.rememberedValue();
                // A new handler is built on first composition or when any input changed; otherwise
                // the remembered instance is reused.
                if ((contentChanged) || (cached == Composer.Companion.getEmpty())) {
                    cached = new ReminderDayContent(this.dayState, entry, this.repeatState, this.selectedDays, this.dayFilter, this.onDaySelected, this.showDialog, this.isEditing, this.timeText, this.pendingChange, this.dayChecked, this.scrollState, this.titleState, this.errorState, this.saveEnabled, this.alarmEnabled, this.dismissState, this.colorState);
                    composer.updateRememberedValue(cached);
                }
                // rememberComposableLambda keeps one lambda instance per call site across
                // recompositions, updated with the current label.
                MessageBubbleUi.drawBubbleWithDefaults(false,
                        (Function0) cached,
                        ComposableLambdaKt.rememberComposableLambda(-816390184, true, new ReminderLabelContent(label, (byte) 5), composer, 54),
                        null,
                        this.enabled,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        390, 4072);
            }
        } else {
            // When execution is not required, the group's earlier content is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
