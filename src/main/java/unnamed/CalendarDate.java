package unnamed;

/**
 * A calendar day (year, month 1-12, day of month) without time or zone: the dates of the agenda
 * (start dates, occurrences, repeat ends, exceptions, done-until). Compares by calendar order and
 * is equal by value, so it serves as a map key (the month grid looks its dots up by day).
 * Written "yyyy-MM-dd" everywhere it is stored or shown raw; UiUtils.parseIsoDate reads that form
 * back and UiUtils.epochDayToDate builds one from a day count.
 */
public final class CalendarDate implements Comparable<CalendarDate> {
    public final int year;
    /** 1 = January ... 12 = December. */
    public final int month;
    /** Day of the month, from 1. */
    public final int day;

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The day with the given count of days since 1970-01-01 (0 is 1970-01-01, -1 is 1969-12-31). */
    public static CalendarDate ofEpochDay(long epochDay) {
        return UiUtils.epochDayToDate(epochDay);
    }

    /**
     * Days since 1970-01-01, negative before it; the inverse of UiUtils.epochDayToDate. Uses the
     * same March-based year, so February's leap day is the last day of its year.
     */
    public final long toEpochDay() {
        long y = month <= 2 ? year - 1L : year;
        long era = Math.floorDiv(y, 400L);
        long yearOfEra = y - era * 400L;
        // Month index 0 is March, 11 is February: (153 * m + 2) / 5 is the day the month starts on.
        long monthIndex = month > 2 ? month - 3L : month + 9L;
        long dayOfYear = (153L * monthIndex + 2L) / 5L + day - 1L;
        long dayOfEra = yearOfEra * 365L + yearOfEra / 4L - yearOfEra / 100L + dayOfYear;
        return era * 146097L + dayOfEra - 719468L;
    }

    /** The day the given number of days later (earlier when negative). */
    public final CalendarDate plusDays(long days) {
        if (days == 0L) {
            return this;
        }
        return ofEpochDay(toEpochDay() + days);
    }

    /**
     * The given number of months later (earlier when negative), on day {@code dayOfMonth} of that
     * month; a month that has no such day gives its last day ("En los meses que no tengan ese día,
     * se usará el último día del mes"). Monthly and yearly repeats pass the start's day every time,
     * so a 31st comes back as the 31st after a shorter month.
     */
    public final CalendarDate plusMonths(int dayOfMonth, long months) {
        long monthIndex = year * 12L + (month - 1) + months;
        int newYear = (int) Math.floorDiv(monthIndex, 12L);
        int newMonth = (int) Math.floorMod(monthIndex, 12L) + 1;
        int newDay = Math.min(Math.max(dayOfMonth, 1), UiUtils.daysInMonth(newYear, newMonth));
        return new CalendarDate(newYear, newMonth, newDay);
    }

    /** plusMonths under the name the event editor uses (default repeat end: three months on). */
    public final CalendarDate advance(int dayOfMonth, long months) {
        return plusMonths(dayOfMonth, months);
    }

    /** ISO day of the week: 1 = Monday ("L" in LMXJVSD) ... 7 = Sunday ("D"). */
    public final int dayOfWeek() {
        // 1970-01-01 was a Thursday (4).
        return (int) Math.floorMod(toEpochDay() + 3L, 7L) + 1;
    }

    @Override
    public final int compareTo(CalendarDate other) {
        if (year != other.year) {
            return Integer.compare(year, other.year);
        }
        if (month != other.month) {
            return Integer.compare(month, other.month);
        }
        return Integer.compare(day, other.day);
    }

    /** compareTo under the name the recurrence rule uses. */
    public final int compareWith(CalendarDate other) {
        return compareTo(other);
    }

    /** "yyyy-MM-dd", the form the agenda table stores ("2024-03-05"). */
    public final String toIsoString() {
        StringBuilder sb = new StringBuilder(10);
        String y = String.valueOf(year);
        for (int i = y.length(); i < 4; i++) {
            sb.append('0');
        }
        sb.append(y).append('-');
        if (month < 10) {
            sb.append('0');
        }
        sb.append(month).append('-');
        if (day < 10) {
            sb.append('0');
        }
        sb.append(day);
        return sb.toString();
    }

    /** toIsoString under the name the list keys use. */
    public final String asText() {
        return toIsoString();
    }

    /** toIsoString under the name the alarm intents use (extra "ocurrencia"). */
    public final String format() {
        return toIsoString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDate)) {
            return false;
        }
        CalendarDate that = (CalendarDate) other;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public final int hashCode() {
        return (year * 31 + month) * 31 + day;
    }

    @Override
    public final String toString() {
        return toIsoString();
    }
}
