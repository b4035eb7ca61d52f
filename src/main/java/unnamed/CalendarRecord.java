package unnamed;

/**
 * A calendar item as stored, in text form, before CloseUtil.toCalendarEntry checks it: date is
 * "yyyy-MM-dd" or "yyyy-MM-ddTHH:mm", recurrence "code;interval[;days][;H=date][;N=count]",
 * exceptions comma-separated dates, reminders comma-separated minutes, endDate "yyyy-MM-dd".
 * type 1 is a task, anything else an appointment.
 */
public final class CalendarRecord {
    public final String id;
    public final int type;
    public final String date;
    public final boolean allDay;
    public final String title;
    public final Integer color;
    public final String recurrence;
    public final String exceptions;
    public final String reminders;
    public final Double latitude;
    public final Double longitude;
    public final Double altitude;
    public final Double accuracy;
    public final String endDate;
    public final int priority;

    public CalendarRecord(String id, int type, String date, boolean allDay, String title, Integer color, String recurrence, String exceptions, String reminders,
            Double latitude, Double longitude, Double altitude, Double accuracy, String endDate, int priority) {
        this.id = id;
        this.type = type;
        this.date = date;
        this.allDay = allDay;
        this.title = title;
        this.color = color;
        this.recurrence = recurrence;
        this.exceptions = exceptions;
        this.reminders = reminders;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.endDate = endDate;
        this.priority = priority;
    }
}
