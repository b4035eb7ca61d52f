package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sort-key selectors (a "kind" class: one lambda per kind) handed to compareBy. AgendaScreens sorts
 * the selected day's agenda lines with compareBy(kind 14, kind 15, kind 16), each key breaking the
 * ties of the one before:
 * 14 the line's instant (epoch seconds; a line without one sorts first, as compareValues puts null
 *    first; on a day list every line has one),
 * 15 the title,
 * 16 the message id (so lines of equal time and title keep one fixed order).
 * Kind 6 (MultiTask: the muxer's track list sorted after each add) is another use of the name, a
 * Comparator of TrackEntry; it is not written here because TrackEntry does not exist yet.
 */
public final class EntryComparator implements Function1 {
    private final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AgendaEntry entry = (AgendaEntry) value;
        switch (kind) {
            case 14:
                return entry.epochSeconds;
            case 15:
                return entry.title;
            case 16:
                return entry.messageId;
            default:
                throw new IllegalStateException("EntryComparator: no selector of kind " + kind);
        }
    }
}
