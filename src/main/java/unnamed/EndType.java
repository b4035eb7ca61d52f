package unnamed;

/**
 * How a custom repeat rule ends in the agenda's event editor (AgendaScreens.buildRecurrence,
 * RepeatPickerContent): never, on a date (until), or after a number of times (count).
 */
public enum EndType {
    NUNCA,
    FECHA,
    VECES
}
