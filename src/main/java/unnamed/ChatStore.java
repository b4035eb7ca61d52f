package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The store as the engine, the channel manager and the chat states hold it; ChatDatabase is the one
 * implementation. db, connection, database, sqlite and sql are the same open database; transactions,
 * lock and dbLock are the same write lock.
 */
public abstract class ChatStore {
    /** Columns of transferencias in the order ChatDatabase.readGroup reads them. */
    public static final String transferColumns = "id, peer_id, direccion, origen, tipo, pie, ephemeral_ttl, bytes, total, "
            + "tam_fragmento, cabecera, cola, en_boveda, estado, siguiente, confirmados, recibidos, ultimo_ok, created_at";

    public final SqlDatabase db;
    public final SqlDatabase connection;
    public final SqlDatabase database;
    public final SqlDatabase sqlite;
    public final SqlDatabase sql;
    public final DbLock transactions;
    public final DbLock lock;
    public final DbLock dbLock;

    protected ChatStore(SqlDatabase db) {
        this.db = db;
        this.connection = db;
        this.database = db;
        this.sqlite = db;
        this.sql = db;
        DbLock writeLock = new DbLock();
        this.transactions = writeLock;
        this.lock = writeLock;
        this.dbLock = writeLock;
    }

    /**
     * Stores one message row. The Kotlin default mask: a set bit (bit 0 = id ... bit 25 = gap)
     * replaces that argument with its default (null, 0 or false). A null state becomes "pending"
     * for outgoing rows and "acked" otherwise; an existing id is left as it is.
     */
    public static final void insertMessage(ChatStore store, String id, String peerId, String direction,
            byte[] ciphertext, String bucketSize, String body, String msgType, Integer fragmentIndex,
            Integer totalFragments, Integer ephemeralTtl, String replyTo, String sender, String groupParent,
            String footer, String state, int viewOnce, String mentions, int mentionsMe, int headerBytes,
            int tailBytes, String reelId, int reelIndex, long reelPublished, long reelExpiresAt,
            String previousAuthor, boolean gap, int mask) {
        if ((mask & 1 << 7) != 0) fragmentIndex = null;
        if ((mask & 1 << 8) != 0) totalFragments = null;
        if ((mask & 1 << 9) != 0) ephemeralTtl = null;
        if ((mask & 1 << 10) != 0) replyTo = null;
        if ((mask & 1 << 11) != 0) sender = null;
        if ((mask & 1 << 12) != 0) groupParent = null;
        if ((mask & 1 << 13) != 0) footer = null;
        if ((mask & 1 << 14) != 0) state = null;
        if ((mask & 1 << 15) != 0) viewOnce = 0;
        if ((mask & 1 << 16) != 0) mentions = null;
        if ((mask & 1 << 17) != 0) mentionsMe = 0;
        if ((mask & 1 << 18) != 0) headerBytes = 0;
        if ((mask & 1 << 19) != 0) tailBytes = 0;
        if ((mask & 1 << 20) != 0) reelId = null;
        if ((mask & 1 << 21) != 0) reelIndex = 0;
        if ((mask & 1 << 22) != 0) reelPublished = 0L;
        if ((mask & 1 << 23) != 0) reelExpiresAt = 0L;
        if ((mask & 1 << 24) != 0) previousAuthor = null;
        if ((mask & 1 << 25) != 0) gap = false;
        store.runInTransaction(new MessageRecord(state, direction, store, id, peerId, ciphertext, body, msgType,
                bucketSize, fragmentIndex, totalFragments, ephemeralTtl, replyTo, sender, groupParent, footer, viewOnce,
                mentions, mentionsMe, headerBytes, tailBytes, reelId, reelIndex, reelPublished, reelExpiresAt,
                previousAuthor, gap));
    }

    public abstract Object runInTransaction(Function0 block);

    public abstract Object read(Function0 block);

    public abstract String getSetting(String key);

    public abstract String getString(String key);

    public abstract void putSetting(String key, String value);

    public abstract List contacts(String where);

    public abstract List queryContacts(String where);

    public abstract List listTransfers(String where);

    public abstract boolean isBlocked(String peerId);

    public abstract String getText(String peerId);

    public abstract Integer getIntValue(String peerId);

    public abstract MessageRecord2 findMessage(String messageId);

    public abstract TransferRecord findAttachment(String transferId);

    public abstract List listBlobMessages(String peerId);

    public abstract List reactions(String chatId);

    public abstract void markAcked(String messageId);

    public abstract void setMessageState(String messageId, String state);

    public abstract void setMessageStatus(String messageId, String state);

    public abstract boolean hasPendingGroupCopies(String messageId);

    public abstract List listChatMessages(String groupId, String peerId);

    public abstract ArrayList<String> getGroupCopyIds(String reelId);

    public abstract List listGroups();

    public abstract GroupRecord findGroup(String groupId);

    public abstract GroupRecord findTab(String groupId);

    public abstract GroupRecord group(String groupId);

    public abstract GroupRecord getGroup(String groupId);

    public abstract void setGroupState(String groupId, String state);

    public abstract List groupMembers(String groupId);

    public abstract List getGroupMembers(String groupId);

    public abstract List getMembers(String groupId);

    public abstract List members(String groupId);

    public abstract List listPairKeys(String groupId);

    public abstract boolean isActiveMember(String groupId, String peerId);

    public abstract boolean isActiveModerator(String groupId, String peerId);

    public abstract void setMemberState(String groupId, String peerId, String state);

    public abstract void removeMember(String groupId, String peerId);

    public abstract int memberStatus(String groupId, String peerId);

    public abstract Pair pollState(String pollId);

    public abstract List listChannelRecords();

    public abstract List listAllTransfers();

    public abstract List ownChannels();

    public abstract void saveTransfer(String channelId, int seq, long timestamp, byte[] hash, byte[] previousHash,
            byte[] body, byte[] signature, int stage, byte[] pqSignature);
}
