package unnamed;

/**
 * The kind of an agenda item attached to a message: an appointment (CITA) or a task (TAREA).
 * The order is the stored one: AgendaRepository.save writes TAREA as 1 and CITA as 0.
 */
public enum ItemType {
    CITA,
    TAREA
}
