package unnamed;

/**
 * The agenda (AgendaRepository) under the names DispatchTask3 kind 0 uses when it skips one
 * occurrence of a repeating item; ChatEngine.records() hands it out. Items go in and out as
 * PeerRecord.
 */
public final class RecordStore {
    public final AgendaRepository agenda;

    public RecordStore(AgendaRepository agenda) {
        this.agenda = agenda;
    }

    /** The item with this message id, or null. */
    public final PeerRecord find(String msgId) {
        AgendaItem item = agenda.findById(msgId);
        return item != null ? new PeerRecord(item) : null;
    }

    /** The record with its next occurrence worked out again from now (epoch seconds). */
    public final PeerRecord stamp(PeerRecord record, double now) {
        return new PeerRecord(agenda.advanceTo(record.item, now));
    }

    public final void save(PeerRecord record) {
        agenda.save(record.item);
    }
}
