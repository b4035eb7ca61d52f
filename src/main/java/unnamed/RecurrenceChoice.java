package unnamed;

/**
 * The repeat choice of the agenda's event editor (AgendaScreens.eventEditor, buildRecurrence),
 * in ordinal order: no repeat, the presets daily, weekly, every two weeks, monthly, yearly, and a
 * custom rule read from the editor's fields.
 */
public enum RecurrenceChoice implements RepeatPreset {
    NUNCA,
    DIA,
    SEMANA,
    DOS_SEMANAS,
    MES,
    ANIO,
    OTRA
}
