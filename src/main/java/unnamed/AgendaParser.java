package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads an agenda row back into an AgendaItem, the inverse of AgendaRepository.save: cuando_local
 * is "yyyy-MM-dd" (all-day) or "yyyy-MM-ddTHH:MM"; regla is "code;interval[;days][;H=date][;N=count]"
 * with days as letters of "LMXJVSD"; excepciones are comma-separated dates; avisos comma-separated
 * minutes. Parts that do not parse are left out. Used by ChatEngine.processReminders.
 */
public final class AgendaParser {
    private static final String DAYS = "LMXJVSD";

    private AgendaParser() {
    }

    public static AgendaItem parseScheduleEntry(AgendaRow row) {
        DateLimit time = null;
        String when = row.cuandoLocal;
        if (when != null) {
            CalendarDate date = parseDate(when.length() >= 10 ? when.substring(0, 10) : when);
            if (date != null) {
                int minutes = 0;
                if (when.length() == 16 && when.charAt(10) == 'T') {
                    Integer hours = parseInt(when.substring(11, 13));
                    Integer mins = parseInt(when.substring(14, 16));
                    if (hours != null && mins != null) minutes = hours * 60 + mins;
                }
                time = new DateLimit(date, minutes);
            }
        }
        Set exceptions = new LinkedHashSet();
        if (row.excepciones != null) {
            for (String part : row.excepciones.split(",")) {
                CalendarDate date = parseDate(part.trim());
                if (date != null) exceptions.add(date);
            }
        }
        List reminders = new ArrayList();
        if (row.avisos != null) {
            for (String part : row.avisos.split(",")) {
                Integer minutes = parseInt(part.trim());
                if (minutes != null) reminders.add(minutes);
            }
        }
        CalendarDate doneUntil = row.hechaHasta != null ? parseDate(row.hechaHasta) : null;
        return new AgendaItem(row.msgId, row.tipo == 1 ? ItemType.TAREA : ItemType.CITA, row.diaEntero, time, row.zona, row.duracionMin,
                row.regla != null ? parseRule(row.regla) : null, exceptions, reminders, row.proximo, row.avisado, row.pospuesto,
                row.hecha, doneUntil, row.etiqueta != null ? row.etiqueta : 0);
    }

    /** Null when the rule's frequency or interval does not parse. */
    public static RecurrenceRule parseRule(String text) {
        String[] parts = text.split(";");
        if (parts.length < 2 || parts[0].length() != 1) return null;
        Frequency frequency = null;
        for (Frequency candidate : Frequency.values()) {
            if (candidate.code == parts[0].charAt(0)) frequency = candidate;
        }
        Integer interval = parseInt(parts[1]);
        if (frequency == null || interval == null) return null;
        Set days = new LinkedHashSet();
        CalendarDate until = null;
        Integer count = null;
        for (int i = 2; i < parts.length; i++) {
            String part = parts[i];
            if (part.startsWith("H=")) {
                until = parseDate(part.substring(2));
            } else if (part.startsWith("N=")) {
                count = parseInt(part.substring(2));
            } else {
                for (int j = 0; j < part.length(); j++) {
                    int day = DAYS.indexOf(part.charAt(j));
                    if (day >= 0) days.add(day + 1);
                }
            }
        }
        return new RecurrenceRule(frequency, interval, days, until, count);
    }

    /** "yyyy-MM-dd"; null when it does not parse. */
    public static CalendarDate parseDate(String text) {
        if (text.length() != 10 || text.charAt(4) != '-' || text.charAt(7) != '-') return null;
        Integer year = parseInt(text.substring(0, 4));
        Integer month = parseInt(text.substring(5, 7));
        Integer day = parseInt(text.substring(8, 10));
        if (year == null || month == null || day == null || month < 1 || month > 12 || day < 1 || day > 31) return null;
        return new CalendarDate(year, month, day);
    }

    private static Integer parseInt(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
