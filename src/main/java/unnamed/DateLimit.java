package unnamed;

/**
 * A local date and time of day without zone: the day plus minutes since midnight (545 is 09:05).
 * The start of an agenda item, the limits of the reminder picker and what
 * MathUtils.fromEpochSeconds gives for an instant in the device's zone. Other files read the same
 * record as TimeSpec (AgendaRepository) and ScheduledTime (ItemRowContent).
 */
public final class DateLimit extends TimeSpec {
    public final CalendarDate date;
    /** Minutes since midnight, 0 to 1439. */
    public final int minutes;
    /** date under its original short name (ItemRowContent). */
    public final CalendarDate a;

    public DateLimit(CalendarDate date, int minutes) {
        super(minutes);
        this.date = date;
        this.minutes = minutes;
        this.a = date;
    }

    /**
     * A sort key that orders by date, then time: minutes since 1970-01-01 00:00 of the same wall
     * clock. Zone-free, so it only compares values of one zone.
     */
    public final long value() {
        return date.toEpochDay() * 1440L + minutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateLimit)) {
            return false;
        }
        DateLimit that = (DateLimit) other;
        return minutes == that.minutes && date.equals(that.date);
    }

    @Override
    public final int hashCode() {
        return date.hashCode() * 31 + minutes;
    }

    @Override
    public final String toString() {
        return "FechaHora(fecha=" + date + ", minutos=" + minutes + ")";
    }
}
