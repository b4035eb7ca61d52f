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

/**
 * Renders one bubble per reminder time in the order alarm, start entry, end entry; the alarm row
 * exists only when alarmTime is non-null.
 */
public final class ReminderOptionsLambda implements Function3 {
    public final TimeSpec alarmTime;
    public final Context context;
    public final TimeSpec startEntry;
    public final TimeSpec endEntry;
    public final Function2 dayState;
    public final AgendaItem dayFilter;
    public final Function0 repeatState;
    public final boolean enabled;
    public final ek2 selectedDays;
    public final ek2 onDaySelected;
    public final ek2 showDialog;
    public final ek2 isEditing;
    public final ek2 timeText;
    public final ek2 pendingChange;
    public final ek2 dayChecked;
    public final ek2 scrollState;
    public final ek2 titleState;
    public final ek2 errorState;
    public final ek2 saveEnabled;
    public final ek2 alarmEnabled;
    public final ek2 dismissState;
    public final ek2 colorState;

    public ReminderOptionsLambda(TimeSpec alarmTime, Context context, TimeSpec startEntry, TimeSpec endEntry,
                                 Function2 dayState, AgendaItem dayFilter, Function0 repeatState, boolean enabled,
                                 ek2 selectedDays, ek2 onDaySelected, ek2 showDialog, ek2 isEditing,
                                 ek2 timeText, ek2 pendingChange, ek2 dayChecked, ek2 scrollState,
                                 ek2 titleState, ek2 errorState, ek2 saveEnabled, ek2 alarmEnabled,
                                 ek2 dismissState, ek2 colorState) {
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

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        EmptyFactory scope;
        vi0 composer;
        int flags;
        scope = (EmptyFactory) scopeArg;
        composer = (vi0) composerArg;
        flags = ((Integer) flagsArg).intValue();
        scope.getClass();
        // Only bit 0 and bit 4 of flags are read: 16 gives false, while 0, 1 and 17 give true.
        if (composer.T(flags & 1, (flags & 17) != 16)) {
            int minutes;
            String labelText;
            Pair alarmRow;
            // With no alarm time there is no alarm row, and rows[0] stays null.
            if (this.alarmTime == null) {
                composer.c0(265836601);

                composer.q(false);
                alarmRow = null;
            } else {
                TimeSpec alarm = this.alarmTime;
                composer.c0(265836602);

                Context ctx = this.context;
                minutes = alarm.minuteOfDay;
                ctx.getClass();
                // The pattern follows the device's 24-hour setting, so 13:05 shows as "13:05" or
                // "1:05 PM".
                String timeFmt = (DateFormat.is24HourFormat(ctx)) ? "HH:mm" : "h:mm a";
                Object[] args = new Object[1];
                // minuteOfDay must lie in 0..1439: 545 gives 09:05, while 1440 gives hour 24 and
                // LocalTime.of throws.
                LocalTime value = LocalTime.of(
                        minutes / 60,
                        minutes % 60);
                // The FORMAT category is used so the AM/PM text follows the user's formatting
                // locale rather than the display locale.
                Locale locale = Locale.getDefault(Locale.Category.FORMAT);
                locale.getClass();
                args[0] = value.format(DateTimeFormatter.ofPattern(timeFmt, locale));
                args[0].getClass();
                alarmRow = new Pair(SecurityUtils.formattedStringResource(2131689556, args, composer), alarm);
                composer.q(false);
            }
            Pair[] rows = new Pair[3];
            rows[0] = alarmRow;
            String str = (SecurityUtils.formattedStringResource(
                    2131689557,
                    (Object[]) new Object[]{ComposeHelpers2.formatTimeOfDay(this.context, this.startEntry.minuteOfDay)},
                    composer));
            rows[1] = new Pair(str, this.startEntry);
            // DayOfWeek.of(1) is always Monday, so the end row is labelled with the short
            // standalone Monday name, a space and the end time.
            String dayName = DayOfWeek.of(1).getDisplayName(TextStyle.SHORT_STANDALONE, ComposeHelpers2.currentLocale());
            dayName.getClass();
            labelText = Strings.concat(dayName, " ", ComposeHelpers2.formatTimeOfDay(this.context, this.endEntry.minuteOfDay));
            rows[2] = new Pair(labelText, this.endEntry);
            ArrayList items = ByteArrays.toArrayList(rows);
            Iterator iter = items.iterator();
            while (iter.hasNext()) {
                Pair pair = (Pair) iter.next();
                String label = (String) pair.getFirst();
                TimeSpec entry = (TimeSpec) pair.getSecond();
                // Uses | rather than || so all four checks run on every pass; an earlier true
                // never skips a later call.
                boolean contentChanged = composer.g(this.dayState)
                        | composer.i(this.dayFilter)
                        | composer.i(entry)
                        | composer.g(this.repeatState);
                Object cached = composer.Q();
                // A new ReminderDayContent is built only when an input changed or the slot holds
                // the EMPTY sentinel; otherwise the cached one is reused.
                if ((contentChanged) || (cached == ComposerConstants.EMPTY)) {
                    cached = new ReminderDayContent(this.dayState, entry, this.repeatState, this.selectedDays, this.dayFilter, this.onDaySelected, this.showDialog, this.isEditing, this.timeText, this.pendingChange, this.dayChecked, this.scrollState, this.titleState, this.errorState, this.saveEnabled, this.alarmEnabled, this.dismissState, this.colorState);
                    composer.m0(cached);
                }
                // Every row gets the same enabled value and differs only in its label and its
                // cached content.
                MessageBubbleUi.drawBubbleWithDefaults(false,
                        (Function0) cached,
                        ComposeHelpers2.composableLambda(-816390184, new ReminderLabelContent(label, (byte) 5), composer),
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
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
