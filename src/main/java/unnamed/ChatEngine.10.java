package unnamed;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives and sends group and chat events and writes their results to the store. Each write
 * through store.db is wrapped in store.transactions.
 */
public final class ChatEngine {
    public volatile ActiveConnection activeConnection;
    public volatile ActiveCallback activeCallback;
    public MediaFetcher executor;
    public ActionInvoker groupState;
    public ActionInvoker cleanupScheduler;
    public final AudioEncoderConfigBuilder identity;
    public final PreKeyStore database;
    public final ChatDatabase store;
    public final KeyStore2 transport;
    public final File storageDir;
    public volatile byte[] attachmentKey;
    public final SyncTracker syncTracker;
    public final MutexLock dbLock;
    public final StateCell listeners;
    public final StateCell counter;
    public final SimpleLambda notifier;
    public final HashMap firstFetchAt;
    public final short maxAttempts;
    public final Dispatcher dispatcher;

    /**
     * Handles a poll from a group member. The group must be active. The sender must be an active
     * member whose role is not 1 and who lacks permission bit 2. Otherwise the message is dropped
     * without a trace.
     */
    public final void receivePoll(String senderId, ParsedGroupMessage incoming) {
        String groupId = incoming.groupId;
        ChatDatabase store = this.store;
        GroupRecord group = store.findTab(groupId);
        if (group != null && group.state.equals("activo") && store.isActiveMember(groupId, senderId)
                && store.getRole(groupId, senderId) != 1 && !hasPermission(groupId, 2, senderId)) {
            byte[] payload = incoming.payload;
            // Formato: id (16) | flags | largo (2) + pregunta | cantidad + opciones (largo + texto)
            PollQuestion question = null;
            try {
                ByteReader reader = new ByteReader(payload, 0, payload.length);
                byte[] idBytes = new byte[16];
                reader.readFully(idBytes);
                String pollId = ObjectEquality.toHexString(idBytes);
                byte flags = reader.readByte();
                // Masking reads the length as unsigned, so values from 0x8000 up become large
                // numbers that fail the range check rather than negative ones.
                int questionLength = reader.readShort() & 0xffff;
                // Lengths count encoded bytes, not characters. The question takes 1 to 200 bytes,
                // and there are 2 to 8 options of 1 to 80 bytes each. The smallest accepted
                // payload is 16 + 1 + 2 + 1 + 1 + 2 × (1 + 1) = 25 bytes.
                if (1 <= questionLength && questionLength < 201) {
                    byte[] questionBytes = new byte[questionLength];
                    reader.readFully(questionBytes);
                    int optionCount = reader.readByte() & 0xff;
                    if (2 <= optionCount && optionCount < 9) {
                        ArrayList options = new ArrayList<>(optionCount);
                        boolean valid = true;
                        for (int n = 1; n <= optionCount; n++) {
                            int optionLength = reader.readByte() & 0xff;
                            if (1 > optionLength || optionLength >= 81) {
                                valid = false;
                                break;
                            }
                            byte[] optionBytes = new byte[optionLength];
                            reader.readFully(optionBytes);
                            options.add(ByteText.decodeToString(optionBytes));
                        }
                        // Bytes left after the last option reject the whole poll. So does any read
                        // past the end, which the catch below turns into a null question.
                        if (valid && !reader.hasRemaining()) {
                            boolean multiple = (flags & 1) != 0;
                            question = new PollQuestion(pollId, ByteText.decodeToString(questionBytes), options, multiple,
                                    (flags & 2) != 0);
                        }
                    }
                }
            } catch (Exception e) {}
            if (question != null) {
                String pollId = question.id;
                // A known poll id only matters for a closing message, and repeating an opening
                // poll changes nothing. An unknown id always creates the poll, whatever its
                // closing bit.
                if (store.messageExists(pollId)) {
                    if (question.closing) {
                        Pair author = store.getContact(pollId);
                        String realAuthor = author != null ? (String) author.getFirst() : null;
                        // Closing needs either no pair or a pair whose second field is false. The
                        // sender must also be the recorded author or the group owner. Repeated
                        // closes set the same flag again.
                        if ((author == null || !(Boolean) author.getSecond())
                                && (Intrinsics.areEqual(realAuthor, senderId) || senderId.equals(group.ownerId))) {
                            MutexLock lock = store.transactions;
                            lock.lock();
                            try {
                                store.db.execute("UPDATE encuestas SET cerrada = 1 WHERE id = ?", new String[]{pollId});
                            } finally {
                                lock.unlock();
                            }
                            loadConversations();
                        }
                    }
                } else {
                    List options = question.options;
                    int multiple = question.multiple ? 1 : 0;
                    MutexLock lock = store.transactions;
                    lock.lock();
                    try {
                        store.db.execute("INSERT OR IGNORE INTO encuestas (id, group_id, opciones, multiple, autor, created_at) VALUES (?, ?, ?, ?, ?, ?)",
                                new Object[]{pollId, groupId, CollectionUtils.joinToString(options, "\u001f", null, null, null, 62),
                                multiple, senderId, System.currentTimeMillis() / 1000.0});
                    } finally {
                        lock.unlock();
                    }
                    ChatDatabase.insertMessage(store, pollId, groupId, "incoming", new byte[0], "TEXT", question.question,
                            "encuesta", null, null, group.ephemeralTtl, null, senderId, null, null, null, 0, null, 0, 0, 0,
                            null, 0, 0L, 0L, null, false, 67106176);
                    loadConversations();
                    // The callback runs only after the poll row and its message are stored.
                    ActionInvoker h = groupState;
                    if (h != null) {
                        h.invoke(groupId, question.question);
                    }
                }
            }
        }
    }

    /**
     * Applies a delete or an edit to an earlier message. Nothing happens unless the target exists,
     * belongs to groupId and is not already deleted. The branches are tried in order, and the
     * first one that matches ends the call.
     */
    public final void applyEdit(String senderId, String groupId, MessageContent content, boolean ownMessage) {
        String messageId = content.refId;
        boolean delete = content.delete;
        String body = content.body;
        if (messageId != null) {
            ChatDatabase store = this.store;
            MessageRecord2 message = store.findGroupRecord(messageId);
            if (message != null) {
                String reference = message.msgType;
                boolean senderOut = message.outgoing;
                if (message.chatId.equals(groupId) && !message.deleted) {
                    // Only incoming messages count as the sender's own. When ownMessage is true,
                    // the stored sender must also equal senderId.
                    boolean sentByAuthor = !senderOut && (!ownMessage || Intrinsics.areEqual(message.senderId, senderId));
                    boolean adminDelete = ownMessage && canEditMessage(groupId, senderId);
                    boolean deniedSilence = !(ownMessage && hasPermission(groupId, 8, senderId));
                    boolean deniedDelete = !(ownMessage && hasPermission(groupId, 1, senderId));
                    // An incoming reel is removed whenever a delete arrives with ownMessage false,
                    // without the author check that the next branch makes.
                    if (delete && !ownMessage && reference.equals("reel") && !senderOut) {
                        removeMessage(messageId);
                        StringUtils.abbreviate(8, messageId);
                        StringUtils.abbreviate(8, senderId);
                        return;
                    }
                    if (delete && ArrayHelpers.asList(new String[]{"text", "attachment", "group_text"}).contains(reference)
                            && (sentByAuthor && deniedSilence || adminDelete)) {
                        deleteMessageRemotely(messageId, senderOut);
                        StringUtils.abbreviate(8, messageId);
                        StringUtils.abbreviate(8, senderId);
                        return;
                    }
                    if (content.edit && ArrayHelpers.asList(new String[]{"text", "group_text"}).contains(reference)
                            && !StringUtils.isBlank(body) && sentByAuthor && deniedSilence && deniedDelete) {
                        List mentions;
                        // Mentions are checked against the group only when ownMessage is true.
                        // Otherwise the edit clears them and me_menciona becomes 0.
                        if (ownMessage) {
                            mentions = filterRecipients(groupId, body, content.mentions);
                        } else {
                            mentions = EmptyListHolder.instance;
                        }
                        // An empty mention list is stored as null, not as an empty string.
                        List validMentions = !mentions.isEmpty() ? mentions : null;
                        String wireU = null;
                        if (validMentions != null) {
                            wireU = CollectionUtils.joinToString(validMentions, ";", null, null, new ByteTransform((byte) 19), 30);
                        }
                        // Mencion propia o al comodin de todo el grupo
                        int mentionsMe = 0;
                        for (Mention mention : (List<Mention>) mentions) {
                            if (Intrinsics.areEqual(mention.peerId, identity.getPeerId())
                                    || Intrinsics.areEqual(mention.peerId, "00000000000000000000000000000000")) {
                                mentionsMe = 1;
                                break;
                            }
                        }
                        MutexLock lock = store.transactions;
                        lock.lock();
                        try {
                            store.db.execute("UPDATE messages SET body = ?, editado = 1, menciones = ?, me_menciona = ? WHERE id = ?",
                                    new Object[]{body, wireU, mentionsMe, messageId});
                        } finally {
                            lock.unlock();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends every message due at the current time in seconds. Each one is marked done only after
     * sendTextMessage returns, so if the marking fails the message stays due and is sent again on
     * a later pass.
     */
    public final void applyPendingMessages() {
        double t1 = System.currentTimeMillis() / 1000.0;
        ChatDatabase store = this.store;
        for (MessageRecord2 pending : (List<MessageRecord2>) store.runInTransaction(new DueMessagesQuery(store, t1, (byte) 2))) {
            try {
                // SendFailedException leaves this message due for the next pass. Any other
                // exception stops the loop, and the remaining messages stay due.
                sendTextMessage(pending.chatId, pending.body, pending.replyTo);
                String pendingId = pending.id;
                store.runInTransaction(new ChatQuery(store, pendingId, (byte) 10));
            } catch (SendFailedException pf) {
                // queda pendiente
            }
        }
    }

    /**
     * Only the owner may change the photo, and only while roles are off. The version must be
     * strictly greater than the stored one, so an equal or repeated version is ignored. A payload
     * that parsePhoto rejects is ignored too.
     */
    public final void updateGroupPhoto(String senderId, ParsedGroupMessage incoming) {
        String groupId = incoming.groupId;
        ChatDatabase store = this.store;
        GroupRecord group = store.findTab(groupId);
        if (group != null && !group.rolesEnabled && senderId.equals(group.ownerId)) {
            PhotoPayload photo = PayloadCodec.parsePhoto(incoming.payload);
            if (photo != null) {
                long version = photo.version;
                if (version > group.photoVersion) {
                    byte[] data = (byte[]) photo.data;
                    MutexLock lock = store.transactions;
                    lock.lock();
                    try {
                        store.db.execute("UPDATE groups SET foto = ?, foto_version = ? WHERE group_id = ?",
                                new Object[]{data, version, groupId});
                    } finally {
                        lock.unlock();
                    }
                    loadConversations();
                }
            }
        }
    }

    /**
     * Rewrites local membership from a verified list. Every Throwable leaves through rethrow.
     */
    public final void applyGroupState(GroupRecord state, SignedGroupList serverList, byte[] kotlinListBytes) {
        try {
            ChatDatabase db = store;
            SqlDatabase con = db.db;
            MutexLock w = db.transactions;
            String groupId = state.identityHash;
            // The active members are read before the new list is stored, so members removed by it
            // can be found by difference afterwards.
            ArrayList activeMembers = new ArrayList<>();
            for (Object o : db.listPairKeys(groupId)) {
                if (((GroupMemberRecord) o).state.equals("activo")) {
                    activeMembers.add(o);
                }
            }
            ArrayList activeIds = new ArrayList<>(activeMembers.size());
            for (Object o : activeMembers) {
                activeIds.add(((GroupMemberRecord) o).peerId);
            }
            Set oldMembers = CollectionUtils.toSet(activeIds);
            int version = serverList.version;
            Iterable listed = serverList.members;
            // The new version, name and list bytes are stored even when this device turns out not
            // to be in the list.
            db.updateGroupList(version, groupId, serverList.name, kotlinListBytes);
            w.lock();
            try {
                // Pending requests for the group are dropped on every list change.
                con.execute("DELETE FROM group_peticiones WHERE group_id = ?", new String[]{groupId});
            } finally {
                w.unlock();
            }
            AudioEncoderConfigBuilder identity = this.identity;
            if (!serverList.contains(identity.getPeerId())) {
                // Ya no figuro en la lista: salgo del grupo
                db.setGroupState(groupId, "salido");
                for (String chatId : (Set<String>) oldMembers) {
                    db.purgeGroupMember(groupId, chatId);
                }
                loadConversations();
                return;
            }
            ArrayList records = new ArrayList<>();
            for (ListedMember member : (Iterable<ListedMember>) listed) {
                records.add(toMemberRecord(member));
            }
            db.runInTransaction(new MemberListUpdate(records, db, groupId, (byte) 20));
            if (!state.state.equals("activo")) {
                db.setGroupState(groupId, "activo");
            }
            ArrayList keptIds = new ArrayList<>();
            for (ListedMember member : (Iterable<ListedMember>) listed) {
                keptIds.add(member.peerId);
            }
            // Members in the old active set but absent from the new list are purged. Messages
            // returned by the purge that still have pending group copies are marked acknowledged,
            // so nothing keeps waiting on a member who is gone.
            Iterator it4 = SetOps.minus(oldMembers, (Iterable) CollectionUtils.toSet(keptIds)).iterator();
            while (it4.hasNext()) {
                for (String mId : (List<String>) db.purgeGroupMember(groupId, (String) it4.next())) {
                    if (db.hasPendingGroupCopies(mId)) {
                        db.markAcked(mId);
                    }
                }
            }
            Integer ephemeralTtl = (Integer) db.runInTransaction(new ChatDbQuery(db, groupId, (byte) 10));
            // Orphans from senders who are not active members are kept untouched. Orphans from
            // active senders are decoded again, and any failure deletes them.
            for (OrphanMessage orphan : (List<OrphanMessage>) db.runInTransaction(new ChatDbQuery(db, groupId, (byte) 9))) {
                String senderId = orphan.senderId;
                String mId = orphan.id;
                if (db.isActiveMember(groupId, senderId)) {
                    try {
                        GroupMessageEnvelope zs = decodeGroupEnvelope(groupId, orphan.blob);
                        MessageContent pt = PayloadCodec.parseContent(zs.plaintext);
                        List verified = filterRecipients(groupId, pt.body, pt.mentions);
                        int gap = restoreOrphanMessage(groupId, orphan.senderId, zs) ? 1 : 0;
                        String body = pt.body;
                        String reply = pt.refId;
                        String wireU = PayloadCodec.joinMentions(verified);
                        int mentionsMe = 0;
                        for (Mention mention : (List<Mention>) verified) {
                            if (Intrinsics.areEqual(mention.peerId, identity.getPeerId())
                                    || Intrinsics.areEqual(mention.peerId, "00000000000000000000000000000000")) {
                                mentionsMe = 1;
                                break;
                            }
                        }
                        String previousId = zs.previousId;
                        // El huerfano recuperado pasa a ser un mensaje de grupo normal
                        w.lock();
                        try {
                            // The msg_type condition converts a row at most once. ciphertext_blob
                            // is emptied because the text now lives in body.
                            con.execute("UPDATE messages SET msg_type='group_text', body = ?, reply_to = ?, ephemeral_ttl = ?, menciones = ?, me_menciona = ?, read = 0, ciphertext_blob = x'', anterior_autor = ?, hueco = ? WHERE id = ? AND msg_type='group_orphan'",
                                    new Object[]{body, reply, ephemeralTtl, wireU, mentionsMe, previousId, gap, mId});
                        } finally {
                            w.unlock();
                        }
                        // Los que lo tenian como anterior ya no tienen hueco
                        w.lock();
                        try {
                            con.execute("UPDATE messages SET hueco = 0 WHERE anterior_autor = ? AND hueco = 1",
                                    new String[]{mId});
                        } finally {
                            w.unlock();
                        }
                        continue;
                    } catch (Exception e) {}
                    db.deleteMessage(mId);
                }
            }
            // Reached only when this device stays in the group.
            presentToGroupMembers(groupId);
            loadConversations();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sent only when roles are on and stored: ROLES3 for a wide group, ROLES otherwise.
     */
    public final void resendRoles(String groupId, String peerId) {
        GroupRecord group = store.findTab(groupId);
        if (group != null && group.rolesEnabled) {
            byte[] roles = group.roles;
            if (roles != null) {
                try {
                    sendGroupControl(peerId, groupId, group.getWideGroup() ? MessageKind.ROLES3 : MessageKind.ROLES, roles);
                } catch (Throwable th) {
                    // envio sin garantia
                }
            }
        }
    }

    /**
     * Has two paths. If the group is active, roles are off and the sender is the owner, the
     * payload is a presentation to forward to a candidate. Otherwise it is an envelope with a
     * signed list that may make this device an invited member.
     */
    public final void receiveInvite(String senderId, ParsedGroupMessage incoming, boolean b) {
        LogLevel level = LogLevel.AVISO;
        AudioEncoderConfigBuilder identity = this.identity;
        ChatDatabase store = this.store;
        String groupId = incoming.groupId;
        byte[] payload = incoming.payload;
        GroupRecord group = store.findTab(groupId);
        InviteEnvelope invite = null;
        if (group != null && group.state.equals("activo") && !group.rolesEnabled && senderId.equals(group.ownerId)) {
            Object result;
            try {
                result = GroupCodec.parsePresentation(payload);
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            GroupPresentation pres = (GroupPresentation) (result instanceof Result.Failure ? null : result);
            if (pres != null) {
                String candidate = pres.peerId;
                Integer candState = (Integer) ((Map) store.runInTransaction(new ChatQuery(store, groupId, (byte) 1))).get(candidate);
                // Forwarded only to a candidate whose state in the group's map is 4. A missing
                // entry or any other value drops it with a log line.
                if (candState == null || candState.intValue() != 4) {
                    String s1 = TextJoin.concat("Sobre para ", StringUtils.abbreviate(8, candidate), ", a quien no propuse: descartado");
                    Logger2.instance.log(level, "ChatEngine", s1, null);
                    return;
                }
                MessageKind kind = incoming.kind;
                // When the incoming message carries no kind, the copy goes out as INVITACION_DE.
                sendGroupControl(candidate, groupId, kind == null ? MessageKind.INVITACION_DE : kind, pres.payload);
                StringUtils.abbreviate(8, candidate);
                dispatcher.dispatch(new ReleaseAction(this, pres, (byte) 1));
                return;
            }
        } else {
            // Sobre: id del admin (16) | identidad del admin | lista firmada
            if (payload.length > 2032) {
                String adminId = ObjectEquality.toHexString(ArrayHelpers.copyOfRange(payload, 0, 16));
                PublicIdentity adminIdentity;
                try {
                    adminIdentity = IdentityCodec.decode(ArrayHelpers.copyOfRange(payload, 16, 2032));
                } catch (Exception e) {
                    adminIdentity = null;
                }
                // The envelope is used only when the decoded identity's peer id equals the leading
                // 16 bytes as hex.
                if (adminIdentity != null && Intrinsics.areEqual((String) adminIdentity.peerId.getValue(), adminId)) {
                    invite = new InviteEnvelope(adminId, adminIdentity, ArrayHelpers.copyOfRange(payload, 2032, payload.length));
                }
            }
            if (invite != null) {
                SignedGroupList signed;
                try {
                    signed = GroupCodec.decodeGroupList(invite.listBytes, b);
                } catch (Exception e) {
                    // Only GroupException counts as an unreadable list; other exceptions
                    // propagate.
                    if (!(e instanceof GroupException)) {
                        throw e;
                    }
                    Logger2.instance.log(level, "ChatEngine", "INVITACION_DE con lista ilegible: descartada", e);
                    return;
                }
                int version = signed.version;
                // The checks run in this order: admin in the list, signature by that admin for
                // groupId, sender in the list, sender an unexpired contact. Any failure drops the
                // envelope. A sender who is not a contact is dropped without a log line.
                if (!signed.contains(invite.adminId)) {
                    Logger2.instance.log(level, "ChatEngine", "INVITACION_DE cuyo admin no esta en su propia lista: descartada", null);
                    return;
                }
                if (!GroupCodec.verifyGroupList(signed, invite.adminIdentity, groupId)) {
                    Logger2.instance.log(level, "ChatEngine", "INVITACION_DE con firma que no es del admin declarado: descartada", null);
                    return;
                }
                if (!signed.contains(senderId)) {
                    Logger2.instance.log(level, "ChatEngine", "INVITACION_DE de alguien que no esta en la lista: descartada", null);
                    return;
                }
                List transfers = store.listTransfers("caducado = 0");
                for (StoredContact contact : (List<StoredContact>) transfers) {
                    if (contact.peerId.equals(senderId)) {
                        if (group != null) {
                            // An existing group moves to invited only when the admin is its owner,
                            // the version is not older and the group is not active. An equal
                            // version is accepted.
                            if (!group.ownerId.equals(invite.adminId) || version < group.version || group.state.equals("activo")) {
                                return;
                            }
                            store.updateGroupList(version, groupId, signed.name, invite.listBytes);
                            store.setGroupState(groupId, "invitado");
                        } else {
                            this.store.addGroupStub(incoming.groupId, signed.name, invite.adminId, invite.adminIdentity, false,
                                    "invitado", signed.version, invite.listBytes);
                        }
                        if (b) {
                            store.upgradeGroupFormat(groupId);
                        }
                        Iterable listed = signed.members;
                        ArrayList records = new ArrayList<>();
                        for (ListedMember member : (Iterable<ListedMember>) listed) {
                            records.add(toMemberRecord(member));
                        }
                        store.runInTransaction(new MemberListUpdate(records, store, groupId, (byte) 20));
                        // Adds this device as invited with the current public key, then records
                        // the sender as the member who presented it.
                        store.addGroupMember(groupId, identity.getPeerId(), this.transport.currentPublicKey(), "invitado");
                        String myId = identity.getPeerId();
                        MutexLock lock = store.transactions;
                        lock.lock();
                        try {
                            store.db.execute("UPDATE group_members SET presentador = ? WHERE group_id = ? AND peer_id = ?",
                                    new Object[]{senderId, groupId, myId});
                        } finally {
                            lock.unlock();
                        }
                        StringUtils.abbreviate(8, groupId);
                        StringUtils.abbreviate(8, senderId);
                        loadConversations();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Marks an unexpired contact as supporting large groups. Nothing happens if the contact is
     * unknown or already marked, so repeat calls resend nothing.
     */
    public final void markLargeGroupSupport(String peerId) {
        ChatDatabase chat = store;
        SqlDatabase db = chat.db;
        MutexLock w = chat.transactions;
        StoredContact contact = null;
        Iterator it = chat.listTransfers("caducado = 0").iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((StoredContact) next).peerId.equals(peerId)) {
                contact = (StoredContact) next;
                break;
            }
        }
        if (contact == null || contact.supportsLarge) {
            return;
        }
        w.lock();
        try {
            db.execute("UPDATE contacts SET soporta_grande = 1 WHERE peer_id = ?", new String[]{peerId});
        } finally {
            w.unlock();
        }
        StringUtils.abbreviate(8, peerId);
        if (getMyName() != null) {
            // El perfil se vuelve a mandar
            w.lock();
            try {
                // Resetting the sent flag before sendProfile makes the profile go out again. This
                // is skipped when getMyName returns null.
                db.execute("UPDATE contacts SET perfil_enviado = ? WHERE peer_id = ?", new Object[]{0L, peerId});
            } finally {
                w.unlock();
            }
            sendProfile(peerId);
        }
        loadConversations();
    }

    /**
     * Sends one message to every other active member, with each copy built for its recipient. Role
     * 1 may not send. An unknown or inactive group fails through Checks.fail.
     */
    public final void sendGroupMessage(String groupId, Function1 getBodyFor, String linkPreview,
                                       String defaultBodyOrNull, String imagePreview) {
        try {
            AudioEncoderConfigBuilder identity = this.identity;
            ChatDatabase store = this.store;
            GroupRecord group = store.findTab(groupId);
            if (group != null) {
                if (group.state.equals("activo")) {
                    if (store.getRole(groupId, identity.getPeerId()) == 1) {
                        throw new AdminRoleException(groupId);
                    }
                    // Destinatarios: miembros activos salvo yo
                    ArrayList recipients = new ArrayList<>();
                    for (Object o : store.listPairKeys(groupId)) {
                        GroupMemberRecord member = (GroupMemberRecord) o;
                        if (member.state.equals("activo") && !Intrinsics.areEqual(member.peerId, identity.getPeerId())) {
                            recipients.add(o);
                        }
                    }
                    // 16 random bytes give a 32-character hex id, shared by the stored message and
                    // every copy.
                    String str = ObjectEquality.toHexString(AeadCipher.randomBytes(16));
                    MutexLock dbLock = this.dbLock;
                    // dbLock covers updateLastOwnMessage, the insert and all copies, so another
                    // send cannot take the next header in between.
                    dbLock.lock();
                    try {
                        String header = updateLastOwnMessage(group, str);
                        ChatDatabase.insertMessage(this.store, str, groupId, "outgoing", new byte[0], "TEXT", defaultBodyOrNull,
                                linkPreview, null, null, group.ephemeralTtl, imagePreview, null, null, null, null, 0, null, 0, 0,
                                0, null, 0, 0L, 0L, header, false, 50329984);
                        List shuffled = CollectionUtils.toMutableList(recipients);
                        // Copies go out in random order.
                        Collections.shuffle(shuffled);
                        for (GroupMemberRecord member : (List<GroupMemberRecord>) shuffled) {
                            DoubleRatchetSession session = getSession(member.peerId);
                            // Members without a session get no copy and no log line. A failed copy
                            // is logged and the rest still go out. The message stays stored either
                            // way.
                            if (session != null) {
                                byte[] copy = buildGroupCopyPayload(group, str, header, (byte[]) getBodyFor.invoke(member.peerId));
                                Object result;
                                try {
                                    result = sendEncrypted(member.peerId, session, copy, "group_copy", str, group.ephemeralTtl,
                                            groupId);
                                } catch (Throwable e) {
                                    result = new Result.Failure(e);
                                }
                                Throwable e = ResultUtils.exceptionOrNull(result);
                                if (e != null) {
                                    String s6 = "Copia a " + StringUtils.abbreviate(8, member.peerId) + " imposible";
                                    Logger2.instance.log(LogLevel.AVISO, "ChatEngine", s6, e);
                                }
                            }
                        }
                    } finally {
                        dbLock.unlock();
                    }
                    return;
                }
                Checks.fail("grupo no activo");
                return;
            }
            Checks.fail("grupo desconocido");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Handles a signed member list sent by its admin. The sender must be an unexpired contact with
     * keys, the signature must verify with those keys for groupId, and the sender must be in the
     * list. A list that decodeGroupList cannot read throws here.
     */
    public final void receiveGroupInvite(String senderId, ParsedGroupMessage incoming, boolean b) {
        LogLevel level = LogLevel.AVISO;
        ChatDatabase chat = store;
        StoredContact contact = null;
        Iterator it = chat.listTransfers("caducado = 0").iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((StoredContact) next).peerId.equals(senderId)) {
                contact = (StoredContact) next;
                break;
            }
        }
        if (contact != null) {
            PublicIdentity memberIdentity = contact.buildKeys();
            if (memberIdentity != null) {
                byte[] listBytes = incoming.payload;
                String groupId = incoming.groupId;
                SignedGroupList serverList = GroupCodec.decodeGroupList(listBytes, b);
                int listVersion = serverList.version;
                if (!GroupCodec.verifyGroupList(serverList, memberIdentity, groupId)) {
                    String s1 = TextJoin.concat("Invitacion de grupo con firma invalida de ", StringUtils.abbreviate(8, senderId),
                            ": descartada");
                    Logger2.instance.log(level, "ChatEngine", s1, null);
                    return;
                }
                if (!serverList.contains(senderId)) {
                    Logger2.instance.log(level, "ChatEngine", "Invitacion de grupo cuyo admin no esta en su propia lista: descartada",
                            null);
                    return;
                }
                GroupRecord activeGroup = chat.findTab(groupId);
                if (activeGroup != null) {
                    int localVersion = activeGroup.version;
                    // Lists from anyone but the owner, or older than the stored version, are
                    // ignored.
                    if (!activeGroup.ownerId.equals(senderId) || listVersion < localVersion) {
                        return;
                    }
                    if (activeGroup.state.equals("activo")) {
                        // Solo una version mas nueva cambia un grupo activo
                        if (listVersion > localVersion) {
                            if (b) {
                                chat.upgradeGroupFormat(groupId);
                            }
                            applyGroupState(activeGroup, serverList, listBytes);
                        }
                        return;
                    }
                    // For a group that is not active, an equal or newer version rewrites the list
                    // and moves the group back to invited.
                    chat.updateGroupList(listVersion, groupId, serverList.name, listBytes);
                    chat.setGroupState(groupId, "invitado");
                } else {
                    this.store.addGroupStub(incoming.groupId, serverList.name, senderId, memberIdentity, false, "invitado",
                            serverList.version, incoming.payload);
                }
                if (b) {
                    chat.upgradeGroupFormat(groupId);
                }
                Iterable listed = serverList.members;
                ArrayList records = new ArrayList<>();
                for (ListedMember member : (Iterable<ListedMember>) listed) {
                    records.add(toMemberRecord(member));
                }
                chat.runInTransaction(new MemberListUpdate(records, chat, groupId, (byte) 20));
                loadConversations();
            }
        }
    }
}
