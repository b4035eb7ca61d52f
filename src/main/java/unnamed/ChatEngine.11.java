package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class ChatEngine {
    public volatile ConnectionHandle connectionHandle;
    public volatile CallHandle callHandle;
    public SyncJob syncJob;
    public GroupMessageNotifier messageNotifier;
    public GroupMessageNotifier mentionNotifier;
    public PollingJob pollingJob;
    public final Identity identity;
    public final ServerStore servers;
    public final ChatDatabase db;
    public final KeyVault keyVault;
    public final File transfersDir;
    public volatile byte[] attachmentKey;
    public final EventStream events;
    public final TaskRunner taskRunner;
    public final EventStream updates;
    public final MutexLock sendLock;
    public final LinkedHashMap pendingRequests;
    public final MutableState chatsState;
    public final StateFlow chats;
    public final MutableState groupsState;
    public final StateFlow groups;
    public final UiPoster ui;

    /**
     * Returns the group ready to take newMembers, migrating it to the wide format once current
     * active plus new distinct ids exceed 16. Throws GroupFullException naming members without
     * wide support. An unknown group fails with "grupo desconocido".
     */
    public final GroupRecord prepareGroupForMembers(String groupId, List newMembers, boolean includeNew) {
        ChatDatabase db = this.db;
        GroupRecord group = db.findTab(groupId);
        if (group != null) {
            Iterable members = db.listPairKeys(groupId);
            ArrayList activeMembers = new ArrayList<>();
            for (Object member : members) {
                if (!((GroupMemberRecord) member).status.equals("salido")) {
                    activeMembers.add(member);
                }
            }
            ArrayList activeIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(activeMembers, 10));
            Collection currentIds = activeIds;
            int size = activeMembers.size();
            boolean wideListValid = false;
            int index = 0;
            while (index < size) {
                Object member = activeMembers.get(index);
                index++;
                activeIds.add(((GroupMemberRecord) member).peerId);
            }
            // Ids are deduplicated, so a new member who is already active counts once. Example: 15
            // active plus [A already active, B] gives 16, and the group stays in the compact
            // format.
            int totalAfter = CollectionUtils.toSet(CollectionUtils.plus(currentIds, newMembers)).size();
            byte[] signedList = group.signedList;
            if (signedList != null) {
                Object decoded;
                try {
                    decoded = GroupCodec.decodeWideGroupList(signedList);
                } catch (Throwable e) {
                    decoded = new Failure(e);
                }
                // Only whether decoding succeeds matters here. The decoded list itself is not
                // used.
                if (!(decoded instanceof Failure)) {
                    wideListValid = true;
                }
            }
            // A wide group whose stored list does not decode as a wide list gets it republished
            if (group.isWide() && !wideListValid) {
                publishGroupList(groupId);
                GroupRecord refreshed = db.findTab(groupId);
                if (refreshed != null) {
                    group = refreshed;
                }
            }
            // A compact group that stays at 16 or fewer distinct ids is returned as is, with no
            // wide-support check.
            if (!group.isWide() && totalAfter <= 16) {
                return group;
            }
            boolean wide = group.isWide();
            EmptyItems none = EmptyItems.INSTANCE;
            // An already wide group does not recheck its current members. New members are checked
            // only when includeNew is set. A compact group about to migrate has all its active
            // members checked.
            ArrayList unsupported = membersWithoutWideSupport(CollectionUtils.plus(wide ? none : currentIds, !includeNew ? none : newMembers));
            if (!unsupported.isEmpty()) {
                throw new GroupFullException(groupId, unsupported);
            }
            // Migration to the wide format
            if (!group.isWide()) {
                // The format is upgraded in the database before the list is republished.
                // Moderators and permissions are redistributed after it, each only if a version
                // above 0 already exists.
                db.upgradeGroupFormat(groupId);
                StringUtils.abbreviate(8, groupId);
                publishGroupList(groupId);
                if (group.moderatorsVersion > 0) {
                    commitTransaction(groupId);
                }
                if (group.permissionsVersion > 0) {
                    redistributePermissions(groupId, null);
                }
                // Re-read so the caller gets the upgraded record. If the re-read finds nothing,
                // the earlier record is returned.
                GroupRecord refreshed = db.findTab(groupId);
                if (refreshed != null) {
                    group = refreshed;
                }
            }
            return group;
        }
        Checks.fail("grupo desconocido");
        return null;
    }

    /**
     * Lists are accepted only from the stored owner of a known group.
     */
    public final void handleGroupList(String sender, IncomingMessage message, boolean wide) {
        ChatDatabase db = this.db;
        String groupId = message.groupId;
        byte[] payload = message.payload;
        GroupRecord group = db.findTab(groupId);
        if (group != null && sender.equals(group.ownerId)) {
            MemberList list = GroupCodec.decodeList(payload, wide);
            // Only a strictly newer version is applied, so replayed or equal lists are ignored. A
            // list is also dropped without a log when no owner key is stored.
            if (list.version > group.listVersion) {
                SigningKey ownerKey = group.ownerKey;
                if (ownerKey != null) {
                    if (!GroupCodec.verifyList(list, ownerKey, groupId)) {
                        Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", "Lista de grupo con firma invalida: descartada", null);
                        return;
                    }
                    // A verified wide list from the owner upgrades the local group to wide before
                    // its state is applied.
                    if (wide && !group.isWide()) {
                        db.upgradeGroupFormat(groupId);
                        StringUtils.abbreviate(8, groupId);
                    }
                    applyGroupState(group, list, payload);
                }
            }
        }
    }

    public final ArrayList reelContacts() {
        ChatDatabase db = this.db;
        Iterable contacts = db.contactsWhere("caducado = 0");
        ArrayList result = new ArrayList<>();
        for (Object item : contacts) {
            ContactRecord contact = (ContactRecord) item;
            // The setting must be exactly "1" to require verified contacts. Any other value or
            // none allows unverified ones. Only rows with caducado = 0 are considered.
            if (contact.acceptsReels && !contact.reelsMuted && !contact.blocked && !contact.hidden
                    && (!Intrinsics.areEqual(db.setting("reels.solo_verificados"), "1") || contact.verified)
                    && supportsReels(contact.peerId)) {
                result.add(item);
            }
        }
        return result;
    }

    public final boolean canModerate(String groupId, String peerId) {
        ChatDatabase db = this.db;
        GroupRecord group = db.findTab(groupId);
        // False for an unknown group. Otherwise the owner or a stored moderator.
        return group != null && (Intrinsics.areEqual(peerId, group.ownerId) || db.isModerator(groupId, peerId));
    }

    public final void handleGroupMessage(String sender, IncomingMessage message, MessageEnvelope envelope) {
        ChatDatabase db = this.db;
        String groupId = message.groupId;
        GroupRecord group = db.findTab(groupId);
        // A missing group does not count as left, so messages for unknown groups reach the orphan
        // branch below.
        if (!Intrinsics.areEqual(group != null ? group.status : null, "salido")) {
            String messageId = envelope.messageId;
            if (!db.hasMessage(messageId)) {
                // Stored normally only when the group is known, is not in "invitado" status and
                // the sender is a member. Otherwise the message is kept as an orphan.
                if (group != null && !group.status.equals("invitado") && db.isMember(groupId, sender)) {
                    // Senders whose member state is 1 are dropped without storing anything.
                    if (db.memberState(groupId, sender) == 1) {
                        StringUtils.abbreviate(8, sender);
                        return;
                    }
                    MessageContent content = ContentParser.parse(envelope.body);
                    String text = content.text;
                    boolean isEdit = content.isEdit;
                    boolean isReaction = content.isReaction;
                    boolean isDelete = content.isDelete;
                    // The peer is touched and refreshed before the restriction check, so this
                    // happens even for restricted senders.
                    touchPeer(sender);
                    if (content.profileChanged) {
                        refreshPeer(sender);
                    }
                    // Reactions are checked against restriction 4, plain messages against 1, and
                    // edits and deletes are never restricted.
                    if (isReaction ? isRestricted(groupId, 4, sender) : !isEdit && !isDelete ? isRestricted(groupId, 1, sender) : false) {
                        StringUtils.abbreviate(8, sender);
                        return;
                    }
                    List mentions = resolveMentions(groupId, text, content.mentions);
                    // Set when the message mentions the local user or the all-zero id
                    int mentionsMe;
                    // Reactions and deletes never set mentionsMe. Edits can.
                    mentionCheck: {
                        if (!isReaction && !isDelete && !mentions.isEmpty()) {
                            for (Mention mention : (List<Mention>) mentions) {
                                if (!Intrinsics.areEqual(mention.peerId, this.identity.localId())
                                        && !Intrinsics.areEqual(mention.peerId, "00000000000000000000000000000000")) {
                                    continue;
                                }
                                mentionsMe = 1;
                                break mentionCheck;
                            }
                        }
                        mentionsMe = 0;
                    }
                    boolean extras = applyMessageExtras(groupId, sender, envelope);
                    ChatDatabase database = this.db;
                    String storedId = envelope.messageId;
                    String storedGroupId = message.groupId;
                    byte[] noBytes = new byte[0];
                    String body = content.text;
                    String type = isEdit ? "group_edicion" : isDelete ? "group_borrado" : isReaction ? "group_reaccion" : "group_text";
                    Integer timer = group.timer;
                    String replyTo = content.replyTo;
                    // An empty mention list is stored as null rather than as an empty joined
                    // string.
                    if (mentions.isEmpty()) {
                        mentions = null;
                    }
                    String mentionIds;
                    if (mentions != null) {
                        mentionIds = CollectionUtils.joinToString(mentions, ";", null, null, new ItemFormatter((byte) 19), 30);
                    } else {
                        mentionIds = null;
                    }
                    ChatDatabase.insertMessage(database, storedId, storedGroupId, "incoming", noBytes, "TEXT", body, type, null, null, timer, replyTo, sender, null, null, null, 0, mentionIds, mentionsMe,
                            0, 0, null, 0, 0L, 0L, envelope.sentAt, extras, 16576896);
                    MutexLock lock = db.lock;
                    lock.lock();
                    try {
                        // After this message is stored, rows with hueco = 1 whose anterior_autor
                        // is this message id have the flag cleared.
                        db.sqlite.execute("UPDATE messages SET hueco = 0 WHERE anterior_autor = ? AND hueco = 1", new String[]{messageId});
                    } finally {
                        lock.unlock();
                    }
                    if (extras) {
                        StringUtils.abbreviate(8, groupId);
                        StringUtils.abbreviate(8, sender);
                        ui.post(new PeerTask(this, sender, (byte) 9));
                    }
                    // Edits and deletes are stored as their own rows first and only then applied
                    // to the message they target.
                    if (isEdit || isDelete) {
                        applyEdit(sender, groupId, content, true);
                    }
                    loadConversations();
                    if (!isReaction && !isEdit && !isDelete) {
                        // The mention notifier is used only when the local user is mentioned.
                        // Otherwise, or when it is unset, messageNotifier is used.
                        GroupMessageListener notifier = this.mentionNotifier;
                        if (mentionsMe == 0) {
                            notifier = null;
                        }
                        if (notifier == null) {
                            notifier = this.messageNotifier;
                        }
                        if (notifier != null) {
                            notifier.onGroupMessage(groupId, text);
                        }
                    }
                } else {
                    // Sender not (yet) known as a member: kept as an orphan message
                    MessageKind kind = message.kind;
                    // A missing kind is stored as MENSAJE.
                    byte[] orphan = GroupCodec.encodeOrphan(kind == null ? MessageKind.MENSAJE : kind, groupId, message.payload);
                    // A false result means the orphan store for this group is full. The message is
                    // then dropped with a warning.
                    if (!(Boolean) db.run(new DbCallable(db, groupId, messageId, orphan, sender, (byte) 12))) {
                        String line = Texts.concat("Huerfanos de grupo al tope para ", StringUtils.abbreviate(8, groupId), ": descartado");
                        Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", line, null);
                    }
                }
            }
        }
    }

    public final void processTransfers(String peerId) {
        double now = System.currentTimeMillis() / 1000.0;
        ChatDatabase db = this.db;
        for (Transfer transfer : (List<Transfer>) db.run(new TransferQuery(db, "outgoing", peerId, (byte) 1))) {
            int acked = transfer.acked;
            int total = transfer.totalChunks;
            String id = transfer.id;
            if (acked >= total) {
                MutexLock lock = db.lock;
                lock.lock();
                try {
                    db.sqlite.execute("UPDATE transferencias SET estado = ? WHERE id = ?", new String[]{"hecha", id});
                } finally {
                    lock.unlock();
                }
                onTransferComplete(id);
                continue;
            }
            // Any outgoing transfer not fully acknowledged 24 h (86400 s) after startedAt is
            // failed, whatever its progress. The completion check above runs first, so a fully
            // acknowledged old transfer still completes.
            if (now - transfer.startedAt > 86400.0) {
                failTransfer(id, "24 h sin confirmar ningun fragmento");
                continue;
            }
            int next = transfer.nextChunk;
            // At most 16 fragments ahead of the last acknowledged one
            while (next - transfer.acked < 16 && next < total) {
                byte[] chunk;
                try {
                    chunk = readTransferChunk(transfer, next);
                } catch (Exception e) {
                    String line = "Transferencia " + StringUtils.abbreviate(8, id) + ": no se pudo leer el fragmento " + next;
                    Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", line, e);
                    failTransfer(id, "el documento ya no se puede leer");
                    break;
                }
                if (chunk == null) {
                    failTransfer(id, "el documento ya no esta");
                    break;
                }
                // sendLock covers only the session lookup and the send. Reading the fragment and
                // updating the row happen outside it.
                MutexLock guard = this.sendLock;
                guard.lock();
                boolean sent;
                try {
                    Session session = sessionFor(transfer.peerId);
                    if (session == null) {
                        sent = false;
                    } else {
                        Envelope envelope = new Envelope(EnvelopeKind.ATTACHMENT_FRAGMENT, hexToBytes(id), next, transfer.totalChunks, chunk, "ATTACHMENT_FRAGMENT");
                        sendEnvelope(transfer.peerId, session, envelope, id + "-" + next, null, "fragment", transfer.timer, null);
                        sent = true;
                    }
                } finally {
                    guard.unlock();
                }
                // With no session the loop stops without advancing next, so the same fragment is
                // tried again on the next call.
                if (!sent) {
                    break;
                }
                next++;
                MutexLock lock = db.lock;
                lock.lock();
                try {
                    // next is persisted after every successful send, so a later call resumes from
                    // the last fragment sent and not from the last one acknowledged.
                    db.sqlite.execute("UPDATE transferencias SET siguiente = ? WHERE id = ?", new Object[]{next, id});
                } finally {
                    lock.unlock();
                }
            }
        }
        // Listed incoming transfers older than 24 h have their file overwritten and deleted, and
        // then their record removed.
        for (Transfer transfer : (List<Transfer>) db.run(new TransferQuery(db, "incoming", null, (byte) 1))) {
            double startedAt = transfer.startedAt;
            String id = transfer.id;
            if (now - startedAt > 86400.0) {
                StringUtils.abbreviate(8, id);
                File file = new File(this.transfersDir, id);
                if (file.exists()) {
                    try {
                        SecureWipe.overwrite(file);
                    } catch (Exception e) {
                        // deleted below even if overwriting failed
                    }
                    file.delete();
                }
                db.deleteTransferRecord(id);
            }
        }
    }

    public final ArrayList contactLabels() {
        IntSequence range = new IntStepRange(1, 4, 1);
        ArrayList labels = new ArrayList<>(CollectionUtils2.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            IntStepIterator steps = (IntStepIterator) iterator;
            if (!steps.hasMore) {
                return labels;
            }
            // Missing settings become empty strings, so each position matches its key number.
            String key = "agenda_etiqueta_" + steps.nextInt();
            String label = db.setting(key);
            if (label == null) {
                label = "";
            }
            labels.add(label);
        }
    }

    public final void handleGroupPermissions(String sender, IncomingMessage message, boolean wide) {
        LogLevel level = LogLevel.AVISO;
        ChatDatabase db = this.db;
        String groupId = message.groupId;
        byte[] payload = message.payload;
        GroupRecord group = db.findTab(groupId);
        // Updates are accepted only from the owner, and never when the local user is the owner.
        // Only versions above the stored one apply.
        if (group != null && !group.isOwner && sender.equals(group.ownerId)) {
            GroupPermissions permissions;
            try {
                if (wide) {
                    permissions = GroupCodec.decodeWidePermissions(payload);
                } else {
                    permissions = GroupCodec.decodePermissions(payload);
                }
            } catch (DecodeException e) {
                Logger2.INSTANCE.log(level, "ChatEngine", "Permisos de grupo ilegibles: ignorados", e);
                return;
            }
            byte[] signature = permissions.signature;
            ArrayList moderators = permissions.moderators;
            int flags = permissions.flags;
            int version = permissions.version;
            if (version > group.permissionsVersion) {
                SigningKey ownerKey = group.ownerKey;
                boolean valid = false;
                // The signature is checked over context, group id and the permissions re-encoded
                // from the decoded fields, not over the raw payload. A missing owner key drops the
                // update without a log.
                if (wide) {
                    if (ownerKey == null) {
                        return;
                    }
                    try {
                        byte[] signed = GroupCodec.encodeWidePermissions(version, flags, moderators);
                        valid = ownerKey.verify(ByteArrays.concat(ByteArrays.concat(GroupCodec.WIDE_PERMISSIONS_CONTEXT, ComposeHelpers2.toBytes(groupId)), signed), signature);
                    } catch (Exception e) {
                        // an unverifiable signature counts as invalid
                    }
                } else {
                    try {
                        if (ownerKey == null) {
                            return;
                        }
                        byte[] signed = GroupCodec.encodePermissions(version, flags, moderators);
                        valid = ownerKey.verify(ByteArrays.concat(ByteArrays.concat(GroupCodec.PERMISSIONS_CONTEXT, ComposeHelpers2.toBytes(groupId)), signed), signature);
                    } catch (Exception e) {
                        // an unverifiable signature counts as invalid
                    }
                }
                if (!valid) {
                    Logger2.INSTANCE.log(level, "ChatEngine", "Permisos de grupo con firma invalida: descartados", null);
                    return;
                }
                MutexLock lock = db.lock;
                lock.lock();
                try {
                    db.sqlite.execute("UPDATE groups SET permisos_version = ?, permisos_flags = ?, permisos_firmados = ? WHERE group_id = ?",
                            new Object[]{version, flags, payload, groupId});
                } finally {
                    lock.unlock();
                }
                Set moderatorSet = CollectionUtils.toSet(moderators);
                // Every listed member, including those who left, has its moderator flag rewritten
                // from the new set.
                for (GroupMemberRecord member : (List<GroupMemberRecord>) db.listPairKeys(groupId)) {
                    String memberId = member.peerId;
                    int isModerator = moderatorSet.contains(memberId) ? 1 : 0;
                    MutexLock memberLock = db.lock;
                    memberLock.lock();
                    try {
                        db.sqlite.execute("UPDATE group_members SET moderador = ? WHERE group_id = ? AND peer_id = ?",
                                new Object[]{isModerator, groupId, memberId});
                    } finally {
                        memberLock.unlock();
                    }
                }
                MutexLock requestsLock = db.lock;
                requestsLock.lock();
                try {
                    // All pending requests for the group are discarded once new permissions apply.
                    db.sqlite.execute("DELETE FROM group_peticiones WHERE group_id = ?", new String[]{groupId});
                } finally {
                    requestsLock.unlock();
                }
                loadConversations();
            }
        }
    }

    public final void discardTransfer(String transferId) {
        ChatDatabase db = this.db;
        // The record is removed before the file. A failed overwrite still lets the file be
        // deleted.
        db.run(new DatabaseOperations(db, transferId, (byte) 7));
        File dir = this.transfersDir;
        File file = new File(dir, transferId);
        if (file.exists()) {
            try {
                SecureWipe.overwrite(file);
            } catch (Exception e) {
                // deleted below even if overwriting failed
            }
            file.delete();
        }
    }

    public final void removeGroupMember(String groupId, String peerId) {
        ChatDatabase db = this.db;
        GroupRecord group = db.findTab(groupId);
        // Only the owner of an active group can remove members, and never the local user.
        if (group != null && group.isOwner && group.status.equals("activo") && !peerId.equals(this.identity.localId())) {
            Iterator iterator = db.listPairKeys(groupId).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((GroupMemberRecord) candidate).peerId, peerId));
            GroupMemberRecord member = (GroupMemberRecord) candidate;
            if (member == null) {
                return;
            }
            // Pending messages from the removed peer in this group are dropped.
            for (String messageId : (List<String>) db.messageIdsFrom(groupId, peerId)) {
                if (db.isPending(messageId)) {
                    db.dropPending(messageId);
                }
            }
            // An invited member's row is deleted outright without republishing the list. Other
            // members are marked "salido", and the new signed list is sent to the removed peer
            // too.
            if (member.status.equals("invitado")) {
                MutexLock lock = db.lock;
                lock.lock();
                try {
                    db.sqlite.execute("DELETE FROM group_members WHERE group_id = ? AND peer_id = ?", new String[]{groupId, peerId});
                } finally {
                    lock.unlock();
                }
            } else {
                db.setMemberStatus(groupId, peerId, "salido");
                publishGroupList(groupId);
                GroupRecord refreshed = db.findTab(groupId);
                if (refreshed != null) {
                    byte[] signedList = refreshed.signedList;
                    if (signedList != null) {
                        // LISTA3 for wide groups, LISTA otherwise, matching the format after
                        // republishing.
                        sendGroupControl(peerId, groupId, refreshed.isWide() ? MessageKind.LISTA3 : MessageKind.LISTA, signedList);
                    }
                }
            }
            loadConversations();
            EngineTask task = new EngineTask(this, (byte) 4);
            ui.post(task);
        }
    }

    public final void handleGroupRequest(String sender, IncomingMessage message) {
        String groupId = message.groupId;
        ChatDatabase db = this.db;
        GroupRecord group = db.findTab(groupId);
        if (group != null && group.isOwner && group.status.equals("activo")) {
            // Only moderators may send requests, and only an owner of an active group handles
            // them.
            if (!db.isModerator(groupId, sender)) {
                StringUtils.abbreviate(8, sender);
                return;
            }
            byte[] payload = message.payload;
            int length = payload.length;
            String noName = null;
            GroupRequest request;
            // Kind 4 carries an invitation; kinds 1 to 3 carry a 16-byte member id
            if (length != 0) {
                int kind = payload[0] & 0xff;
                if (kind == 4) {
                    try {
                        ByteReader reader = new ByteReader(payload, 1, payload.length - 1);
                        byte[] idBytes = new byte[16];
                        reader.readFully(idBytes);
                        String invitedId = ObjectEquality.toHex(idBytes);
                        byte[] nameBytes = new byte[reader.readByte() & 0xff];
                        reader.readFully(nameBytes);
                        // A truncated payload marks the reader as failed, and the request is
                        // ignored.
                        if (!reader.failed()) {
                            InviteInfo invite = new InviteInfo(invitedId, Utf8.decode(nameBytes));
                            request = new GroupRequest(kind, invitedId, invite);
                        } else {
                            request = null;
                        }
                    } catch (Exception e) {
                        request = null;
                    }
                } else if (payload.length == 17 && 1 <= kind && kind < 4) {
                    request = new GroupRequest(kind, ObjectEquality.toHex(ByteArrays.slice(payload, 1, 17)), null);
                } else {
                    request = null;
                }
            } else {
                request = null;
            }
            if (request != null) {
                int kind = request.kind;
                String target = request.peerId;
                Identity identity = this.identity;
                if (kind == 4) {
                    if (db.findTab(groupId) != null) {
                        InviteInfo invite = request.invite;
                        if (invite != null) {
                            String invitedId = invite.peerId;
                            if (Intrinsics.areEqual(invitedId, target) && !Intrinsics.areEqual(invitedId, identity.localId())) {
                                List members = db.listPairKeys(groupId);
                                // Returns when the invitee is already a member who has not left.
                                // Members marked "salido" can be invited again.
                                alreadyMember: {
                                    if (members == null || !members.isEmpty()) {
                                        Iterator iterator = members.iterator();
                                        GroupMemberRecord member;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break alreadyMember;
                                            }
                                            member = (GroupMemberRecord) iterator.next();
                                        } while (!Intrinsics.areEqual(member.peerId, invitedId) || member.status.equals("salido"));
                                        return;
                                    }
                                }
                                int activeCount;
                                if (members != null && members.isEmpty()) {
                                    activeCount = 0;
                                } else {
                                    Iterator iterator = members.iterator();
                                    activeCount = 0;
                                    while (iterator.hasNext()) {
                                        if (!((GroupMemberRecord) iterator.next()).status.equals("salido") && ++activeCount < 0) {
                                            Std.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                // Invitations are refused once the group has 200 active members.
                                if (activeCount >= 200) {
                                    StringUtils.abbreviate(8, sender);
                                } else {
                                    GroupRecord updated;
                                    try {
                                        // includeNew is false, so the invitee's wide support is
                                        // not checked. A GroupFullException drops the request.
                                        updated = prepareGroupForMembers(groupId, Std.listOf(invitedId), false);
                                    } catch (GroupFullException e) {
                                        StringUtils.abbreviate(8, sender);
                                        e.rejected.size();
                                        return;
                                    }
                                    byte[] signedList = updated.signedList;
                                    if (signedList != null) {
                                        String name = invite.name;
                                        // A blank name is stored as null.
                                        db.addMember(groupId, invitedId, !StringUtils.isBlank(name) ? name : noName, "invitado");
                                        MutexLock lock = db.lock;
                                        lock.lock();
                                        try {
                                            // Records which moderator introduced the invitee.
                                            db.sqlite.execute("UPDATE group_members SET presentador = ? WHERE group_id = ? AND peer_id = ?",
                                                    new Object[]{sender, groupId, invitedId});
                                        } finally {
                                            lock.unlock();
                                        }
                                        MessageKind inviteKind = updated.isWide() ? MessageKind.INVITACION_DE3 : MessageKind.INVITACION_DE;
                                        String localId = identity.localId();
                                        SigningKey key = identity.signingKey();
                                        // The invitation carries local id, public key and signed
                                        // list, and goes back to the requesting moderator.
                                        // INVITACION_DE3 is used for wide groups.
                                        sendGroupControl(sender, groupId, inviteKind,
                                                GroupCodec.encodeInvitation(invitedId, ByteArrays.concat(ByteArrays.concat(ComposeHelpers2.toBytes(localId), key.publicKeyBytes()), signedList)));
                                        StringUtils.abbreviate(8, sender);
                                        StringUtils.abbreviate(8, invitedId);
                                        loadConversations();
                                        PeerTask task = new PeerTask(this, sender, (byte) 11);
                                        ui.post(task);
                                    }
                                }
                            }
                        }
                    }
                } else if (!Intrinsics.areEqual(target, identity.localId()) && !db.isModerator(groupId, target) && db.isMember(groupId, target)) {
                    if (kind != 1) {
                        if (kind != 2) {
                            if (kind == 3) {
                                setModerator(groupId, target, false);
                            }
                        } else {
                            setModerator(groupId, target, true);
                        }
                    } else {
                        removeGroupMember(groupId, target);
                    }
                }
            }
        }
    }

    public final ServerConfig serverConfigFor(String peerId) {
        ServerStore store = this.servers;
        MutexLock lock = store.lock;
        lock.lock();
        ServerEntry entry;
        try {
            // The last server entry supplies the base configuration.
            entry = (ServerEntry) CollectionUtils.last(store.entries);
        } finally {
            lock.unlock();
        }
        ServerConfig base = entry.config;
        List keys;
        if (peerId != null) {
            ArrayList peerKeys = store.peerKeys;
            lock.lock();
            byte[] key;
            found: {
                try {
                    ArrayList forPeer = new ArrayList<>();
                    int size = peerKeys.size();
                    int index = 0;
                    while (index < size) {
                        Object item = peerKeys.get(index);
                        index++;
                        if (Intrinsics.areEqual(((PeerKey) item).peerId, peerId)) {
                            forPeer.add(item);
                        }
                    }
                    // Past 8 keys for the peer or 256 in total, the newest one is reused
                    if (forPeer.size() >= 8 || peerKeys.size() >= 256) {
                        Iterator iterator = forPeer.iterator();
                        boolean hasNext = iterator.hasNext();
                        Object newestOverall = null;
                        Object newestForPeer;
                        if (!hasNext) {
                            newestForPeer = null;
                        } else {
                            newestForPeer = iterator.next();
                            if (iterator.hasNext()) {
                                long newestTime = ((PeerKey) newestForPeer).createdAt;
                                do {
                                    Object candidate = iterator.next();
                                    long candidateTime = ((PeerKey) candidate).createdAt;
                                    // Strict comparison keeps the earliest listed key when
                                    // createdAt values tie.
                                    if (newestTime < candidateTime) {
                                        newestForPeer = candidate;
                                        newestTime = candidateTime;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        PeerKey newest = (PeerKey) newestForPeer;
                        if (newest == null) {
                            Iterator allIterator = peerKeys.iterator();
                            if (allIterator.hasNext()) {
                                newestOverall = allIterator.next();
                                if (allIterator.hasNext()) {
                                    long newestTime = ((PeerKey) newestOverall).createdAt;
                                    do {
                                        Object candidate = allIterator.next();
                                        long candidateTime = ((PeerKey) candidate).createdAt;
                                        if (newestTime < candidateTime) {
                                            newestOverall = candidate;
                                            newestTime = candidateTime;
                                        }
                                    } while (allIterator.hasNext());
                                }
                            }
                            newest = (PeerKey) newestOverall;
                        }
                        if (newest != null) {
                            key = newest.key;
                            break found;
                        }
                    }
                    KeyMaterial fresh = Std.newKeyMaterial();
                    // The key is added and saved while the store lock is held, so concurrent calls
                    // cannot both skip the caps.
                    peerKeys.add(new PeerKey(System.currentTimeMillis(), peerId, fresh.key, fresh.publicKey));
                    store.save();
                    key = fresh.key;
                } finally {
                    lock.unlock();
                }
            }
            keys = Std.listOf(key);
        } else {
            // Without a peer id the config carries no keys.
            keys = EmptyItems.INSTANCE;
        }
        return new ServerConfig(base.address, base.port, keys, base.protocol, base.timeoutMs, base.retries, base.options, base.label);
    }

    public final String chatBackground(String chatId) {
        String key = "fondo_" + chatId;
        String value = db.setting(key);
        // A blank value counts as unset and gives null.
        if (value != null && !StringUtils.isBlank(value)) {
            return value;
        }
        return null;
    }
}
