package unnamed;

/**
 * Where an agenda list entry comes from. The order follows the screens' ordinal switches:
 * ENTRADA (0, an appointment entry; kind filter 1 needs it with a CITA item), PENDIENTE (1, a
 * pending task; kind filter 2), RECORDATORIO (2, a message reminder: ic_reminder icon) and
 * PROGRAMADO (3, a scheduled message: ic_scheduled icon).
 */
public enum EntryStatus {
    ENTRADA,
    PENDIENTE,
    RECORDATORIO,
    PROGRAMADO
}
