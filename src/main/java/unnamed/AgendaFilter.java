package unnamed;

/**
 * The kind filter of the agenda list, in the order of its chips (AgendaScreens.matchesFilter
 * switches on the ordinal): everything, appointments, tasks, done entries.
 */
public enum AgendaFilter {
    TODO,
    CITAS,
    TAREAS,
    HECHAS
}
