package unnamed;

import android.database.Cursor;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ChatEngine {
    public volatile long lastSyncTime;
    public volatile SessionHandle sessionHandle;
    public volatile SessionState sessionState;
    public BackgroundTask backgroundTask;
    public Scheduler scheduler;
    public Ticker refreshTicker;
    public Watcher watcher;
    public Ticker retryTicker;
    public final Identity identity;
    public final Transport transport;
    public final ChatDatabase store;
    public final KeyRing keyRing;
    public final File storageDir;
    public volatile byte[] attachmentKey;
    public final EventBus incomingEvents;
    public final Dispatcher dispatcher;
    public final EventBus outgoingEvents;
    public final boolean enabled;
    public final LinkedHashMap peerCache;
    public final StateStore counter;
    public final StateView counterView;
    public final StateStore statusStore;
    public final StateView statusView;
    public final Selector selector;
    public volatile boolean started;
    public final ConcurrentHashMap inFlight;

    /**
     * Rebuilds the complete chat snapshot (contacts, groups, own chat, stories and channels)
     * from the database and publishes it.
     */
    public final void loadConversations() {
        try {
            // This shared empty value stands in for missing lists, so later loops need no null
            // checks.
            NoItems none = NoItems.INSTANCE;
            ArrayList contacts = new ArrayList<>();
            LinkedHashMap messagesByChat = new LinkedHashMap<>();
            ChatDatabase store = this.store;
            // The unread, group and pending counts are each read once and then looked up per chat.
            // A missing entry means 0.
            Map unreadCounts = (Map) store.runInTransaction(new StoreQuery(store, (byte) 11));
            Map groupCounts = (Map) store.runInTransaction(new StoreQuery(store, (byte) 4));
            Map pendingCounts = (Map) store.runInTransaction(new StoreQuery(store, (byte) 7));
            Iterable groups = store.listTabs();
            int groupCapacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(groups, 10));
            // A capacity floor of 16 matches the default LinkedHashMap size for small inputs.
            LinkedHashMap groupsById = new LinkedHashMap<>(groupCapacity < 16 ? 16 : groupCapacity);
            for (Object group : groups) {
                groupsById.put(((GroupRecord) group).id, group);
            }
            // This time is in seconds, for the expiry check on messages. Stories below are queried
            // with milliseconds.
            double now = System.currentTimeMillis() / 1000.0;
            // Only rows with caducado = 0 get the full build. Rows with caducado <> 0 are added
            // below with most fields left at defaults.
            List activeContacts = store.listTransfers("caducado = 0");
            ArrayList aliased = new ArrayList<>();
            for (Object item : activeContacts) {
                StoredContact contact = (StoredContact) item;
                // The same two conditions (alias mode and a non-null alias) gate the display name
                // below, so only names that actually show an alias are counted as duplicates.
                if (usesAlias(contact) && contact.alias != null) {
                    aliased.add(item);
                }
            }
            // count how many contacts share each alias
            LinkedHashMap aliasCounts = new LinkedHashMap<>();
            int aliasedSize = aliased.size();
            int aliasedIndex = 0;
            while (aliasedIndex < aliasedSize) {
                Object item = aliased.get(aliasedIndex);
                aliasedIndex++;
                String alias = ((StoredContact) item).alias;
                Object existing = aliasCounts.get(alias);
                // A new Counter is made only for an alias not yet in the map. Later hits reuse the
                // stored Counter and increment it.
                if (existing == null && !aliasCounts.containsKey(alias)) {
                    existing = new Counter();
                }
                Counter tally = (Counter) existing;
                tally.count++;
                aliasCounts.put(alias, tally);
            }
            for (Map.Entry entry : (Set<Map.Entry>) aliasCounts.entrySet()) {
                // The Counter values are swapped in place for plain counts, so from here on the
                // map holds alias to Integer and is read through Number.
                entry.setValue(((Counter) entry.getValue()).count);
            }
            LinkedHashMap repeatedAliases = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) aliasCounts.entrySet()) {
                if (((Number) entry.getValue()).intValue() > 1) {
                    repeatedAliases.put(entry.getKey(), entry.getValue());
                }
            }
            // This holds the aliases used by two or more active contacts. Those contacts get a
            // peer id suffix so they can be told apart, e.g. two unsaved "Ana" contacts show as
            // "~Ana · " plus StringParts.clip(4, peerId).
            Set duplicateAliases = repeatedAliases.keySet();
            Map sharedGroups = (Map) store.runInTransaction(new StoreQuery(store, (byte) 10));
            for (StoredContact contact : (List<StoredContact>) activeContacts) {
                String peerId = contact.id;
                List messages = mergeMessages(buildMessageItems(store.listPeerMessages(peerId)), store.listGroupMessages(peerId));
                ChatDatabase database = this.store;
                List incoming = (List) database.runInTransaction(new DirectionQuery(database, "incoming", peerId, (byte) 1));
                if (!incoming.isEmpty()) {
                    ArrayList transfers = new ArrayList<>(CollectionSizes.sizeOrDefault(incoming, 10));
                    for (IncomingTransfer transfer : (List<IncomingTransfer>) incoming) {
                        byte[] key = this.attachmentKey;
                        File dir = this.storageDir;
                        String fileName = transfer.id;
                        // An unreadable file or an unparsable header leaves the MIME type empty
                        // rather than null, and the transfer is still listed.
                        byte[] content = CryptoBox.readEncrypted(key, new File(dir, fileName), 0);
                        FileHeader header;
                        String mimeType;
                        if (content != null && (header = FileParser.parseHeader(content)) != null) {
                            mimeType = header.mimeType;
                        } else {
                            mimeType = null;
                        }
                        if (mimeType == null) {
                            mimeType = "";
                        }
                        // received chunks are tracked as a bit mask
                        byte[] mask = transfer.receivedMask;
                        int received;
                        if (mask != null) {
                            received = 0;
                            for (byte b : mask) {
                                // The & 0xff keeps a byte with the high bit set from
                                // sign-extending to a negative int. Without it, 0xFF would count
                                // as 32 bits instead of 8. For example, a mask {0xFF, 0x03} gives
                                // 8 + 2 = 10 received chunks.
                                received += Integer.bitCount(b & 0xff);
                            }
                        } else {
                            received = 0;
                        }
                        String transferId = transfer.id;
                        // The cast to long comes before the multiply so large transfers do not
                        // overflow int. For example, 70000 chunks of 65536 bytes is 4,587,520,000,
                        // above Integer.MAX_VALUE.
                        long size = (long) transfer.chunkCount * transfer.chunkSize;
                        Integer receivedChunks = received;
                        Integer totalChunks = transfer.chunkCount;
                        Progress progress = new Progress(receivedChunks, totalChunks);
                        AttachmentUi attachment = new AttachmentUi(transferId, mimeType, size, progress, 0, null, false, false, false, 752);
                        MessageState state = MessageState.ACKED;
                        double createdAt = transfer.createdAt;
                        String time = TimeFormat.format(createdAt);
                        transfers.add(new MessageUi(transferId, false, mimeType, attachment, null, null, state, 0, createdAt, time, false, false, null, null, false,
                                false, null, false, false, false, 67101168));
                    }
                    // Transfers are merged in and the whole list is re-sorted only when there is
                    // at least one incoming transfer. Otherwise the merged order is kept.
                    messages = ListOps.sortedWith(ListOps.plus(messages, transfers), new SortOrder((byte) 9));
                }
                Iterable groupIds = (List) sharedGroups.get(peerId);
                if (groupIds == null) {
                    groupIds = none;
                }
                ArrayList groupNames = new ArrayList<>();
                for (String groupId : (Iterable<String>) groupIds) {
                    GroupRecord group = (GroupRecord) groupsById.get(groupId);
                    String groupName;
                    if (group != null) {
                        // A custom group name is preferred over the group's own name. Unknown
                        // group ids are dropped from the list.
                        groupName = group.customName;
                        if (groupName == null) {
                            groupName = group.name;
                        }
                    } else {
                        groupName = null;
                    }
                    if (groupName != null) {
                        groupNames.add(groupName);
                    }
                }
                boolean aliasMode = usesAlias(contact);
                String displayName = contact.name;
                // A saved contact shows the alias as is, and an unsaved one gets a "~" prefix.
                // This only happens when alias mode is on and an alias exists; otherwise the
                // stored name is used.
                if (aliasMode) {
                    String alias = contact.alias;
                    if (alias != null) {
                        if (contact.saved) {
                            displayName = alias;
                        } else {
                            displayName = "~".concat(alias);
                        }
                        if (duplicateAliases.contains(alias)) {
                            displayName = StringJoin.concat(displayName, " \u00b7 ", StringParts.clip(4, peerId));
                        }
                    }
                }
                String chatId = contact.id;
                // Group names are appended only in alias mode. At most two are shown, and the
                // remaining count goes through StringJoin.withCount. For example, four groups give
                // "name · A, B" followed by the count of the other 2.
                String title = usesAlias(contact) && !groupNames.isEmpty()
                        ? StringJoin.concat(displayName, " \u00b7 ",
                        ListOps.joinToString(ListOps.take(groupNames, 2), ", ", null, null, null, 62)
                        .concat(groupNames.size() > 2 ? StringJoin.withCount(groupNames.size() - 2, " +") : "")) : displayName;
                String originalName = contact.name;
                String alias = contact.alias;
                boolean aliasShown = usesAlias(contact);
                boolean verified = contact.verified;
                String about = contact.about;
                boolean saved = contact.saved;
                IdentityKey identityKey = contact.identityKey();
                String fingerprint;
                // The fingerprint comes from the identity key when there is one, then from the raw
                // key bytes, and is empty otherwise, so it is never null.
                if (identityKey != null) {
                    fingerprint = Fingerprint.format(identityKey.getBytes());
                } else {
                    byte[] keyBytes = contact.keyBytes;
                    if (keyBytes != null) {
                        fingerprint = Fingerprint.format(keyBytes);
                    } else {
                        fingerprint = "";
                    }
                }
                MessageUi last = (MessageUi) ListOps.lastOrNull(messages);
                String lastPreview = last != null ? last.previewText() : null;
                boolean expiring = false;
                for (Object message : messages) {
                    if (ComposeUtils.isExpiring((MessageUi) message, now)) {
                        expiring = true;
                        break;
                    }
                }
                boolean pinned = isPinned(peerId);
                int level = contact.level;
                // below level 3, look for outgoing messages stuck after several attempts
                boolean stuck;
                // At level 3 and above the query is skipped and stuck is set to true directly.
                // Below it, the flag is true only for an outgoing message still in 'pending' or
                // 'sent_unconfirmed' with at least 3 attempts, no matching por_radio row, and a
                // later incoming message from the same peer.
                if (level < 3) {
                    MutexLock lock = store.transactions;
                    // Raw queries on store.db take the store's transactions lock by hand. The
                    // finally block releases it even when the query or cursor read throws.
                    lock.lock();
                    try {
                        // The attempt threshold is bound as the string "3" because query arguments
                        // are passed as a String array.
                        QueryResult result = store.db.query("SELECT 1 FROM messages m WHERE m.peer_id = ? AND m.direction = 'outgoing' AND m.state IN ('pending', 'sent_unconfirmed') AND m.attempt_count >= ? AND NOT EXISTS (SELECT 1 FROM por_radio r WHERE r.msg_id = m.id) AND EXISTS (SELECT 1 FROM messages i WHERE i.peer_id = m.peer_id AND i.direction = 'incoming' AND i.created_at > m.created_at) LIMIT 1",
                                new String[]{peerId, String.valueOf(3)});
                        boolean found;
                        try {
                            // The cursor is closed on both paths. On failure it is closed with the
                            // error passed along, and then the error is rethrown.
                            found = result.cursor.moveToFirst();
                        } catch (Throwable e) {
                            ComposeUtils.closeQuietly(result, e);
                            throw e;
                        }
                        ComposeUtils.closeQuietly(result, null);
                        stuck = found;
                    } finally {
                        lock.unlock();
                    }
                } else {
                    stuck = true;
                }
                boolean hasKeyChange = contact.keyChange != null;
                Integer timer = contact.timer;
                // The channel name stays null when there is no channel id or the channel record is
                // gone.
                String channelId = (String) store.runInTransaction(new PeerQuery(store, peerId, (byte) 7));
                String channelName;
                if (channelId != null) {
                    ChannelRecord channel = store.findChannel(channelId);
                    channelName = channel != null ? channel.name : null;
                } else {
                    channelName = null;
                }
                boolean hasSession = (String) store.runInTransaction(new PeerLookup(store, peerId, (byte) 6)) != null;
                Integer unread = (Integer) unreadCounts.get(peerId);
                int unreadCount = unread != null ? unread.intValue() : 0;
                String groupId = contact.groupId;
                String groupName;
                if (groupId != null) {
                    GroupRecord group = (GroupRecord) groupsById.get(groupId);
                    if (group != null) {
                        groupName = group.customName;
                        if (groupName == null) {
                            groupName = group.name;
                        }
                    } else {
                        groupName = null;
                    }
                } else {
                    groupName = null;
                }
                String draft = getDraft(peerId);
                byte[] photo = contact.photo;
                boolean hidden = contact.hidden;
                Integer pending = (Integer) pendingCounts.get(peerId);
                int pendingCount = pending != null ? pending.intValue() : 0;
                boolean archived = contact.archived;
                boolean reported = contact.report != null;
                boolean blocked = contact.blocked;
                boolean favorite = contact.favorite;
                boolean notify = contact.notify;
                boolean readReceipts = contact.readReceipts;
                contacts.add(new Contact(chatId, title, about, saved, fingerprint, lastPreview, expiring, pinned, stuck, hasKeyChange, photo, hidden, archived, reported, blocked, pendingCount, timer, channelName, hasSession, unreadCount, groupName, draft, favorite, notify,
                        readReceipts, alias, aliasShown, verified, originalName, displayName, groupNames, 24576, 0));
                messagesByChat.put(peerId, messages);
            }
            // These contacts use their stored name as the title, with no fingerprint, session,
            // counts or flags. They still get a message list so the sort can place them.
            for (StoredContact contact : (List<StoredContact>) store.listTransfers("caducado <> 0")) {
                String peerId = contact.id;
                List messages = mergeMessages(buildMessageItems(store.listPeerMessages(peerId)), store.listGroupMessages(peerId));
                String chatId = contact.id;
                String name = contact.name;
                String about = contact.about;
                MessageUi last = (MessageUi) ListOps.lastOrNull(messages);
                String lastPreview = last != null ? last.previewText() : null;
                Integer timer = contact.timer;
                String draft = getDraft(peerId);
                byte[] photo = contact.photo;
                contacts.add(new Contact(chatId, name, about, false, "", lastPreview, false, false, false, false, photo, false, false, false, false, 0,
                        timer, null, false, 0, null, draft, false, false, false, null, false, false, null, null, null,
                        -12338432, 1));
                messagesByChat.put(peerId, messages);
            }
            // Both lookup maps are built after all contacts are collected, the reduced ones
            // included, because group senders, members, owners and story titles are resolved
            // through them. A repeated peerId keeps the last label.
            int namesCapacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(contacts, 10));
            LinkedHashMap namesById = new LinkedHashMap<>(namesCapacity < 16 ? 16 : namesCapacity);
            int contactCount = contacts.size();
            int contactIndex = 0;
            while (contactIndex < contactCount) {
                Object item = contacts.get(contactIndex);
                contactIndex++;
                Contact contact = (Contact) item;
                namesById.put(contact.peerId, contact.memberLabel);
            }
            int titlesCapacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(contacts, 10));
            LinkedHashMap titlesById = new LinkedHashMap<>(titlesCapacity < 16 ? 16 : titlesCapacity);
            int titleCount = contacts.size();
            int titleIndex = 0;
            while (titleIndex < titleCount) {
                Object item = contacts.get(titleIndex);
                titleIndex++;
                Contact contact = (Contact) item;
                titlesById.put(contact.peerId, contact.title);
            }
            ArrayList groupItems = new ArrayList<>();
            for (GroupRecord group : (List<GroupRecord>) store.listTabs()) {
                String groupId = group.id;
                String ownerId = group.ownerId;
                boolean owned = group.owned;
                Iterable messages = mergeMessages(buildMessageItems(store.listPeerMessages(groupId)), store.listGroupMessages(groupId));
                Map polls = (Map) store.runInTransaction(new PeerQuery(store, groupId, (byte) 12));
                Iterable votes = (List) store.runInTransaction(new PeerQuery(store, groupId, (byte) 13));
                // Votes are bucketed by message id only when the group has polls, so message lists
                // without polls skip the per-message rebuild.
                if (!polls.isEmpty()) {
                    LinkedHashMap votesByMessage = new LinkedHashMap<>();
                    for (Object vote : votes) {
                        String messageId = ((PollVote) vote).messageId;
                        Object bucket = votesByMessage.get(messageId);
                        if (bucket == null) {
                            ArrayList created = new ArrayList<>();
                            votesByMessage.put(messageId, created);
                            bucket = created;
                        }
                        ((List) bucket).add(vote);
                    }
                    ArrayList withPolls = new ArrayList<>(CollectionSizes.sizeOrDefault(messages, 10));
                    // The cast relies on mergeMessages returning an ArrayList; any other List type
                    // would throw ClassCastException here.
                    ArrayList source = (ArrayList) messages;
                    int sourceSize = source.size();
                    int sourceIndex = 0;
                    while (sourceIndex < sourceSize) {
                        Object item = source.get(sourceIndex);
                        sourceIndex++;
                        MessageUi message = (MessageUi) item;
                        PollRecord poll = (PollRecord) polls.get(message.id);
                        if (poll != null) {
                            List pollVotes = (List) votesByMessage.get(message.id);
                            if (pollVotes == null) {
                                pollVotes = none;
                            }
                            PollVote ownVote = null;
                            // Only the first vote whose voter id matches our own peer id supplies
                            // the selected choices. Without one, nothing is marked as chosen.
                            for (Object vote : pollVotes) {
                                if (((PollVote) vote).voterId.equals(this.identity.getPeerId())) {
                                    ownVote = (PollVote) vote;
                                    break;
                                }
                            }
                            Iterable ownChoices;
                            if (ownVote != null) {
                                ownChoices = ownVote.choices;
                            } else {
                                ownChoices = null;
                            }
                            if (ownChoices == null) {
                                ownChoices = none;
                            }
                            Set selected = ListOps.toSet(ownChoices);
                            Iterable options = poll.options;
                            ArrayList optionItems = new ArrayList<>(CollectionSizes.sizeOrDefault(options, 10));
                            int optionIndex = 0;
                            // Votes store chosen options as zero-based positions, so optionIndex
                            // must advance once per option in list order. For example, options [A,
                            // B, C] with vote choices {0} and {0, 2} give A 2 votes, B 0 and C 1.
                            for (Object option : options) {
                                String optionText = (String) option;
                                int voteCount = 0;
                                for (Object vote : pollVotes) {
                                    if (((PollVote) vote).choices.contains(optionIndex)) {
                                        voteCount++;
                                    }
                                }
                                boolean chosen = selected.contains(optionIndex);
                                optionItems.add(new PollOptionUi(optionText, voteCount, chosen));
                                optionIndex++;
                            }
                            String messageId = message.id;
                            String text = message.text;
                            boolean multipleChoice = poll.multipleChoice;
                            int voters = 0;
                            for (Object vote : pollVotes) {
                                // A vote whose choice list is empty is not counted as a voter.
                                // With the example above, voters is 2.
                                if (!((PollVote) vote).choices.isEmpty()) {
                                    voters++;
                                }
                            }
                            boolean closed = poll.closed;
                            // Voting is allowed only on an open poll, and, when the poll has a
                            // restriction, only in a group we own.
                            boolean canVote = !closed && (poll.restriction == null || owned);
                            message = MessageUi.copy(message, null, null, null, null, new PollUi(messageId, text, optionItems, multipleChoice, voters, closed, canVote), null, null,
                                    66060287);
                        }
                        withPolls.add(message);
                    }
                    messages = withPolls;
                }
                ArrayList named = new ArrayList<>(CollectionSizes.sizeOrDefault(messages, 10));
                for (MessageUi message : (Iterable<MessageUi>) messages) {
                    // A sender with no known contact is labelled "Miembro " plus
                    // StringParts.clip(8, senderId), so a name is always set once a sender id
                    // exists.
                    String senderId = message.senderId;
                    if (senderId != null) {
                        String senderName = (String) namesById.get(senderId);
                        if (senderName == null) {
                            senderName = "Miembro ".concat(StringParts.clip(8, message.senderId));
                        }
                        message = MessageUi.copy(message, null, null, senderName, null, null, null, null, 67108735);
                    }
                    List marks = message.marks;
                    if (!marks.isEmpty()) {
                        ArrayList resolvedMarks = new ArrayList<>(CollectionSizes.sizeOrDefault(marks, 10));
                        for (MemberMark mark : (List<MemberMark>) marks) {
                            boolean hasName = mark.hasName;
                            String memberId = mark.memberId;
                            // Marks that already carry a name are left as they are. Anonymous ones
                            // get an empty name rather than a looked-up one.
                            if (!hasName) {
                                if (mark.anonymous) {
                                    mark = MemberMark.withName(mark, "");
                                } else {
                                    String memberName = (String) namesById.get(memberId);
                                    if (memberName == null) {
                                        memberName = "Miembro ".concat(StringParts.clip(8, memberId));
                                    }
                                    mark = MemberMark.withName(mark, memberName);
                                }
                            }
                            resolvedMarks.add(mark);
                        }
                        message = MessageUi.copy(message, null, null, null, null, null, resolvedMarks, null, 65011711);
                    }
                    named.add(message);
                }
                Map memberCounts = (Map) store.runInTransaction(new PeerQuery(store, groupId, (byte) 1));
                Iterable memberRecords = store.listMembers(groupId);
                ArrayList members = new ArrayList<>(CollectionSizes.sizeOrDefault(memberRecords, 10));
                for (MemberRecord member : (Iterable<MemberRecord>) memberRecords) {
                    String memberId = member.id;
                    String memberName;
                    // Our own member row gets a null name, not a label.
                    if (Intrinsics.areEqual(memberId, this.identity.getPeerId())) {
                        memberName = null;
                    } else {
                        String knownName = (String) namesById.get(memberId);
                        memberName = knownName == null ? "Miembro ".concat(StringParts.clip(8, memberId)) : knownName;
                    }
                    String status = member.status;
                    boolean isOwner = Intrinsics.areEqual(memberId, ownerId);
                    boolean isAdmin = member.role == 1;
                    boolean muted = member.muted;
                    // Invited needs both the "invitado" status and a non-null inviter.
                    boolean invited = member.status.equals("invitado") && member.invitedBy != null;
                    Integer count = (Integer) memberCounts.get(memberId);
                    // A member counts as reachable when it is ourselves or a stored contact. This
                    // costs one findContact lookup per member.
                    boolean reachable = Intrinsics.areEqual(memberId, this.identity.getPeerId()) || store.findContact(memberId) != null;
                    members.add(new MemberUi(memberId, memberName, status, isOwner, reachable, isAdmin, invited, muted, count));
                }
                String id = group.id;
                String label = group.customName;
                if (label == null) {
                    label = group.name;
                }
                String name = group.name;
                boolean ownedGroup = group.owned;
                String description = group.description;
                String groupOwner = group.ownerId;
                String ownerName;
                // No owner name is set for a group we own. For other groups the fallback label is
                // built from ownerId.
                if (ownedGroup) {
                    ownerName = null;
                } else {
                    String knownName = (String) namesById.get(groupOwner);
                    ownerName = knownName == null ? "Miembro ".concat(StringParts.clip(8, ownerId)) : knownName;
                }
                boolean active;
                // An owned group is always active. Otherwise we must appear among the members with
                // status "activo".
                if (!owned) {
                    active = false;
                    int memberCount = members.size();
                    int memberIndex = 0;
                    while (memberIndex < memberCount) {
                        Object item = members.get(memberIndex);
                        memberIndex++;
                        MemberUi member = (MemberUi) item;
                        if (Intrinsics.areEqual(member.memberId, this.identity.getPeerId()) && Intrinsics.areEqual(member.status, "activo")) {
                            active = true;
                            break;
                        }
                    }
                } else {
                    active = true;
                }
                MessageUi last = (MessageUi) ListOps.lastOrNull(named);
                String lastPreview = last != null ? last.previewText() : null;
                Integer unread = (Integer) unreadCounts.get(groupId);
                int unreadCount = unread != null ? unread.intValue() : 0;
                Integer accentColor = group.accentColor;
                String draft = getDraft(groupId);
                byte[] photo = group.photo;
                Integer pending = (Integer) pendingCounts.get(groupId);
                int pendingCount = pending != null ? pending.intValue() : 0;
                boolean selfAdmin = false;
                int adminCount = members.size();
                int adminIndex = 0;
                while (adminIndex < adminCount) {
                    Object item = members.get(adminIndex);
                    adminIndex++;
                    MemberUi member = (MemberUi) item;
                    if (Intrinsics.areEqual(member.memberId, this.identity.getPeerId()) && member.isAdmin) {
                        selfAdmin = true;
                        break;
                    }
                }
                long createdAt = group.createdAt;
                boolean selfMuted = false;
                int mutedCount = members.size();
                int mutedIndex = 0;
                while (mutedIndex < mutedCount) {
                    Object item = members.get(mutedIndex);
                    mutedIndex++;
                    MemberUi member = (MemberUi) item;
                    if (Intrinsics.areEqual(member.memberId, this.identity.getPeerId()) && member.isMuted) {
                        selfMuted = true;
                        break;
                    }
                }
                int memberLimit = group.memberLimit;
                Integer groupCount = (Integer) groupCounts.get(groupId);
                int groupCountValue = groupCount != null ? groupCount.intValue() : 0;
                boolean readOnly = group.readOnly;
                // active members other than ourselves that can be reached
                int reachableCount = 0;
                int reachableSize = members.size();
                int reachableIndex = 0;
                while (reachableIndex < reachableSize) {
                    Object item = members.get(reachableIndex);
                    reachableIndex++;
                    MemberUi member = (MemberUi) item;
                    if (Intrinsics.areEqual(member.status, "activo") && !Intrinsics.areEqual(member.memberId, this.identity.getPeerId()) && member.reachable) {
                        reachableCount++;
                    }
                }
                MutexLock lock = store.transactions;
                lock.lock();
                int gaps;
                try {
                    // This counts the group's messages flagged hueco = 1. When no row comes back
                    // the count is 0.
                    QueryResult result = store.db.query("SELECT COUNT(*) FROM messages WHERE peer_id = ? AND hueco = 1", new String[]{groupId});
                    Cursor cursor = result.cursor;
                    try {
                        gaps = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } catch (Throwable e) {
                        ComposeUtils.closeQuietly(result, e);
                        throw e;
                    }
                    ComposeUtils.closeQuietly(result, null);
                } finally {
                    lock.unlock();
                }
                boolean locked = group.isLocked();
                groupItems.add(new GroupUi(id, readOnly, label, name, ownedGroup, description, groupOwner, ownerName, photo, pendingCount, selfAdmin, active, members, lastPreview, unreadCount, accentColor, draft, createdAt, selfMuted, memberLimit, groupCountValue, reachableCount,
                        gaps, locked));
                messagesByChat.put(groupId, named);
            }
            // Sorting reads messagesByChat, so every contact's and group's messages must already
            // be stored by now. The own chat is added later and is not part of either sorted list.
            List sortedContacts = ListOps.sortedWith(contacts, new ConversationSort(messagesByChat, (byte) 0));
            List sortedGroups = ListOps.sortedWith(groupItems, new ConversationSort(messagesByChat, (byte) 1));
            Object deliveries;
            // A failing outbox read is caught and treated as an empty delivery list. The snapshot
            // is still built, just without delivery info on own messages.
            try {
                deliveries = getOutbox().fetchAll();
            } catch (Throwable e) {
                deliveries = new Result.Failure(e);
            }
            Iterable deliveryList = (Iterable) (deliveries instanceof Result.Failure ? none : deliveries);
            int deliveryCapacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(deliveryList, 10));
            LinkedHashMap deliveriesById = new LinkedHashMap<>(deliveryCapacity < 16 ? 16 : deliveryCapacity);
            for (Object delivery : deliveryList) {
                // Deliveries are keyed by message id. If two share an id, the later one wins.
                deliveriesById.put(((DeliveryInfo) delivery).messageId, delivery);
            }
            List ownMessages = mergeMessages(buildMessageItems(store.listPeerMessages(this.identity.getPeerId())), store.listGroupMessages(this.identity.getPeerId()));
            ArrayList ownItems = new ArrayList<>(CollectionSizes.sizeOrDefault(ownMessages, 10));
            // The same ArrayList assumption as for group messages applies to the own chat.
            ArrayList ownSource = (ArrayList) ownMessages;
            int ownSize = ownSource.size();
            int ownIndex = 0;
            while (ownIndex < ownSize) {
                Object item = ownSource.get(ownIndex);
                ownIndex++;
                MessageUi message = (MessageUi) item;
                DeliveryInfo delivery = (DeliveryInfo) deliveriesById.get(message.id);
                if (delivery != null) {
                    message = MessageUi.copy(message, null, null, null, null, null, null, delivery, 50331647);
                }
                ownItems.add(message);
            }
            messagesByChat.put(this.identity.getPeerId(), ownItems);
            String selfId = this.identity.getPeerId();
            MessageUi ownLast = (MessageUi) ListOps.lastOrNull(ownItems);
            String ownPreview = ownLast != null ? ownLast.previewText() : null;
            String ownDraft = getDraft(this.identity.getPeerId());
            byte[] ownPhoto = getProfilePhoto();
            Integer ownPending = (Integer) pendingCounts.get(this.identity.getPeerId());
            int ownPendingCount = ownPending != null ? ownPending.intValue() : 0;
            // The own chat is built as a pinned contact with an empty title, using our own peer id
            // as its key in messagesByChat.
            Contact self = new Contact(selfId, "", null, true, "", ownPreview, false, true, false, false, ownPhoto, false, false, false, false, ownPendingCount,
                    null, null, false, 0, null, ownDraft, false, false, false, null, false, false, null, null, null,
                    -10364160, 1);
            long currentTimeMillis = System.currentTimeMillis();
            Iterable stories = (List) store.runInTransaction(new TimedQuery(store, currentTimeMillis, (byte) 1));
            ArrayList ownStories = new ArrayList<>();
            for (Object story : stories) {
                if (((StoryRecord) story).mine) {
                    ownStories.add(story);
                }
            }
            ArrayList ownStoryItems = new ArrayList<>(CollectionSizes.sizeOrDefault(ownStories, 10));
            int ownStoryCount = ownStories.size();
            int ownStoryIndex = 0;
            while (ownStoryIndex < ownStoryCount) {
                Object story = ownStories.get(ownStoryIndex);
                ownStoryIndex++;
                ownStoryItems.add(buildStoryItem((StoryRecord) story, titlesById));
            }
            ArrayList otherStories = new ArrayList<>();
            for (Object story : stories) {
                if (!((StoryRecord) story).mine) {
                    otherStories.add(story);
                }
            }
            LinkedHashMap storiesByAuthor = new LinkedHashMap<>();
            int otherCount = otherStories.size();
            int otherIndex = 0;
            while (otherIndex < otherCount) {
                Object story = otherStories.get(otherIndex);
                otherIndex++;
                String authorId = ((StoryRecord) story).authorId;
                Object bucket = storiesByAuthor.get(authorId);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    storiesByAuthor.put(authorId, bucket);
                }
                ((List) bucket).add(story);
            }
            ArrayList authors = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) storiesByAuthor.entrySet()) {
                String authorId = (String) entry.getKey();
                List authorStories = (List) entry.getValue();
                // Story authors are looked up in the unsorted contact list, which includes the
                // reduced contacts. An author who is not a contact, or is an alias, hidden or
                // blocked, is dropped with all their stories.
                Contact authorContact = null;
                int searchSize = contacts.size();
                int searchIndex = 0;
                while (searchIndex < searchSize) {
                    Object item = contacts.get(searchIndex);
                    searchIndex++;
                    if (Intrinsics.areEqual(((Contact) item).peerId, authorId)) {
                        authorContact = (Contact) item;
                        break;
                    }
                }
                StoryAuthorUi author;
                if (authorContact == null) {
                    author = null;
                } else if (!authorContact.isAlias && !authorContact.isHidden && !authorContact.isBlocked) {
                    String authorTitle = authorContact.title;
                    byte[] authorPhoto = authorContact.photo;
                    // Each author's stories are ordered by two keys. Our own stories keep the
                    // order the query returned.
                    Iterable ordered = ListOps.sortedWith(authorStories, Comparators.compareBy(new Selector((byte) 20), new Selector((byte) 21)));
                    ArrayList storyItems = new ArrayList<>(CollectionSizes.sizeOrDefault(ordered, 10));
                    for (StoryRecord story : (Iterable<StoryRecord>) ordered) {
                        storyItems.add(buildStoryItem(story, titlesById));
                    }
                    boolean hasUnseen = false;
                    for (Object story : authorStories) {
                        if (!((StoryRecord) story).viewed) {
                            hasUnseen = true;
                            break;
                        }
                    }
                    author = new StoryAuthorUi(authorId, authorTitle, authorPhoto, storyItems, hasUnseen);
                } else {
                    author = null;
                }
                if (author != null) {
                    authors.add(author);
                }
            }
            SortOrder authorOrder = new SortOrder((byte) 12);
            List sortedAuthors = ListOps.sortedWith(authors, new ChainedSort(authorOrder, (byte) 0));
            StateStore state = this.counter;
            ChatDatabase database = this.store;
            Iterable channels = (List) database.runInTransaction(new StoreQuery(database, (byte) 2));
            ArrayList channelItems = new ArrayList<>(CollectionSizes.sizeOrDefault(channels, 10));
            for (ChannelRecord channel : (Iterable<ChannelRecord>) channels) {
                String channelId = channel.id;
                String channelName = channel.name;
                double channelTime = channel.createdAt;
                String channelPeer = channel.peerId;
                String peerName;
                if (channelPeer != null) {
                    StoredContact match = null;
                    // The active contact list is queried again for every channel that has a peer,
                    // to find the peer's name.
                    for (Object item : database.listTransfers("caducado = 0")) {
                        if (((StoredContact) item).id.equals(channelPeer)) {
                            match = (StoredContact) item;
                            break;
                        }
                    }
                    peerName = match != null ? match.name : null;
                } else {
                    peerName = null;
                }
                int channelUnread = channel.unread;
                boolean channelMuted = channel.muted;
                channelItems.add(new ChannelUi(channelTime, channelUnread, channelId, channelName, channelPeer, peerName, channelMuted));
            }
            ChatSnapshot snapshot = new ChatSnapshot(sortedContacts, messagesByChat, channelItems, sortedGroups, self, sortedAuthors, ownStoryItems);
            // This is the only publish point, so readers see the whole snapshot at once and never
            // an intermediate state.
            state.update(null, snapshot);
        } catch (Throwable thrown) {
            // Any failure anywhere in the rebuild lands here, so the snapshot is never published
            // half-built: the counter keeps its previous value and the original exception reaches
            // the caller.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is rethrown
     * unchanged without a throws clause. The method never returns normally; its RuntimeException
     * return type only lets callers write "throw sneakyThrow(e)" so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
