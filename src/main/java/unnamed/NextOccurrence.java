package unnamed;

/**
 * An occurrence of an agenda item found by AgendaItem.nextOccurrence: the instant it falls on
 * (epoch seconds) and its day in the item's zone. Only AgendaItem builds it.
 */
public final class NextOccurrence {
    public final long timestamp;
    public final CalendarDate date;

    public NextOccurrence(long timestamp, CalendarDate date) {
        this.timestamp = timestamp;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextOccurrence)) {
            return false;
        }
        NextOccurrence that = (NextOccurrence) other;
        return timestamp == that.timestamp && date.equals(that.date);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(timestamp) * 31 + date.hashCode();
    }

    @Override
    public final String toString() {
        return "Ocurrencia(instante=" + timestamp + ", fecha=" + date + ")";
    }
}
