/*
 * Holds every column value for one message and, when invoked, writes it as a new row of the
 * messages table through database.db. The stored state is the given state or, if that is null, a
 * value derived from direction. Creation time and next-retry time share one seconds value taken at
 * invoke time. Because the insert uses INSERT OR IGNORE, SQLite skips a row that breaks a
 * uniqueness, primary-key, NOT NULL or CHECK constraint instead of raising an error, so a repeated
 * insert does not throw.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageRecord implements Function0
{
    public final Integer ephemeralTtl;
    public final String groupParent;
    public final boolean gap;
    public final String messageId;
    public final byte[] ciphertext;
    public final String sender;
    public final String footer;
    public final int headerBytes;
    public final String bucketSize;
    public final long reelExpiresAt;
    public final String body;
    public final Integer fragmentIndex;
    public final long reelPublished;
    public final String reelId;
    public final String peerId;
    public final ChatStore database;
    public final String previousAuthor;
    public final int viewOnce;
    public final String state;
    public final String msgType;
    public final String mentions;
    public final String replyTo;
    public final String direction;
    public final int reelIndex;
    public final int tailBytes;
    public final int mentionsMe;
    public final Integer totalFragments;
    
    public MessageRecord(final String state, final String direction, final ChatStore database, final String messageId, final String peerId, final byte[] ciphertext, final String body, final String msgType, final String bucketSize, final Integer fragmentIndex, final Integer totalFragments, final Integer ephemeralTtl, final String replyTo, final String sender, final String groupParent, final String footer, final int viewOnce, final String mentions, final int mentionsMe, final int headerBytes, final int tailBytes, final String reelId, final int reelIndex, final long reelPublished, final long reelExpiresAt, final String previousAuthor, final boolean gap) {
        this.state = state;
        this.direction = direction;
        this.database = database;
        this.messageId = messageId;
        this.peerId = peerId;
        this.ciphertext = ciphertext;
        this.body = body;
        this.msgType = msgType;
        this.bucketSize = bucketSize;
        this.fragmentIndex = fragmentIndex;
        this.totalFragments = totalFragments;
        this.ephemeralTtl = ephemeralTtl;
        this.replyTo = replyTo;
        this.sender = sender;
        this.groupParent = groupParent;
        this.footer = footer;
        this.viewOnce = viewOnce;
        this.mentions = mentions;
        this.mentionsMe = mentionsMe;
        this.headerBytes = headerBytes;
        this.tailBytes = tailBytes;
        this.reelId = reelId;
        this.reelIndex = reelIndex;
        this.reelPublished = reelPublished;
        this.reelExpiresAt = reelExpiresAt;
        this.previousAuthor = previousAuthor;
        this.gap = gap;
    }
    
    @Override
    public final Object invoke() {
        // Seconds with a fractional part; for example, 12345 ms becomes 12.345. The same value is
        // bound to both next_retry_at and created_at.
        final double n = System.currentTimeMillis() / 1000.0;
        final String s = this.state;
        String s2;
        // A null state is derived from direction: "outgoing" gives "pending" and any other
        // direction gives "acked". Because equals is called on direction, direction must be
        // non-null whenever state is null.
        if (s != null) {
            s2 = s;
        }
        else if (this.direction.equals("outgoing")) {
            s2 = "pending";
        }
        else {
            s2 = "acked";
        }
        // Binding is positional. There are 30 columns but only 29 placeholders, because
        // attempt_count is fixed at the literal 0, so the array holds 29 values in column order
        // without that slot. read is 0 only for "incoming" and 1 for every other direction, and
        // gap is stored as 1 or 0. Adding or reordering a column means changing the column list,
        // the placeholders and the array together.
        this.database.db.execSQL("INSERT OR IGNORE INTO messages\n               (id, peer_id, direction, ciphertext_blob, body, msg_type, bucket_size, fragment_index,\n                total_fragments, state, attempt_count, next_retry_at, created_at, ephemeral_ttl,\n                reply_to, read, remitente, group_parent, pie, una_vez, menciones, me_menciona,\n                cabecera_bytes, cola_bytes, reel_id, reel_indice, reel_publicado, reel_caduca, anterior_autor, hueco)\n               VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Serializable[] { this.messageId, this.peerId, this.direction, this.ciphertext, this.body, this.msgType, this.bucketSize, this.fragmentIndex, this.totalFragments, s2, n, n, this.ephemeralTtl, this.replyTo, !this.direction.equals("incoming") ? 1 : 0, this.sender, this.groupParent, this.footer, this.viewOnce, this.mentions, this.mentionsMe, this.headerBytes, this.tailBytes, this.reelId, this.reelIndex, this.reelPublished, this.reelExpiresAt, this.previousAuthor, this.gap ? 1 : 0 });
        return Unit.INSTANCE;
    }
}
