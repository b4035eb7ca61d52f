package unnamed;

/**
 * One row of messages as the chat screens and the engine read it (ChatQuery kind 18 and ChatDbQuery
 * kind 21 build it, as MessageRecord2, in this constructor order). peerId is the chat (contact or group), sender the group member who
 * wrote it; caption is the pie column; remoteDeleted is borrado_remoto != 0 and remoteDeletedForAll
 * borrado_remoto == 2. Times are seconds since the epoch.
 *
 * Files read some values under other names; each alias field holds the value of the field it
 * follows (a reel row keeps its id, publish time and expiry, read as reelKey, reelOffset and
 * reelLength).
 */
public class MessageRow {
    public final String id;
    public final String peerId;
    public final String chatId;
    public final String groupId;
    public final boolean outgoing;
    public final boolean own;
    public final String body;
    public final String msgType;
    public final String type;
    public final String kind;
    public final String messageType;
    public final String state;
    public final String status;
    public final int attemptCount;
    public final double createdAt;
    public final double timestamp;
    public final String replyTo;
    public final String replyToId;
    public final String reference;
    public final String sender;
    public final String senderId;
    public final String userId;
    public final String caption;
    public final boolean pinned;
    public final boolean pending;
    public final Double reminder;
    public final Double scheduled;
    public final boolean edited;
    public final boolean remoteDeleted;
    public final boolean deleted;
    public final boolean remoteDeletedForAll;
    public final int viewOnce;
    public final int viewOnceState;
    public final String mentions;
    public final String entities;
    public final boolean mentionsMe;
    public final int headerBytes;
    public final int tailBytes;
    public final String reelId;
    public final String reelKey;
    public final int reelIndex;
    public final long reelPublished;
    public final long reelOffset;
    public final long reelExpiresAt;
    public final long reelLength;
    public final boolean reelSeen;
    public final String previousAuthor;
    public final boolean gap;
    public final int delivered;
    // The attachment's header and tail byte counts (cabecera_bytes, cola_bytes) as the v3 file readers take them.
    public final int encryptionVersion;
    public final int width;
    public final int chunkSize;
    public final int height;
    public final String author;
    // ChatEngine.buildMessageItems reads these under its own names: transferState is una_vez (0 a plain file, 1
    // view-once, 2 a view-once photo already opened), latitude/longitude the reminder and scheduled times,
    // starred pending, ephemeral mentionsMe and forwarded remoteDeletedForAll.
    public final int transferState;
    public final Double latitude;
    public final Double longitude;
    public final boolean starred;
    public final boolean ephemeral;
    public final boolean forwarded;
    // AttachmentDownloadAction reads the v3 byte counts as hashOffset/hashLength (what CryptoUtils.computeFileHash
    // takes) and the caption (pie) as contentType, which it passes to ChatEngine.uploadAttachment as the caption.
    public final int hashOffset;
    public final int hashLength;
    public final String contentType;

    public MessageRow(String id, String peerId, boolean outgoing, String body, String msgType, String state,
            int attemptCount, double createdAt, String replyTo, String sender, String caption, boolean pinned,
            boolean pending, Double reminder, Double scheduled, boolean edited, boolean remoteDeleted,
            boolean remoteDeletedForAll, int viewOnce, String mentions, boolean mentionsMe, int headerBytes,
            int tailBytes, String reelId, int reelIndex, long reelPublished, long reelExpiresAt, boolean reelSeen,
            String previousAuthor, boolean gap, int delivered) {
        this.id = id;
        this.peerId = peerId;
        this.chatId = peerId;
        this.groupId = peerId;
        this.outgoing = outgoing;
        this.own = outgoing;
        this.body = body;
        this.msgType = msgType;
        this.type = msgType;
        this.kind = msgType;
        this.messageType = msgType;
        this.state = state;
        this.status = state;
        this.attemptCount = attemptCount;
        this.createdAt = createdAt;
        this.timestamp = createdAt;
        this.replyTo = replyTo;
        this.replyToId = replyTo;
        this.reference = replyTo;
        this.sender = sender;
        this.senderId = sender;
        // The chat the row belongs to, as ChatEngine.editNote compares it with the own id (notes to self).
        this.userId = peerId;
        this.caption = caption;
        this.pinned = pinned;
        this.pending = pending;
        this.reminder = reminder;
        this.scheduled = scheduled;
        this.edited = edited;
        this.remoteDeleted = remoteDeleted;
        this.deleted = remoteDeleted;
        this.remoteDeletedForAll = remoteDeletedForAll;
        this.viewOnce = viewOnce;
        this.viewOnceState = viewOnce;
        this.mentions = mentions;
        this.entities = mentions;
        this.mentionsMe = mentionsMe;
        this.headerBytes = headerBytes;
        this.tailBytes = tailBytes;
        this.reelId = reelId;
        this.reelKey = reelId;
        this.reelIndex = reelIndex;
        this.reelPublished = reelPublished;
        this.reelOffset = reelPublished;
        this.reelExpiresAt = reelExpiresAt;
        this.reelLength = reelExpiresAt;
        this.reelSeen = reelSeen;
        this.previousAuthor = previousAuthor;
        this.gap = gap;
        this.delivered = delivered;
        this.encryptionVersion = headerBytes;
        this.width = headerBytes;
        this.chunkSize = tailBytes;
        this.hashOffset = headerBytes;
        this.hashLength = tailBytes;
        this.contentType = caption;
        this.height = tailBytes;
        // ChatEngine's group_copy rebuild reads the author chain link (anterior_autor) as author: it seals it
        // as the second 16 bytes of a v2 group body, which Envelope.decodeV2 reads back as the previous id.
        this.author = previousAuthor;
        this.transferState = viewOnce;
        this.latitude = reminder;
        this.longitude = scheduled;
        this.starred = pending;
        this.ephemeral = mentionsMe;
        this.forwarded = remoteDeletedForAll;
    }
}
