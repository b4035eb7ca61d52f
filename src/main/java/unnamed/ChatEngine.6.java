package unnamed;
import java.io.File;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMExtractor;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class ChatEngine {
    public final KeyStore2 identity;
    public final PrekeyStorage database;
    public final ChatDatabase store;
    public final ProfileSettings profile;
    public final File storageDir;
    public final ChatClock clock;
    public final MediaFetcher executor;
    public final boolean verbose;
    public final MutexLock dbLock;
    public final StateHolder listeners;
    public final StateFlow fileLimits;
    public final SimpleLambda notifier;
    public volatile ActiveConnection activeConnection;
    public volatile ActiveCallback activeCallback;
    public volatile FlagSource wifiOnlyFlag;
    public final int groupCopyCooldownMs;
    public final Set activeJobs;
    public final ConcurrentHashMap groupCopyTimes;
    public final WorkerQueue dispatcher;
    public final ArrayList dispatchers;
    public DataHandler contactStore;
    public TaskFunction chatUpdater;
    public MultiTask attachmentStore;

    public final void setContactEphemeralTtl(String peerId, Integer seconds) {
        ChatDatabase db = store;
        MutexLock lock = db.lock;
        lock.lock();
        try {
            // A null seconds value is written as SQL NULL. The refresh below runs only after the
            // lock is released.
            db.db.execute("UPDATE contacts SET ephemeral_ttl = ? WHERE peer_id = ?", new Object[]{seconds, peerId});
        } finally {
            lock.unlock();
        }
        loadConversations();
    }

    public final List processHandshake(String senderId, HandshakeBlock handshake) {
        LogLevel level = LogLevel.AVISO;
        List emptyList = NoItems.INSTANCE;
        PrekeyStorage preKeyStore = database;
        byte[] usedOneTimePrekey = handshake.usedOneTimePrekey;
        PublicIdentity senderIdentity = new PublicIdentity(handshake.senderEd25519, handshake.senderMlDsa, handshake.senderX25519);
        // The peer id must equal the fingerprint derived from the three public keys carried in the
        // handshake; a mismatch drops the handshake with an empty list rather than throwing.
        if (!Intrinsics.areEqual((String) senderIdentity.lazyFingerprint.getValue(), senderId)) {
            Logger2.INSTANCE.log(level, "ChatEngine", "Handshake con peer_id que no corresponde a su clave pública: descartado", null);
            return emptyList;
        }
        Map otpKeys;
        if (usedOneTimePrekey != null) {
            MutexLock prekeyLock = preKeyStore.lock;
            prekeyLock.lock();
            PrivateKeyHolder prekeyBlock;
            try {
                OneTimePrekey found = null;
                // The one-time prekey is matched by byte content; if none matches, the handshake
                // is dropped before any key work.
                for (Object candidate : preKeyStore.oneTimePrekeys) {
                    if (Arrays.equals(((OneTimePrekey) candidate).publicKey, usedOneTimePrekey)) {
                        found = (OneTimePrekey) candidate;
                        break;
                    }
                }
                prekeyBlock = found != null ? found.privateKey : null;
            } finally {
                prekeyLock.unlock();
            }
            if (prekeyBlock == null) {
                String preview = StringOps.shortId(8, senderId);
                Logger2.INSTANCE.log(level, "ChatEngine", ConcatOps.concat("Handshake de ", preview, " con una OTP que no tenemos (consumida o caducada): descartado"), null);
                return emptyList;
            }
            // Byte arrays compare by identity, so the map is keyed through ObjectEquality.keyOf
            // and looked up the same way below.
            otpKeys = Collections.singletonMap(ObjectEquality.keyOf(usedOneTimePrekey), prekeyBlock);
        } else {
            otpKeys = NoEntries.INSTANCE;
        }
        byte[] senderAddress = handshake.senderAddress;
        byte[] kemCiphertext = handshake.kemCiphertext;

        // The signed prekeys are read under the prekey lock, and the agreements and decapsulation
        // below run after it is released.
        MutexLock keysLock = preKeyStore.lock;
        keysLock.lock();
        Iterable keysBlocks;
        try {
            keysBlocks = CollectionOps.toList(preKeyStore.signedPrekeys);
        } finally {
            keysLock.unlock();
        }

        // A candidate session is built for every stored signed prekey, so the result holds one
        // session per prekey, in store order.
        List sessions = new ArrayList(IterableOps.sizeOrDefault(keysBlocks, 10));
        for (KeysBlock keys : (Iterable<KeysBlock>) keysBlocks) {
            PrivateKeyHolder priv = keys.privateKey;
            byte[] kemPrivateKey = keys.kemPrivateKey;
            // The three agreements are prekey with sender identity, own identity with sender
            // address, and prekey with sender address, concatenated after PREFIX in exactly that
            // order; any other order yields a different secret.
            byte[] dh1 = DhOps.agree(priv, senderIdentity.x25519Public);
            byte[] dh2 = DhOps.agree(((IdentityKeys) this.identity.identityKeys).x25519Private, senderAddress);
            byte[] dh3 = DhOps.agree(priv, senderAddress);
            byte[] secret = ArrayOps.concat(ArrayOps.concat(ArrayOps.concat(HandshakeKdf.PREFIX, dh1), dh2), dh3);
            if (usedOneTimePrekey != null) {
                PrivateKeyHolder otpKey = (PrivateKeyHolder) otpKeys.get(ObjectEquality.keyOf(usedOneTimePrekey));
                if (otpKey == null) {
                    Failures.illegalState("OTP referenciada por el mensaje inicial no encontrada localmente");
                    return null;
                }
                // When a one-time prekey was named, its agreement is appended as the fourth part,
                // before the KEM secret.
                secret = ArrayOps.concat(secret, DhOps.agree(otpKey, senderAddress));
            }
            // 1088 bytes is the ML-KEM-768 ciphertext size
            if (kemCiphertext.length == 1088) {
                MLKEMParameters kemParameters = KemConfig.PARAMETERS;
                MLKEMPrivateKeyParameters parameters = new MLKEMPrivateKeyParameters(kemParameters, kemPrivateKey);
                byte[] kemSecret = new MLKEMExtractor(parameters).extractSecret(kemCiphertext);
                // The KEM secret goes after all DH material, and the whole buffer is derived once
                // per signed prekey.
                DerivedKeys derivedKeys = HandshakeKdf.derive(ArrayOps.concat(secret, kemSecret));
                byte[] prekeyPublic = keys.signedPrekey.publicKey;
                sessions.add(new DoubleRatchetSession(
                        derivedKeys.rootKey, prekeyPublic, keys.privateKey, null, null, null,
                        derivedKeys.receivingChainKey, derivedKeys.sendingChainKey, null,
                        derivedKeys.receivingHeaderKey, derivedKeys.sendingHeaderKey, 556088));
                continue;
            }
            // A ciphertext of any other length aborts the whole handshake, not just this
            // candidate.
            Failures.illegalArgument(ConcatOps.concatNumber("encapsulado de ", kemCiphertext.length, " bytes, se esperaban 1088"));
            return null;
        }

        ChatDatabase db = store;
        // Invitation checks run only after all candidate sessions are built. An unknown invite id
        // (null record) is accepted.
        InvitationRecord invitation = db.findInvitation(handshake.inviteId);
        if (invitation != null && invitation.revoked) {
            Logger2.INSTANCE.log(level, "ChatEngine", "Handshake con una invitacion revocada: descartado", null);
            return emptyList;
        }
        // Reuse of an invitation is accepted only from the peer that already used it; any other
        // sender is dropped.
        if (invitation != null && invitation.useCount > 0 && !Intrinsics.areEqual(invitation.usedBy, senderId)) {
            notifier.getClass();
            String preview = StringOps.shortId(8, senderId);
            Logger2.INSTANCE.log(level, "ChatEngine", ConcatOps.concat("Handshake de ", preview, " con una invitacion ya usada por otro: descartado"), null);
            return emptyList;
        }
        return sessions;
    }

    /**
     * A non-null skipGroupId narrows the run: group presence, stale-group requests, prekey
     * maintenance and invitation responses run only when it is null. Each step catches its own
     * failure and logs it, so the later steps still run.
     */
    public final void runMaintenance(String skipGroupId) {
        try {
            LogLevel level = LogLevel.AVISO;
            Object unit = Unit.INSTANCE;
            if (skipGroupId == null) {
                Object result;
                try {
                    for (GroupRecord group : (List<GroupRecord>) store.listChannelRecords()) {
                        if (group.status.equals("activo") && !group.archived) {
                            presentToGroupMembers(group.groupId);
                        }
                    }
                    result = unit;
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                Throwable ex = Outcomes.errorOf(result);
                if (ex != null) {
                    Logger2.INSTANCE.log(level, "ChatEngine", "Mantenimiento de grupos fallido", ex);
                }
            }
            Object result;
            try {
                applyPendingMessages();
                result = unit;
            } catch (Throwable t) {
                result = new Failure(t);
            }
            Throwable ex = Outcomes.errorOf(result);
            if (ex != null) {
                Logger2.INSTANCE.log(level, "ChatEngine", "Programados fallidos", ex);
            }
            Object result1;
            try {
                // Reminder times are in seconds, as a double.
                processReminders(System.currentTimeMillis() / 1000.0);
                result1 = unit;
            } catch (Throwable t) {
                result1 = new Failure(t);
            }
            Throwable ex1 = Outcomes.errorOf(result1);
            if (ex1 != null) {
                Logger2.INSTANCE.log(level, "ChatEngine", "Recordatorios fallidos", ex1);
            }
            Object result2;
            try {
                processTransfers(skipGroupId);
                result2 = unit;
            } catch (Throwable t) {
                result2 = new Failure(t);
            }
            Throwable ex2 = Outcomes.errorOf(result2);
            if (ex2 != null) {
                Logger2.INSTANCE.log(level, "ChatEngine", "Transferencias fallidas", ex2);
            }
            if (skipGroupId == null) {
                Object result3;
                try {
                    requestStaleGroups();
                    result3 = unit;
                } catch (Throwable t) {
                    result3 = new Failure(t);
                }
                Throwable ex3 = Outcomes.errorOf(result3);
                if (ex3 != null) {
                    Logger2.INSTANCE.log(level, "ChatEngine", "Estado de grupos fallido", ex3);
                }
            }
            if (skipGroupId == null) {
                try {
                    PrekeyMaintenance.run(database);
                } catch (Throwable t) {
                    Logger2.INSTANCE.log(level, "ChatEngine", "Mantenimiento de prekeys fallido", t);
                }
                try {
                    processInvitationResponses();
                } catch (Throwable t) {
                    Logger2.INSTANCE.log(level, "ChatEngine", "Peticion de invitacion fallida", t);
                }
            }
            try {
                expirePackets(skipGroupId);
            } catch (Throwable t) {
                Logger2.INSTANCE.log(level, "ChatEngine", "Vigilancia de paquetes fallida", t);
            }
            ChatDatabase db = store;
            ChatQuery tx = new ChatQuery(skipGroupId, db, (byte) 19);
            db.runInTransaction(tx);
            double now = System.currentTimeMillis() / 1000.0;
            boolean wifiOnly = Intrinsics.areEqual(store.getSetting("reels.solo_wifi"), "1");
            boolean anyFailed = false;
            boolean needsRefresh = true;
            boolean skipWifi;
            // Reels are skipped only when the setting is "1" and the flag reads true; a failing
            // read counts as false.
            if (wifiOnly) {
                Object flagResult;
                try {
                    Boolean flag = (Boolean) wifiOnlyFlag.read();
                    flag.getClass();
                    flagResult = flag;
                } catch (Throwable t) {
                    flagResult = new Failure(t);
                }
                Boolean res = Boolean.FALSE;
                skipWifi = (Boolean) (flagResult instanceof Failure ? res : flagResult);
            } else {
                skipWifi = false;
            }
            // LinkedHashMap keeps peers in first-seen order and gathers each peer's messages into
            // one list.
            LinkedHashMap grouped = new LinkedHashMap();
            ChatDatabase db1 = store;
            for (RetryMessageRecord msg : (List<RetryMessageRecord>) db1.runInTransaction(new ChatQuery(skipGroupId, db1, (byte) 11))) {
                if (skipWifi) {
                    ChatDatabase db3 = store;
                    String messageId = msg.messageId;
                    Boolean isReel = (Boolean) db3.runInTransaction(new ChatQuery(messageId, db3, (byte) 2));
                    if (isReel) continue;
                }
                // Messages pending for more than 86400 s (one day) are marked failed instead of
                // retried. A failed profile message also resets perfil_enviado to 0 for that peer.
                if (now - msg.createdAt > 86400.0) {
                    store.markAcked(msg.messageId, "failed");
                    MessageRow mediaRecord = store.findGroupRecord(msg.messageId);
                    String mediaType = mediaRecord != null ? mediaRecord.type : null;
                    if (Intrinsics.areEqual(mediaType, "perfil")) {
                        ChatDatabase db2 = store;
                        String peerId = msg.peerId;
                        MutexLock lock = db2.lock;
                        lock.lock();
                        try {
                            db2.db.execute("UPDATE contacts SET perfil_enviado = ? WHERE peer_id = ?", new Object[]{0L, peerId});
                        } finally {
                            lock.unlock();
                        }
                    }
                    anyFailed = true;
                    continue;
                }
                // Only full runs apply the per-peer cooldown to group copies; groupCopyTimes holds
                // epoch milliseconds.
                if (skipGroupId == null && msg.kind.equals("group_copy")) {
                    Long lastTime = (Long) groupCopyTimes.get(msg.peerId);
                    if (lastTime != null && System.currentTimeMillis() - lastTime < groupCopyCooldownMs) {
                        continue;
                    }
                }
                String peerId = msg.peerId;
                Object existing = grouped.get(peerId);
                if (existing == null) {
                    existing = new ArrayList();
                    grouped.put(peerId, existing);
                }
                ((List) existing).add(msg);
            }
            if (!grouped.isEmpty()) {
                GroupBatch batch = new GroupBatch(Objects.requireNonNull(grouped.values()));
                MutexLock lock = new MutexLock();
                // up to four workers share the per-peer queues, this thread being one of them
                int maxWorkers = Math.min(4, grouped.size());
                Barrier barrier = new Barrier(maxWorkers - 1);
                for (int i = 1; i < maxWorkers; i++) {
                    WorkerQueue worker = (WorkerQueue) dispatchers.get(i - 1);
                    // A post that is refused counts the barrier down at once, so the wait below
                    // does not hold out for it.
                    if (!worker.post(new MultiStepTask(barrier, this, lock, batch, (byte) 7))) {
                        barrier.countDown();
                    }
                }
                processPendingGroupCopies(this, lock, batch);
                // The wait is bounded at 600000 ms (ten minutes); its result is not checked, so a
                // timeout falls through to the refresh.
                barrier.latch.await(600000L, TimeUnit.MILLISECONDS);
            } else {
                // With nothing left to send, the refresh happens only if some message was just
                // marked failed.
                needsRefresh = anyFailed;
            }
            if (needsRefresh) {
                loadConversations();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public final void setGroupEphemeralTtl(String groupId, Integer seconds) {
        ChatDatabase db = store;
        MutexLock lock = db.lock;
        lock.lock();
        try {
            db.db.execute("UPDATE groups SET ephemeral_ttl = ? WHERE group_id = ?", new Object[]{seconds, groupId});
        } finally {
            lock.unlock();
        }
        loadConversations();
    }

    public final void processReminders(double now) {
        MediaStore mediaStore = getMediaStore();
        String zoneId = ZoneId.systemDefault().getId();
        String savedZoneId = mediaStore.zoneId;
        boolean zoneChanged;
        // On the first run the current zone is only recorded, and no zone change is reported.
        if (savedZoneId == null) {
            mediaStore.zoneId = zoneId;
            zoneChanged = false;
        } else if (!zoneId.equals(savedZoneId)) {
            zoneChanged = mediaStore.applyZoneChange(now);
        } else {
            zoneChanged = false;
        }

        ArrayList expiredList = new ArrayList();
        ChatDatabase db = store;
        DueItemsQuery standaloneQuery = new DueItemsQuery(db, now, (byte) 1);
        for (Reminder item : (List<Reminder>) db.runInTransaction(standaloneQuery)) {
            String msgId = item.messageId;
            MutexLock lock = db.lock;
            lock.lock();
            try {
                // The reminder column is cleared for each due message before its notice is queued.
                db.db.execute("UPDATE messages SET recordatorio = ? WHERE id = ?", new Object[]{null, msgId});
            } finally {
                lock.unlock();
            }
            expiredList.add(new ExpiredNotice(item.messageId, item.chatId, item.text, false, now, null));
        }

        MediaStore mediaStore2 = getMediaStore();
        ChatClock clock = mediaStore2.clock;
        ArrayList agendaNotices = new ArrayList();
        ChatDatabase db2 = mediaStore2.store;
        DueItemsQuery agendaQuery = new DueItemsQuery(db2, now, (byte) 0);
        for (ScheduleEntry row : (List<ScheduleEntry>) db2.runInTransaction(agendaQuery)) {
            AgendaItem item = AgendaParser.parseScheduleEntry(row);
            String msgId2 = item.messageId;
            Double startDate = item.startAt;
            Double nextOccurrence = item.nextAt;
            // nextAt falls back to startAt. When both are null, the entry is neither advanced nor
            // notified.
            if (nextOccurrence == null) nextOccurrence = startDate;
            if (nextOccurrence != null) {
                double occurrenceDate = nextOccurrence.doubleValue();
                MessageRow msg = db2.findGroupRecord(msgId2);
                // Agenda rows whose message no longer exists are deleted and skipped.
                if (msg == null) {
                    MutexLock lock = db2.lock;
                    lock.lock();
                    try {
                        db2.db.execute("DELETE FROM agenda WHERE msg_id = ?", new String[]{msgId2});
                    } finally {
                        lock.unlock();
                    }
                    continue;
                }
                String body = msg.body;
                CalendarDate nextFuture;
                if (startDate != null) {
                    // The search starts one second before the start date.
                    NextOccurrence occurrence = item.occurrenceAfter((long) startDate.doubleValue() - 1L, clock);
                    nextFuture = occurrence != null ? occurrence.date : null;
                    if (nextFuture == null) {
                        // If no occurrence is found, the fallback is the occurrence on the day
                        // before the current one.
                        nextFuture = item.occurrenceOn(MapOps.zonedTime(clock, (long) occurrenceDate, item.zone).dateTime.plusDays(-1L));
                    }
                } else {
                    nextFuture = item.occurrenceOn(MapOps.zonedTime(clock, (long) occurrenceDate, item.zone).dateTime.plusDays(-1L));
                }
                double lastRun = item.lastRunAt != null ? item.lastRunAt.doubleValue() : 0.0;
                // lastRunAt never moves backwards.
                double newLastRun = Math.max(now, lastRun);
                AgendaItem updated = AgendaItem.copyWith(item, null, null, newLastRun, null, null, null, 29695);
                AgendaItem advanced = mediaStore2.advanceOne(updated, now);
                mediaStore2.save(advanced);
                // Occurrences more than 604800 s (seven days) overdue are still advanced and
                // saved, but raise no notice.
                boolean stale = (now - occurrenceDate) > 604800.0;
                if (!stale) {
                    String noticeText = body;
                    // Attachments with a non-blank caption are announced by their caption;
                    // otherwise the body is used.
                    if (msg.type.equals("attachment") && msg.caption != null) {
                        String caption = StringOps.isBlank(msg.caption) ? null : msg.caption;
                        noticeText = caption != null ? caption : body;
                    }
                    agendaNotices.add(new ExpiredNotice(item.messageId, msg.chatId, noticeText, true, occurrenceDate, nextFuture));
                }
            }
        }

        // Standalone reminders come first, then agenda notices.
        expiredList.addAll(agendaNotices);

        // With no notices, conversations are refreshed only when the zone changed.
        if (expiredList.isEmpty()) {
            if (zoneChanged) {
                loadConversations();
                MultiTask updater = attachmentStore;
                if (updater != null) {
                    updater.execute();
                    return;
                }
            }
        } else {
            // chatUpdater takes the whole list. Without it, each notice goes to contactStore, and
            // if both are null the notices are dropped even though the database changes above are
            // already made.
            TaskFunction updater = chatUpdater;
            if (updater != null) {
                updater.deliver(expiredList);
            } else {
                Iterator expiredIt = expiredList.iterator();
                while (expiredIt.hasNext()) {
                    ExpiredNotice notice = (ExpiredNotice) expiredIt.next();
                    DataHandler storeHandler = contactStore;
                    if (storeHandler != null) {
                        storeHandler.handleUpdate(notice.chatId, notice.text);
                    }
                }
            }
            loadConversations();
            MultiTask refresh = attachmentStore;
            if (refresh != null) {
                refresh.execute();
            }
        }
    }

    public final void setGroupPhoto(String groupId, byte[] photo) {
        groupId.getClass();
        ChatDatabase db = store;
        GroupRecord group = db.getGroup(groupId);
        // Only an admin of an active group may change the photo; anyone else returns silently.
        if (group == null || !group.isAdmin || !group.status.equals("activo")) return;
        if (photo != null) {
            int len = photo.length;
            // The photo must be 1 to 12000 bytes. A null photo skips this check and is stored as
            // null.
            boolean validLen = 1 <= len && len < 12001;
            if (!validLen) {
                Validation.reject("Foto de grupo fuera de limites");
                return;
            }
        }
        long now = System.currentTimeMillis();
        long currentVersion = group.photoVersion;
        // The version always rises, even if the clock went back: with a current version of 1700
        // and now at 1500, the new version is 1701.
        long version = Math.max(now, currentVersion + 1L);
        MutexLock lock = db.lock;
        lock.lock();
        try {
            db.db.execute("UPDATE groups SET foto = ?, foto_version = ? WHERE group_id = ?", new Object[]{photo, version, groupId});
        } finally {
            lock.unlock();
        }
        byte[] controlBody = PayloadCodec.encodePhoto(version, null, photo);
        // The photo goes to every active member except ourselves; a failed send to one member does
        // not stop the rest.
        for (GroupMemberRecord member : (List<GroupMemberRecord>) db.listGroupMembers(groupId)) {
            if (Intrinsics.areEqual(member.peerId, identity.ownPeerId())) continue;
            String status = member.status;
            if (!status.equals("activo")) continue;
            try {
                MessageKind control = MessageKind.FOTO;
                sendGroupControl(member.peerId, groupId, control, controlBody);
            } catch (Throwable error) {
                // a member that cannot be reached is skipped
            }
        }
        loadConversations();
        GroupPhotoTask updateTask = new GroupPhotoTask(this, (byte) 16);
        dispatcher.post(updateTask);
    }

    public final void editMessage(String senderId, String messageId, String rawBody, List mentions) {
        senderId.getClass();
        messageId.getClass();
        mentions.getClass();
        // A body that is blank after stripping leaves the message untouched.
        String stripped = StringOps.strip(rawBody).toString();
        boolean isBlank = StringOps.isBlank(stripped);
        if (isBlank) return;
        ChatDatabase db = store;
        MessageRow message = db.findGroupRecord(messageId);
        if (message == null) return;
        // Only our own outgoing text messages in that same chat, and not deleted ones, can be
        // edited.
        if (!message.outgoing || !message.chatId.equals(senderId)) return;
        String msgType = message.type;
        if (!ArrayOps.asList(new String[]{"text", "group_text"}).contains(msgType)) return;
        boolean isRevoked = message.deleted;
        if (isRevoked) return;
        KeyStore2 identity = this.identity;
        String myId = identity.ownPeerId();
        String jsonList;
        // Editing in our own chat only rewrites the row: mentions are cleared, nothing is sent and
        // no maintenance runs.
        if (senderId.equals(myId)) {
            MutexLock lock = db.lock;
            lock.lock();
            try {
                db.db.execute("UPDATE messages SET body = ?, editado = 1, menciones = ?, me_menciona = ? WHERE id = ?", new Object[]{stripped, null, Integer.valueOf(0), messageId});
            } finally {
                lock.unlock();
            }
            loadConversations();
            return;
        }
        boolean isGroup = db.getGroup(senderId) != null;
        if (isGroup) {
            int tagPayload = 1;
            checkCanAddContact(tagPayload, senderId);
            checkCanAddContact(0x08, senderId);
            List validMentions = filterRecipients(senderId, stripped, mentions);
            ArrayList nonSelfMentions = new ArrayList();
            for (Object item : validMentions) {
                Mention mention = (Mention) item;
                if (!Intrinsics.areEqual(mention.peerId, identity.ownPeerId())) {
                    nonSelfMentions.add(item);
                }
            }
            // Our own id is removed from the mentions, and an empty result is stored as null.
            List finalMentions = !nonSelfMentions.isEmpty() ? nonSelfMentions : null;
            jsonList = finalMentions != null
                    ? CollectionOps.join(finalMentions, ";", null, null, new JoinTransform((byte) 19), 30)
                    : null;
            Iterable peers = db.findSubscription("caducado = 0");
            int capacity = MapOps.capacityFor(IterableOps.sizeOrDefault(peers, 10));
            // The map capacity is never below 16.
            Map collectedPeers = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object peer : peers) {
                collectedPeers.put(((StoredContact) peer).peerId, peer);
            }
            SwitchLambda payload = new SwitchLambda(this, stripped, messageId, nonSelfMentions, collectedPeers);
            sendGroupMessage(senderId, payload,
                    "group_edicion", stripped, messageId);
        } else {
            // A direct edit to an id that is an active member is refused.
            if (db.isActiveMember(senderId)) {
                throw new NotAllowedException(senderId);
            }
            Integer ephemeralTtl = db.getIntValue(senderId);
            MutexLock localLock = dbLock;
            localLock.lock();
            try {
                // A direct edit needs an existing session and is queued under dbLock.
                DoubleRatchetSession session = getSession(senderId);
                if (session == null) {
                    throw new MissingSessionException(senderId);
                }
                byte[] payloadBytes = PayloadCodec.encodeText(stripped, messageId, false, true, false, null, false, false, 244);
                EnvelopeType envelopeKind = EnvelopeType.MESSAGE;
                String padding = ComposeUtils.bucketSizeFor(payloadBytes.length);
                byte[] key = Randoms.instance().nextBytes();
                OutgoingEnvelope envelope = new OutgoingEnvelope(envelopeKind, key, 0, 0, payloadBytes, padding);
                storeOutgoing(senderId, session, envelope, ObjectEquality.keyOf(key), stripped, "edicion", ephemeralTtl, messageId);
            } finally {
                localLock.unlock();
            }
            jsonList = null;
        }
        // The local row is rewritten only after the edit was sent or queued; if that throws, the
        // row keeps its old body.
        MutexLock lock = db.lock;
        lock.lock();
        try {
            db.db.execute("UPDATE messages SET body = ?, editado = 1, menciones = ?, me_menciona = ? WHERE id = ?", new Object[]{stripped, jsonList, Integer.valueOf(0), messageId});
        } finally {
            lock.unlock();
        }
        loadConversations();
        // Group edits run full maintenance, while direct edits run it narrowed to that peer.
        if (isGroup) {
            runMaintenance(null);
        } else {
            runMaintenance(senderId);
        }
    }

    public final void publishGroupList(String groupId) {
        LogLevel severity = LogLevel.AVISO;
        KeyStore2 id = identity;
        ChatDatabase db = store;
        GroupRecord group = db.getGroup(groupId);
        // Only the admin publishes. We are added as an active member first, so the signed list
        // always contains our own entry.
        if (group != null && group.isAdmin) {
            db.addGroupMember(groupId, id.ownPeerId(), profile.displayName(), "activo");
            Iterable members = db.listGroupMembers(groupId);

            ArrayList active = new ArrayList();
            for (Object item : members) {
                GroupMemberRecord member = (GroupMemberRecord) item;
                boolean isActive = member.status.equals("activo");
                if (isActive) {
                    active.add(item);
                }
            }

            ArrayList entries = new ArrayList(IterableOps.sizeOrDefault(active, 10));
            for (Object item : active) {
                GroupMemberRecord member = (GroupMemberRecord) item;
                String peerId = member.peerId;
                String alias = member.alias;
                // A null alias is signed as an empty string.
                if (alias == null) alias = "";
                GroupMember entry = new GroupMember(peerId, alias);
                entries.add(entry);
            }
            // The new version is the stored one plus 1. A signing failure logs and returns before
            // anything is stored or sent.
            int nextVersion = group.listVersion + 1;
            SignedGroupList signed;
            byte[] encoded;
            try {
                // keeps the catch below legal for the checked exception
                if (false) {
                    throw (GroupException) null;
                }
                boolean useWide = group.usesWideList();
                byte[] prefix = GroupCodec.LIST_V2_CONTEXT;
                if (useWide) {
                    signed = GroupCodec.createGroupListWide(this.identity, groupId, nextVersion, group.name, entries);
                } else {
                    signed = GroupCodec.createGroupList(this.identity, groupId, nextVersion, group.name, entries);
                }
            } catch (GroupException ex) {
                String errId = StringOps.shortId(8, groupId);
                Logger2.INSTANCE.log(severity, "ChatEngine", "No se pudo firmar la lista del grupo ".concat(errId), ex);
                return;
            }
            boolean isWide = signed.wide;
            if (isWide) {
                encoded = GroupCodec.encodeSignedWideGroupList(signed);
            } else {
                encoded = GroupCodec.encodeSignedGroupList(signed);
            }
            // The list is stored before it is sent, so it is kept even if every send fails.
            db.updateGroupList(nextVersion, groupId, group.name, encoded);
            for (Object item : active) {
                GroupMemberRecord target = (GroupMemberRecord) item;
                String peerId = target.peerId;
                boolean isSelf = Intrinsics.areEqual(peerId, id.ownPeerId());
                if (isSelf) continue;
                try {
                    MessageKind kind = MessageKind.LISTA;
                    if (group.usesWideList()) {
                        kind = MessageKind.LISTA3;
                    }
                    // Sending skips ourselves; a failure for one member is logged and the loop
                    // moves on.
                    sendGroupControl(peerId, groupId, kind, encoded);
                } catch (Throwable error) {
                    String errId = StringOps.shortId(8, peerId);
                    Logger2.INSTANCE.log(severity, "ChatEngine", ConcatOps.concat("Lista de grupo a ", errId, " imposible"), error);
                }
            }
        }
    }

    public final void setMessagePinned(String messageId, boolean pinned) {
        messageId.getClass();
        ChatDatabase db = store;
        MutexLock lock = db.lock;
        lock.lock();
        try {
            db.db.execute("UPDATE messages SET fijado = ? WHERE id = ?", new Object[]{pinned ? 1 : 0, messageId});
        } finally {
            lock.unlock();
        }
        loadConversations();
    }

    public final boolean isProfileVisible(StoredContact contact) {
        // A contact that does not share its profile is never visible. When
        // "perfil.solo_verificados" is "1", the contact must also be verified.
        if (!contact.sharesProfile) return false;
        String verifiedSetting = store.getSetting("perfil.solo_verificados");
        boolean flag = Intrinsics.areEqual(verifiedSetting, "1");
        if (!flag) return true;
        return contact.verified;
    }
}
