/*
 * Runs one of three read-only checks on a transfer's outgoing fragments. The kind byte, fixed at
 * construction, picks the check, which runs when invoke is called. Kind 0 returns a Pair of the
 * expected total and the acknowledged count. Kind 1 returns whether the transfer counts as fully
 * acknowledged, and any other kind tests one bit of a stored bitmap. The threshold field is the
 * expected fragment count in kinds 0 and 1 and a bit index otherwise, and every query result is
 * closed on both the normal and the exception path before the value is returned.
 */
package unnamed;

import android.database.Cursor;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class FragmentAckQuery implements Function0 {
    public final byte kind;
    public final ChatDatabase database;
    public final String transferId;
    public final int threshold;

    /**
     * Argument order differs from field order: the kind byte comes last, and threshold means
     * either a count or a bit position depending on that byte.
     */
    public FragmentAckQuery(ChatDatabase chatDatabase, String str, int threshold, byte b) {
        this.kind = b;
        this.database = chatDatabase;
        this.transferId = str;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean result = false;
        int threshold = this.threshold;
        String transferId = this.transferId;
        ChatDatabase database = this.database;
        switch (kind) {
            case 0:
                {
                    // Fragments are found by id prefix: transferId "abc" becomes the LIKE pattern
                    // "abc-%", which matches ids such as "abc-0" and "abc-12". COUNT and SUM are
                    // computed in one pass over those rows.
                    QueryResult queryResult = database.connection.query("SELECT COUNT(*), SUM(CASE WHEN state='acked' THEN 1 ELSE 0 END) FROM messages WHERE msg_type='fragment' AND direction='outgoing' AND id LIKE ?",
                            new String[]{transferId.concat("-%")});
                    Cursor cursor = queryResult.cursor;
                    Pair counts;
                    try {
                        if (cursor.moveToFirst()) {
                            // The total never drops below the expected count. With threshold 10
                            // and 7 stored rows of which 3 are acked, the result is (10, 3), while
                            // 12 stored rows give (12, acked).
                            Integer total = Math.max(threshold, cursor.getInt(0));
                            Integer acked = cursor.getInt(1);
                            counts = new Pair(total, acked);
                        } else {
                            Integer total = threshold;
                            Integer acked = 0;
                            counts = new Pair(total, acked);
                        }
                    } catch (Throwable th) {
                        // Rethrowing inside a try with a finally closes the result with the
                        // pending throwable attached and then propagates the original error; the
                        // normal path closes with null after the catch.
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(queryResult, th);
                        }
                    }
                    Closeables.closeFinally(queryResult, null);
                    return counts;
                }
            case 1:
                {
                    SqlDatabase sqlDatabase = database.connection;
                    QueryResult queryResult = sqlDatabase.query("SELECT COUNT(*) FROM messages WHERE msg_type='fragment' AND direction='outgoing' AND id LIKE ? AND state='acked'",
                            new String[]{transferId.concat("-%")});
                    Cursor cursor = queryResult.cursor;
                    int ackedCount;
                    try {
                        if (cursor.moveToFirst()) {
                            ackedCount = cursor.getInt(0);
                        } else {
                            ackedCount = 0;
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(queryResult, th);
                        }
                    }
                    Closeables.closeFinally(queryResult, null);
                    // A positive threshold is the expected fragment count: threshold 5 with 5
                    // acked rows gives true, and with 4 gives false.
                    if (threshold > 0) {
                        if (ackedCount >= threshold) {
                            result = true;
                        }
                    } else {
                        // With no expected count, completion means at least one acked fragment and
                        // no fragment in any other state. Zero rows therefore give false, as does
                        // one unacked row among acked ones; LIMIT 1 suffices because only
                        // existence matters.
                        QueryResult pendingResult = sqlDatabase.query("SELECT 1 FROM messages WHERE msg_type='fragment' AND direction='outgoing' AND id LIKE ? AND state <> 'acked' LIMIT 1",
                                new String[]{transferId.concat("-%")});
                        boolean hasPending;
                        try {
                            hasPending = pendingResult.cursor.moveToFirst();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(pendingResult, th);
                            }
                        }
                        Closeables.closeFinally(pendingResult, null);
                        if (ackedCount > 0 && !hasPending) {
                            result = true;
                        }
                    }
                    return result;
                }
            default:
                {
                    // This branch looks the transfer up by its exact id rather than by fragment
                    // prefix, and threshold serves as the zero-based fragment index.
                    QueryResult queryResult = database.connection.query("SELECT recibidos FROM transferencias WHERE id = ?", new String[]{transferId});
                    Cursor cursor = queryResult.cursor;
                    try {
                        // The blob is a bitmap with one bit per received fragment.
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            byte[] blob = cursor.getBlob(0);
                            if (blob != null) {
                                // Bits are numbered least significant first within each byte, so
                                // index 11 reads byte 1 with mask 1 << 3 = 8. An index past the
                                // end of the blob, a missing row or a null column all leave the
                                // result false.
                                int byteIndex = threshold / 8;
                                if (byteIndex < blob.length && (blob[byteIndex] & 1 << threshold % 8) != 0) {
                                    result = true;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(queryResult, th);
                        }
                    }
                    Closeables.closeFinally(queryResult, null);
                    return result;
                }
        }
    }
}
