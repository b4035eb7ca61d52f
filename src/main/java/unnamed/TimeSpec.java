package unnamed;

/**
 * A time of day as the event editor's quick-date chips read it (ReminderOptionsLambda): the
 * minutes since midnight of a DateLimit, the only class that extends it.
 */
public abstract class TimeSpec {
    /** Minutes since midnight, 0 to 1439 (DateLimit.minutes). */
    public final int minuteOfDay;

    protected TimeSpec(int minuteOfDay) {
        this.minuteOfDay = minuteOfDay;
    }
}
