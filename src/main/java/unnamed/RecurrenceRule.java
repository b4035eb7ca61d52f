/*
 * Describes how an event repeats (frequency, step, weekdays, optional end date and occurrence cap)
 * and expands that into concrete CalendarDate occurrences. occurrences skips whole periods that
 * lie before rangeEnd, then walks period by period. For each period it builds the candidate dates
 * and filters them against start, the end bound, the count cap and rangeEnd. It stops at limit,
 * after 1000 periods, or past year 9998. equals, hashCode and toString cover all five fields, and
 * the static helpers pass editor state and rule text through to AgendaScreens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RecurrenceRule {
    public final Frequency frequency;
    /**
     * Step between periods in units of the frequency; it divides the skipped span and multiplies
     * the period index.
     */
    public final int interval;
    public final Set days;
    public final CalendarDate until;
    /**
     * Cap on total occurrences counted from start, including those that fall before rangeEnd; null
     * means no cap.
     */
    public final Integer count;

    public RecurrenceRule(Frequency frequency, int interval, Set days, CalendarDate until, Integer count) {
        this.frequency = frequency;
        this.interval = interval;
        this.days = days;
        this.until = until;
        this.count = count;
    }

    /**
     * Generates at most [limit] occurrences of this rule counted from [start], keeping only those on or after
     * [rangeEnd]. Generation stops past the earlier of [until] and [upTo], or once [count] occurrences are reached.
     */
    public final ArrayList occurrences(
            CalendarDate start,
            CalendarDate rangeEnd,
            int limit,
            CalendarDate upTo) {
        int fromMonth = rangeEnd.month;
        int fromYear = rangeEnd.year;
        int startMonth = start.month;
        int startYear = start.year;
        int startDay = start.day;
        // Capacity is clamped to 0..64, so a negative limit allocates nothing and a very large one
        // stays bounded.
        ArrayList result = new ArrayList(Math.max(0, Math.min(limit, 64)));
        if (limit <= 0) {
            return result;
        }
        // end may be null, in which case only count, limit, the attempt cap and the year bound
        // stop generation.
        CalendarDate end = (CalendarDate) sd0.J0(qi.n0(new CalendarDate[]{this.until, upTo}));
        // Weekly rules use the listed weekday numbers, or start's own weekday when none are
        // listed; other frequencies keep an empty list.
        List weekdays = this.frequency == Frequency.SEMANAL
                ? (List) sd0.P0((Iterable) (this.days.isEmpty() ?
                        dl3.J(Integer.valueOf(start.dayOfWeek())) : this.days)) : EmptyList.INSTANCE;
        long periods = 0;
        // Skip the whole periods that lie before rangeEnd.
        if (rangeEnd.compareWith(start) > 0) {
            // The cases count days, weeks aligned to weekday 1, months and years between start and
            // rangeEnd, each divided by interval. For months, start in month 1 and rangeEnd in
            // month 7 of the same year with interval 2 give 6 / 2 = 3 periods.
            switch (this.frequency.ordinal()) {
                case 0:
                    periods = (rangeEnd.toEpochDay() - start.toEpochDay()) / this.interval;
                    break;
                case 1:
                    long startWeek = start.plusDays(-(long) (start.dayOfWeek() - 1)).toEpochDay();
                    periods = (rangeEnd.plusDays(-(long) (rangeEnd.dayOfWeek() - 1)).toEpochDay() - startWeek) /
                            7L /
                            (this.interval);
                    break;
                case 2:
                    periods = (((fromYear * 12L) + fromMonth) - ((startYear * 12L) + startMonth)) / this.interval;
                    break;
                case 3:
                    periods = ((((fromYear * 12L) + fromMonth) - ((startYear * 12L) + startMonth)) / 12L) / this.interval;
                    break;
                default:
                    AssertionHelper.failNoBranch();
                    return null;
            }
            // Backs off one period so that a period whose dates may still reach rangeEnd gets
            // generated; the example above resumes at period 2, and dates before rangeEnd are
            // dropped later.
            periods = Math.max(0L, periods - 1);
        }
        List candidates;
        int attempts = 0;
        while (true) {
            // The 1000-attempt cap bounds the loop even when every candidate is filtered out.
            if (attempts >= 1000 || result.size() >= limit) {
                break;
            }
            attempts++;
            switch (this.frequency.ordinal()) {
                case 0:
                    candidates = ua2.T(start.plusDays(
                            (this.interval) * periods));
                    break;
                case 1:
                    // Moves start back to its weekday-1 day, then forward interval*periods weeks;
                    // weekday number w then maps to that day plus w-1.
                    CalendarDate weekStart = start.plusDays(-(long) (start.dayOfWeek() - 1))
                            .plusDays(
                                    (this.interval) * periods * 7L);
                    ArrayList weekDates = new ArrayList(
                            td0.q0(weekdays, 10));
                    Iterator weekdayIterator = weekdays.iterator();
                    while (weekdayIterator.hasNext()) {
                        weekDates.add(weekStart.plusDays(
                                ((Number) weekdayIterator.next()).intValue() - 1));
                    }
                    candidates = weekDates;
                    break;
                case 2:
                    // start's own day is passed along with the month offset on each step, and
                    // yearly rules use 12 months per step.
                    candidates = ua2.T(
                            start.plusMonths(
                                    startDay, (this.interval) * periods));
                    break;
                case 3:
                    candidates = ua2.T(
                            start.plusMonths(
                                    startDay, (this.interval) * periods * 12L));
                    break;
                default:
                    AssertionHelper.failNoBranch();
                    return null;
            }
            int index = 0;
            Iterator candidateIterator = candidates.iterator();
            while (candidateIterator.hasNext()) {
                int nextIndex = index + 1;
                CalendarDate date = (CalendarDate) candidateIterator.next();
                // Dates before start are skipped but still advance index, which the weekly count
                // below relies on.
                if (date.compareWith(start) >= 0) {
                    if (end != null &&
                            date.compareWith(end) > 0) {
                        // Passing end ends the whole expansion, not just this period.
                        return result;
                    }
                    Integer maxCount = this.count;
                    if (maxCount != null) {
                        // Number of occurrences that come before this one.
                        long passed;
                        if (this.frequency != Frequency.SEMANAL) {
                            passed = periods;
                        } else {
                            // Counts the listed weekdays falling on or after start's weekday, i.e.
                            // the occurrences in the first week.
                            int onOrAfterStart;
                            if (weekdays.isEmpty()) {
                                onOrAfterStart = 0;
                            } else {
                                Iterator dayIterator = weekdays.iterator();
                                onOrAfterStart = 0;
                                while (dayIterator.hasNext()) {
                                    if (((Number) dayIterator.next()).intValue() >=
                                            start.dayOfWeek() &&
                                            ++onOrAfterStart < 0) {
                                        ua2.i0();
                                        throw null;
                                    }
                                }
                            }
                            // Example: weekdays 1, 3, 5 with start on weekday 3 give
                            // onOrAfterStart 2. In period 0 the date at index 2 has 2 - (3 - 2) =
                            // 1 earlier occurrence; in period 2 index 0 has (2 - 1) * 3 + 2 + 0 =
                            // 5.
                            passed =
                                    periods == 0L ? index - (weekdays.size() - onOrAfterStart) :
                                            (periods - 1L) * weekdays.size() + onOrAfterStart + index;
                        }
                        // With count 5, that period-2 date would be the sixth occurrence and stops
                        // generation.
                        if (passed >= maxCount.intValue()) {
                            return result;
                        }
                    }
                    // Only dates on or after rangeEnd are kept, though earlier ones were still
                    // counted toward count above.
                    if (date.compareWith(rangeEnd) >= 0 &&
                            result.size() < limit) {
                        result.add(date);
                    }
                }
                index = nextIndex;
            }
            CalendarDate last = (CalendarDate) sd0.H0(candidates);
            // Stops once the date sd0.H0 takes from this period's candidates is past year 9998.
            if (last.year > 9998) {
                break;
            }
            periods++;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecurrenceRule)) {
            return false;
        }
        RecurrenceRule other = (RecurrenceRule) o;
        // Compares all five fields, the same ones hashCode uses, so equal rules hash alike.
        if (frequency != other.frequency) {
            return false;
        }
        if (interval != other.interval) {
            return false;
        }
        if (!Intrinsics.areEqual(days, other.days)) {
            return false;
        }
        if (!Intrinsics.areEqual(until, other.until)) {
            return false;
        }
        if (!Intrinsics.areEqual(count, other.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null until or count
        // contributes 0.
        int result = frequency.hashCode() * 31;
        int withInterval = HashMixer.mix(this.interval, result, 31);
        int withDays = (days.hashCode() + withInterval) * 31;
        CalendarDate until = this.until;
        int withUntil = (withDays + (until == null ? 0 : until.hashCode())) * 31;
        Integer count = this.count;
        return withUntil + (count != null ? count.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Regla(cada=" + frequency + ", intervalo=" + interval + ", dias=" + days + ", hasta=" + until + ", veces=" + count + ")";
    }

    public RecurrenceRule(Frequency frequency, int defaultsMask) {
        // Bit 2 of defaultsMask set gives interval 1, clear gives 2, so mask 2 yields interval 1
        // and mask 0 interval 2. No weekdays, end date or count are set.
        this(frequency, (defaultsMask & 2) != 0 ? 1 : 2, EmptySet.INSTANCE, null, null);
    }

    /**
     * The rule the event editor's eight repeat states make (AgendaScreens.buildRecurrence, same
     * order), under the name the editor's summary row (ComposeScreenLambda kind 2) calls; null
     * when the event does not repeat.
     */
    public static RecurrenceRule metadataTasks(androidx.compose.runtime.MutableState choiceState, androidx.compose.runtime.MutableState frequencyState,
            androidx.compose.runtime.MutableState intervalState, androidx.compose.runtime.MutableState daysState, androidx.compose.runtime.MutableState untilState,
            androidx.compose.runtime.MutableState endTypeState, androidx.compose.runtime.MutableState startDateState, androidx.compose.runtime.MutableState countState) {
        return AgendaScreens.buildRecurrence(choiceState, frequencyState, intervalState, daysState, untilState, endTypeState, startDateState, countState);
    }

    /** The rule's text (AgendaScreens.recurrenceLabel), under the name the summary row calls. */
    public static String nextPresentationLabel(RecurrenceRule rule, androidx.compose.runtime.Composer composer) {
        return AgendaScreens.recurrenceLabel(rule, composer);
    }
}
