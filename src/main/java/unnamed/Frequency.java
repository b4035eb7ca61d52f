package unnamed;

/**
 * How often a recurrence rule repeats. RecurrenceRule switches on the ordinal (0 daily, 1 weekly,
 * 2 monthly, 3 yearly). {@link #code} is the one character that starts a stored rule
 * ("S;2;LX" is every two weeks on Monday and Wednesday); the agenda parser finds the frequency by
 * it.
 */
public enum Frequency {
    DIARIA('D'),
    SEMANAL('S'),
    MENSUAL('M'),
    ANUAL('A');

    public final char code;

    Frequency(char code) {
        this.code = code;
    }
}
