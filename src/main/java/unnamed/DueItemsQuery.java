/*
 * Runs one of three due-item queries on the repository's database when invoked, chosen by kind,
 * each returning rows whose time is at or before cutoff. Kind 0 reads agenda entries ordered by
 * effective time through ChatDatabase.readMessage, kind 1 builds Reminder objects from messages
 * that carry a reminder time, and any other kind collects ids of scheduled messages and then
 * resolves each through findGroupRecord. Each branch hands its QueryResult and any thrown error to
 * ComposeUtils2.closeQuietly in a finally block.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DueItemsQuery implements Function0 {
    public final byte kind;
    public final ChatDatabase repository;
    /**
     * Bound as String.valueOf of the double and cast back with CAST(? AS REAL) in SQL, so the
     * comparison with the stored times is numeric, not textual.
     */
    public final double cutoff;

    public DueItemsQuery(ChatDatabase repository, double cutoff, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.cutoff = cutoff;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 pick their own branch; every other byte value falls to the
        // scheduled-message branch.
        switch (this.kind) {
            case 0:
                ArrayList agendaList = new ArrayList();
                // A postponed time overrides proximo: with proximo 100, pospuesto 200 and cutoff
                // 150 the row is not due; rows where both are null are left out.
                QueryResult agendaCursor = this.repository.db.query("SELECT msg_id, tipo, dia_entero, cuando_local, zona, duracion_min, regla, excepciones, avisos, proximo, avisado, pospuesto, hecha, hecha_hasta, etiqueta FROM agenda WHERE COALESCE(pospuesto, proximo) IS NOT NULL AND COALESCE(pospuesto, proximo) <= CAST(? AS REAL) ORDER BY COALESCE(pospuesto, proximo)", new String[]{String.valueOf(this.cutoff)});
                Throwable agendaError = null;
                try {
                    Cursor cursor = agendaCursor.cursor;
                    while (cursor.moveToNext()) {
                        // readMessage gets the QueryResult wrapper, whose cursor the loop has just
                        // moved to the current row.
                        agendaList.add(ChatDatabase.readMessage(agendaCursor));
                    }
                } catch (Throwable e) {
                    // The error is kept so the finally block can pass it along before it is
                    // rethrown.
                    agendaError = e;
                    throw e;
                } finally {
                    ComposeUtils2.closeQuietly(agendaCursor, agendaError);
                }
                return agendaList;
            case 1:
                ArrayList ret = new ArrayList();
                QueryResult res = this.repository.db.query("SELECT id, peer_id, body FROM messages WHERE recordatorio IS NOT NULL AND recordatorio <= CAST(? AS REAL)", new String[]{String.valueOf(this.cutoff)});
                Throwable ex = null;
                Cursor c = res.cursor;
                try {
                    while (c.moveToNext()) {
                        String id = c.getString(0);
                        String peidx = c.getString(1);
                        String bodye = c.getString(2);
                        // A null id or peer_id throws here, while a null body becomes an empty
                        // string.
                        Intrinsics.checkNotNull(id);
                        Intrinsics.checkNotNull(peidx);
                        if (bodye == null) {
                            bodye = "";
                        }
                        ret.add(new Reminder(id, peidx, bodye));
                    }
                } catch (Throwable e) {
                    ex = e;
                    throw e;
                } finally {
                    ComposeUtils2.closeQuietly(res, ex);
                }
                return ret;
            default:
                ArrayList subList = new ArrayList();
                // Only rows still in state programado count, oldest scheduled time first.
                QueryResult cur = this.repository.db.query("SELECT id FROM messages WHERE state = 'programado' AND programado IS NOT NULL AND programado <= CAST(? AS REAL) ORDER BY programado", new String[]{String.valueOf(this.cutoff)});
                Throwable err = null;
                Cursor cur2 = cur.cursor;
                try {
                    while (cur2.moveToNext()) {
                        String idval = cur2.getString(0);
                        subList.add(idval);
                    }
                } catch (Throwable e) {
                    err = e;
                    throw e;
                } finally {
                    ComposeUtils2.closeQuietly(cur, err);
                }

                ChatDatabase lastMsg = this.repository;
                ArrayList groupRecords = new ArrayList();
                // Lookups run only after the cursor is closed; ids with no record are skipped and
                // the rest keep the query's order.
                for (Object item : subList) {
                    MessageRow rec = lastMsg.findGroupRecord((String)item);
                    if (rec != null) groupRecords.add(rec);
                }
                return groupRecords;
        }
    }
}
