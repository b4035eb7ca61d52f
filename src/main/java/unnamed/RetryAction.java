/*
 * Bundles up to four captured objects with a kind byte into one Function0. Calling it runs the
 * action that the kind selects, such as resetting or filling Compose states, calling a captured
 * callback, launching a coroutine, or sending group reactions, votes, replies and channel updates
 * through ChatEngine and ChatStore. Each constructor puts its arguments into the four slots in its
 * own order. The matching switch branch in invoke casts the slots back in that same order, so a
 * slot layout that does not fit the kind fails with a ClassCastException when the action runs. Any
 * throwable raised in a branch leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class RetryAction implements Function0 {
    /**
     * Picks the switch branch in invoke. Some constructors fix it (26, 14, 25, 23, 11, 6) and the
     * others take it from the caller, so it must name a branch whose casts match the slot layout.
     */
    public final byte kind;
    /**
     * first to fourth are untyped slots whose meaning depends on kind; invoke casts each one back
     * to the type its branch expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 26 layout: scope in first, engine in second, the state holding the pending operation in
     * third and a second state to clear in fourth.
     */
    public RetryAction(CoroutineScope coroutineScope, MutableState mutableState, ChatEngine chatEngine, MutableState mutableState2) {
        this.kind = 26;
        this.first = coroutineScope;
        this.third = mutableState;
        this.second = chatEngine;
        this.fourth = mutableState2;
    }

    /**
     * Kind 14 layout: the first argument goes to third and is later set to FALSE; the other three
     * land in fourth, first and second and are later set to null.
     */
    public RetryAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 14;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.first = mutableState3;
        this.second = mutableState4;
    }

    /**
     * Caller-chosen kind with the callback in second, the two states in third and fourth and the
     * extra object in first. This fits branches that read second as a Function2, such as kinds 0,
     * 4, 5 and 8.
     */
    public RetryAction(byte b, Function2 function2, MutableState mutableState, MutableState mutableState2, Object obj) {
        this.kind = b;
        this.second = function2;
        this.first = obj;
        this.third = mutableState;
        this.fourth = mutableState2;
    }

    /**
     * Kind 25 layout: the two text states go to third and fourth, and the third state (read as the
     * Boolean flag) goes to second, not fourth.
     */
    public RetryAction(Function3 functionThreeArgs, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 25;
        this.first = functionThreeArgs;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.second = mutableState3;
    }

    /**
     * Kind 23 layout: the text goes into fourth and the state that receives the result goes into
     * third.
     */
    public RetryAction(Context context, Uri uri, String str, MutableState mutableState) {
        this.kind = 23;
        this.first = context;
        this.second = uri;
        this.fourth = str;
        this.third = mutableState;
    }

    /**
     * Kind 11 layout: the message and member supply the two ids passed on, and the state in third
     * is cleared first.
     */
    public RetryAction(Function2 function2, MessageUi chatMessage, GroupMember groupMember, MutableState mutableState) {
        this.kind = 11;
        this.second = function2;
        this.first = chatMessage;
        this.fourth = groupMember;
        this.third = mutableState;
    }

    /**
     * Kind 6 layout: the executor sits in fourth and the loading state in third.
     */
    public RetryAction(NavigationState navigationState, ExecutorService executorService, MutableState mutableState, Function2 function2) {
        this.kind = 6;
        this.first = navigationState;
        this.fourth = executorService;
        this.third = mutableState;
        this.second = function2;
    }

    // The boolean only selects this argument order.
    public RetryAction(Object obj, Object obj2, Object obj3, Object obj4, byte b, boolean alternateOrder) {
        // The last argument goes into first and the others shift into second to fourth. This is
        // the layout kind 21 reads: engine, group, poll id, then the selected indices in first.
        this.kind = b;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.first = obj4;
    }

    /**
     * Stores the arguments in declaration order, matching branches that read first to fourth in
     * sequence, such as kinds 7, 10, 13, 15 to 20, 22 and 24.
     */
    public RetryAction(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        // Every throwable from a branch is caught and rethrown as is through sneakyThrow, so
        // callers see the callee's own exception type.
        try {
            switch (this.kind) {
                case 0: {
                    final List previousValues = (List) this.first;
                    final Function2 function2 = (Function2) this.second;
                    final State valuesState = (MutableState) this.third;
                    final MutableState mutableState = (MutableState) this.fourth;
                    // Checks the first four entries, with 1-based indices passed to the callback.
                    // The current list must hold at least four entries, or get throws.
                    for (int index = 1; index < 5; index++) {
                        final List values = (List) valuesState.getValue();
                        final Object current = values.get(index - 1);
                        // A missing previous entry counts as "". For example, previous ["a","b"]
                        // and current ["a","x","",""] calls the callback only for index 2 with
                        // "x"; indices 3 and 4 match the "" default.
                        String previous = (String) CollectionUtils.getOrNull(previousValues, index - 1);
                        if (previous == null) {
                            previous = "";
                        }
                        if (!Intrinsics.areEqual(current, previous)) {
                            function2.invoke(index, ((List) valuesState.getValue()).get(index - 1));
                        }
                    }
                    // Runs after all callbacks, so the flag stays set if one of them throws.
                    mutableState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final Function1 actionHandler = (Function1) this.first;
                    String text = (String) this.second;
                    final State sourceState = (MutableState) this.third;
                    final State valueState = (MutableState) this.fourth;
                    // Ordinal 0 sends "", ordinal 1 keeps the text captured in second, and ordinal
                    // 2 sends the current value state. Any other ordinal goes to
                    // ErrorLog.unreachable and returns null without calling the handler.
                    final int ordinal = ((FieldSource) sourceState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorLog.unreachable();
                                return null;
                            }
                            text = (String) valueState.getValue();
                        }
                    } else {
                        text = "";
                    }
                    actionHandler.invoke(text);
                    return Unit.INSTANCE;
                }
                case 4: {
                    final Function2 function2 = (Function2) this.second;
                    final byte[] data = (byte[]) this.first;
                    final State nameState = (MutableState) this.third;
                    final MutableState mutableState = (MutableState) this.fourth;
                    // The callback gets the bytes and the current name before the state in fourth
                    // is cleared, so if the callback throws, the state keeps its value.
                    function2.invoke(data, (String) nameState.getValue());
                    mutableState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 5: {
                    final Function2 function2 = (Function2) this.second;
                    final MutableState visibleState = (MutableState) this.third;
                    final State firstText = (MutableState) this.fourth;
                    final State secondText = (MutableState) this.first;
                    // The visibility state is set to FALSE before the callback runs. The callback
                    // receives the trimmed fourth-slot text first and the trimmed first-slot text
                    // second.
                    visibleState.setValue(Boolean.FALSE);
                    function2.invoke(StringUtils.trim((String) firstText.getValue()).toString(),
                            StringUtils.trim((String) secondText.getValue()).toString());
                    return Unit.INSTANCE;
                }
                case 6: {
                    final NavigationState navigationState = (NavigationState) this.first;
                    final ExecutorService executorService = (ExecutorService) this.fourth;
                    final MutableState loadingState = (MutableState) this.third;
                    final Function2 function2 = (Function2) this.second;
                    // The loading flag is raised before the work is submitted; the same state goes
                    // to LoadingCallback along with the callback.
                    loadingState.setValue(Boolean.TRUE);
                    navigationState.submit(executorService, new LoadingCallback(function2, loadingState));
                    return Unit.INSTANCE;
                }
                case 7: {
                    final TaskGuard taskGuard = (TaskGuard) this.first;
                    final ChatEngine chatEngine = (ChatEngine) this.second;
                    final DbLock dbLock = (DbLock) this.third;
                    final SyncRequest syncRequest = (SyncRequest) this.fourth;
                    try {
                        // The guard in first is released in finally, so it is freed even when
                        // handleLocked throws.
                        ChatEngine.handleLocked(chatEngine, dbLock, syncRequest);
                    } finally {
                        taskGuard.release();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    final Function2 function2 = (Function2) this.second;
                    final Contact chatItem = (Contact) this.first;
                    final State textState = (MutableState) this.third;
                    final State flagState = (MutableState) this.fourth;
                    // The flag passed on is true only when the state is true and the item allows
                    // it.
                    // The item allows it while the contact is not blocked yet (a blocked one is
                    // unblocked through kind 9, without this dialog).
                    function2.invoke((String) textState.getValue(),
                            ((Boolean) flagState.getValue()).booleanValue() && !chatItem.blocked);
                    return Unit.INSTANCE;
                }
                case 9: {
                    final Contact chatItem = (Contact) this.first;
                    final Function1 actionHandler = (Function1) this.second;
                    final MutableState mutableState = (MutableState) this.third;
                    final MutableState mutableState2 = (MutableState) this.fourth;
                    // The first state is always cleared. With skipConfirm set, the handler gets
                    // FALSE at once. Otherwise only the second state is set to TRUE and the
                    // handler is not called.
                    // The confirmation is skipped for a blocked contact: unblocking needs none,
                    // blocking is asked first.
                    StateUtils.setFlag(mutableState, false);
                    // The branch tests chatItem.blocked. For a blocked contact the handler gets
                    // FALSE at once; for any other contact only the second state becomes TRUE and
                    // the handler is not called.
                    if (chatItem.blocked) {
                        actionHandler.invoke(Boolean.FALSE);
                    } else {
                        mutableState2.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    final Context context = (Context) this.first;
                    final String subject = (String) this.second;
                    final String body = (String) this.third;
                    final Function0 callback0 = (Function0) this.fourth;
                    // Builds a SENDTO intent on a bare "mailto:" URI, with a one-entry recipient
                    // array plus the subject and body as extras.
                    final Uri parse = Uri.parse("mailto:");
                    final Intent intent = new Intent("android.intent.action.SENDTO", parse);
                    intent.putExtra("android.intent.extra.EMAIL", new String[] { "contact@mail.example" });
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", body);
                    intent.addFlags(268435456);
                    try {
                        context.startActivity(intent);
                    } catch (Throwable ignored) {
                        // No mail app available; the callback still runs.
                    }
                    // Runs whether or not startActivity threw, because the catch above swallows
                    // every throwable.
                    callback0.invoke();
                    return Unit.INSTANCE;
                }
                case 11: {
                    final Function2 function2 = (Function2) this.second;
                    final MessageUi chatMessage = (MessageUi) this.first;
                    final GroupMember groupMember = (GroupMember) this.fourth;
                    ((MutableState) this.third).setValue(null);
                    function2.invoke(chatMessage.id, groupMember.id);
                    return Unit.INSTANCE;
                }
                case 13: {
                    final CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    final Context context = (Context) this.second;
                    final MutableState mutableState = (MutableState) this.third;
                    final MutableIntState resultTarget = (MutableIntState) this.fourth;
                    // Only starts the export coroutine on the given scope and returns at once,
                    // without waiting for it.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportJob(context, mutableState, resultTarget, null, (byte) 0));
                    return Unit.INSTANCE;
                }
                case 14: {
                    final MutableState mutableState = (MutableState) this.third;
                    final MutableState mutableState2 = (MutableState) this.fourth;
                    final MutableState mutableState3 = (MutableState) this.first;
                    final MutableState mutableState4 = (MutableState) this.second;
                    // Resets the dialog: the state from third becomes FALSE and the other three
                    // become null.
                    mutableState.setValue(Boolean.FALSE);
                    mutableState2.setValue(null);
                    mutableState3.setValue(null);
                    mutableState4.setValue(null);
                    return Unit.INSTANCE;
                }
                case 15: {
                    final ChatEngine chatEngine = (ChatEngine) this.first;
                    final GroupUi groupUi = (GroupUi) this.second;
                    final String messageId = (String) this.third;
                    final String newReaction = (String) this.fourth;
                    final String groupId = groupUi.groupId;
                    final ChatStore store = chatEngine.store;
                    final GroupRecord group = store.findGroup(groupId);
                    // Nothing is sent unless the group exists and its status is "activo".
                    // Otherwise the branch falls through to the final return.
                    if (group != null && group.status.equals("activo")) {
                        // Marks activity on the group before any reaction work.
                        chatEngine.markActivity(4, groupId);
                        final Iterable reactions = store.reactions(groupId);
                        final ArrayList ownReactions = new ArrayList();
                        // Collects this user's own reactions on the target message; the previous
                        // reaction comes from the record CollectionUtils.elementOrNull picks, or
                        // "" when there is none.
                        for (final Object next : reactions) {
                            final ReactionRecord candidate = (ReactionRecord) next;
                            if (candidate.messageId.equals(messageId) && candidate.own) {
                                ownReactions.add(next);
                            }
                        }
                        final ReactionRecord reactionRecord = (ReactionRecord) CollectionUtils.elementOrNull(ownReactions);
                        String previousReaction;
                        if (reactionRecord != null) {
                            previousReaction = reactionRecord.reaction;
                        }
                        else {
                            previousReaction = null;
                        }
                        if (previousReaction == null) {
                            previousReaction = "";
                        }
                        // Sending the same reaction again removes it.
                        String reaction = newReaction;
                        if (previousReaction.equals(newReaction)) {
                            reaction = "";
                        }
                        // Worked cases: previous "" and new "x" sends "x"; previous "x" and new
                        // "x" sends "", which removes it; previous "x" and new "y" sends "y";
                        // previous "" and new "" has nothing to change and returns early.
                        if (previousReaction.length() == 0 && reaction.length() == 0) {
                            return Unit.INSTANCE;
                        }
                        final Iterable members = store.members(groupId);
                        // Recipients are active members other than the local identity, matched by
                        // peerId through Intrinsics.areEqual.
                        final ArrayList otherMembers = new ArrayList();
                        for (final Object next : members) {
                            final GroupMember member = (GroupMember) next;
                            // Members whose status is not "activo" are left out as well as the
                            // local peer.
                            if (member.status.equals("activo") && !Intrinsics.areEqual(member.peerId, chatEngine.identity.peerId())) {
                                otherMembers.add(next);
                            }
                        }
                        // A new 16-byte random id, hex-encoded to 32 characters, names both the
                        // stored row and every copy sent.
                        final String localId = ByteArrayUtils.toHex(AeadCipher.randomBytes(16));
                        final DbLock lock = chatEngine.lock;
                        // The engine lock is held across the local insert, the payload build and
                        // all sends. It is released in finally even when an insert or encoding
                        // step throws.
                        lock.lock();
                        try {
                            final String groupTag = chatEngine.groupTag(group, localId);
                            // The reaction is first stored locally as an outgoing row that
                            // references the target message, and only then sent to members.
                            ChatStore.insertMessage(chatEngine.store, localId, groupId, "outgoing", new byte[0], "TEXT", reaction, "group_reaccion", null, null,
                                    group.ephemeralTtl, messageId, null, null, null, null, 0, null, 0, 0, 0, null, 0, 0L, 0L, groupTag,
                                    false, 50329984);
                            final byte[] payload = ChatEngine.encodeGroupPayload(group, localId, groupTag,
                                    MessageParser.buildPayload(reaction, messageId, true, false, false, null, false, false, 248));
                            // Works on a shuffled copy, so the send order changes between calls
                            // and otherMembers stays as built.
                            final List shuffled = CollectionUtils.toMutableList(otherMembers);
                            Collections.shuffle(shuffled);
                            final ArrayList recipients = (ArrayList) shuffled;
                            final int size = recipients.size();
                            // Each member gets its own copy; a failed copy is only logged.
                            for (int index = 0; index < size; index++) {
                                final GroupMember member = (GroupMember) recipients.get(index);
                                final DoubleRatchetSession session = chatEngine.getSession(member.peerId);
                                // Members without a session are skipped and nothing is logged for
                                // them.
                                if (session == null) {
                                    continue;
                                }
                                Object result;
                                try {
                                    result = chatEngine.sendGroupEnvelope(member.peerId, session, payload, "group_copy", localId, group.ephemeralTtl, groupId);
                                } catch (Throwable sendError) {
                                    // A thrown send error is wrapped in Failure, so
                                    // exceptionOrNull handles both a failed result and an
                                    // exception the same way.
                                    result = new Failure(sendError);
                                }
                                final Throwable failure = ResultUtils.exceptionOrNull(result);
                                if (failure != null) {
                                    // The warning shows only the first 8 characters of the peer
                                    // id.
                                    final String warning = "Copia de reaccion a " + StringUtils.take(8, member.peerId) + " imposible";
                                    Logger.INSTANCE.log(LogLevel.AVISO, "ChatEngine", warning, failure);
                                }
                            }
                        } finally {
                            lock.unlock();
                        }
                        // Notification and flushing happen after the lock is released.
                        chatEngine.notifyChanged();
                        chatEngine.flushPending(null);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    final ChatManager channelRegistry = (ChatManager) this.first;
                    final ChannelDraft channelRef = (ChannelDraft) this.second;
                    final ChatEngine chatEngine = (ChatEngine) this.third;
                    final String target = (String) this.fourth;
                    // If the registry has no info for the channel, nothing is shared. Otherwise
                    // the encoded invite is Base64-encoded and passed to shareText with the
                    // target.
                    final ChannelInfo channelKeys = channelRegistry.canalStore.channelInfo(channelRef.channelId);
                    if (channelKeys != null) {
                        chatEngine.shareText(target, Base64Codec.ENCODER.encode(CanalProtocol.encodeInvite(channelKeys)), null, null);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    final ChatEngine chatEngine = (ChatEngine) this.first;
                    final ChatItem groupItem = (ChatItem) this.second;
                    final MessageUi channelInfo = (MessageUi) this.third;
                    final String value = (String) this.fourth;
                    chatEngine.sendReaction(groupItem.id, channelInfo.id, value);
                    return Unit.INSTANCE;
                }
                case 18: {
                    final ChatEngine chatEngine = (ChatEngine) this.first;
                    final String firstKey = (String) this.second;
                    final String secondKey = (String) this.third;
                    final ChatAction chatAction = (ChatAction) this.fourth;
                    final String conversationId = chatEngine.conversationId(firstKey, secondKey);
                    // Searches linearly for the first chat, among those matching "caducado = 0",
                    // whose id equals the conversation id built from the two keys.
                    final Iterator iterator = chatEngine.store.queryChats("caducado = 0").iterator();
                    StoredContact row = null;
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        if (((StoredContact) next).id.equals(conversationId)) {
                            row = (StoredContact) next;
                            break;
                        }
                    }
                    Pair pair = null;
                    // The action opens only when a row was found and both its title and peer id
                    // are non-null; in every other case nothing happens.
                    if (row != null) {
                        final String title = row.title;
                        if (title != null) {
                            final String peerId = row.peerId;
                            if (peerId != null) {
                                pair = new Pair(title, peerId);
                            }
                        }
                    }
                    if (pair != null) {
                        chatAction.open((String) pair.getFirst(), (String) pair.getSecond());
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    final ChatEngine chatEngine = (ChatEngine) this.first;
                    final ChatItem chatItem = (ChatItem) this.second;
                    final String text = (String) this.third;
                    final byte[] data = (byte[]) this.fourth;
                    // The message goes out with an empty string and false for the last two
                    // parameters.
                    chatEngine.sendMessage(chatItem.id, text, data, "", false);
                    return Unit.INSTANCE;
                }
                case 20: {
                    final ChatManager channelRegistry = (ChatManager) this.first;
                    final ChannelDraft channelRef = (ChannelDraft) this.second;
                    final String name = (String) this.third;
                    final String description = (String) this.fourth;
                    final ChannelManager channelManager = channelRegistry.canalStore;
                    final String channelId = channelRef.channelId;
                    final ChatStore store = channelManager.store;
                    final String trimmedName = StringUtils.trim(name).toString();
                    // The trimmed name must be non-empty and at most 64 bytes as
                    // AddressCodec.toBytes encodes it. For example, "  Club  " becomes "Club" and
                    // passes, while an all-space name becomes "" and stops here.
                    if (trimmedName.length() != 0 && AddressCodec.toBytes(trimmedName).length <= 64) {
                        final Iterator iterator = store.ownChannels().iterator();
                        OwnChannelRecord ownChannel = null;
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            // Only a channel listed among the user's own channels can be renamed;
                            // any other id does nothing.
                            if (((OwnChannelRecord) next).channelId.equals(channelId)) {
                                ownChannel = (OwnChannelRecord) next;
                                break;
                            }
                        }
                        if (ownChannel != null) {
                            final ChannelMaterial channelKey = channelManager.loadMaterial(channelId);
                            if (channelKey != null) {
                                // Republishes the header with the trimmed name and description and
                                // the existing revision, then stores the same values locally. If
                                // material cannot be loaded, neither happens.
                                channelManager.publish(channelId, channelKey,
                                        CanalProtocol.encodeHeader(trimmedName, StringUtils.trim(description).toString(), channelKey.identity()),
                                        ownChannel.revision, false);
                                final String trimmedDescription = StringUtils.trim(description).toString();
                                final DbLock lock = store.lock;
                                lock.lock();
                                try {
                                    // The local row is updated under the store lock, which is
                                    // released in finally before listeners are notified.
                                    store.db.execute("UPDATE canales_propios SET nombre = ?, descripcion = ? WHERE canal_id = ?",
                                            new String[]{trimmedName, trimmedDescription, channelId});
                                } finally {
                                    lock.unlock();
                                }
                                channelManager.notifyChanged();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    final ChatEngine chatEngine = (ChatEngine) this.second;
                    final GroupUi groupUi = (GroupUi) this.third;
                    final String pollId = (String) this.fourth;
                    final List selected = (List) this.first;
                    final String groupId = groupUi.groupId;
                    final LocalIdentity identity = chatEngine.identity;
                    final ChatStore store = chatEngine.store;
                    final SqlDatabase database = store.db;
                    final DbLock lock = store.lock;
                    // The poll's group is looked up under the store lock. The query result is
                    // closed through closeFinally on both the success path and the error path, and
                    // the lock is released in finally.
                    lock.lock();
                    final String pollGroupId;
                    try {
                        final QueryResult queryResult = database.query("SELECT group_id FROM encuestas WHERE id = ?", new String[]{pollId});
                        final Cursor cursor = queryResult.cursor;
                        String found;
                        try {
                            found = cursor.moveToFirst() ? cursor.getString(0) : null;
                        } catch (Throwable readError) {
                            CloseUtil.closeFinally(queryResult, readError);
                            throw readError;
                        }
                        CloseUtil.closeFinally(queryResult, null);
                        pollGroupId = found;
                    } finally {
                        lock.unlock();
                    }
                    // Acts only when the poll belongs to this group; a poll id that is not found
                    // gives null and, for a non-null group id, does nothing.
                    if (Intrinsics.areEqual(pollGroupId, groupId)) {
                        final Pair pollState = store.pollState(pollId);
                        // A poll whose state pair has TRUE in second rejects the vote with
                        // PollClosedException.
                        if (pollState != null && (Boolean) pollState.getSecond()) {
                            throw new PollClosedException("Encuesta cerrada");
                        }
                        // A member status of 1 for the local peer rejects the vote with
                        // GroupAccessException.
                        if (store.memberStatus(groupId, identity.peerId()) == 1) {
                            throw new GroupAccessException(groupId);
                        }
                        // Removes duplicates and sorts, for example [3, 1, 3] becomes [1, 3].
                        final List indices = CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toSet(selected)));
                        // More than 8 distinct indices, or any index outside 0 to 7, ends in
                        // ErrorLog.fail and a null return before anything is stored or sent.
                        if (indices.size() <= 8) {
                            if (!indices.isEmpty()) {
                                final Iterator iterator = indices.iterator();
                                while (iterator.hasNext()) {
                                    final int intValue = ((Number) iterator.next()).intValue();
                                    if (intValue < 0 || intValue >= 8) {
                                        ErrorLog.fail("voto fuera de limites");
                                        return null;
                                    }
                                }
                            }
                            // Vote payload: poll id, index count, then one byte per index.
                            final ByteWriter byteWriter = new ByteWriter(1 + (indices.size() + 16));
                            byteWriter.putBytes(16, InviteIdCodec.decode(pollId));
                            byteWriter.put((byte) indices.size());
                            for (final Object index : indices) {
                                byteWriter.put((byte) ((Number) index).intValue());
                            }
                            final byte[] payload = byteWriter.buffer;
                            final String peerId = identity.peerId();
                            lock.lock();
                            try {
                                // Upsert keyed on poll and peer, so a new vote replaces the
                                // earlier one. Indices are stored comma-joined, for example "1,3",
                                // and created_at is stored in seconds as a double.
                                database.execute("INSERT INTO votos (encuesta_id, peer_id, indices, created_at) VALUES (?, ?, ?, ?) ON CONFLICT(encuesta_id, peer_id) DO UPDATE SET indices = excluded.indices, created_at = excluded.created_at",
                                        new Object[]{pollId, peerId, CollectionUtils.joinToString(indices, ",", null, null, null, 62),
                                        System.currentTimeMillis() / 1000.0});
                            } finally {
                                lock.unlock();
                            }
                            final String localId = ByteArrayUtils.toHex(AeadCipher.randomBytes(16));
                            // The vote goes out after the local row is written, under a fresh
                            // 32-character hex local id.
                            chatEngine.sendGroupPayload(groupId, MessageKind.VOTO, payload, localId, "group_voto", "", pollId);
                            chatEngine.notifyChanged();
                            // After notifying listeners, an engine task of kind 17 is posted to
                            // the callbacks handler.
                            chatEngine.callbacks.post(new EngineTask(chatEngine, (byte) 17));
                            return Unit.INSTANCE;
                        }
                        ErrorLog.fail("voto fuera de limites");
                        return null;
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    final ChatEngine chatEngine = (ChatEngine) this.first;
                    final ChatItem chatItem = (ChatItem) this.second;
                    final MessageUi message = (MessageUi) this.third;
                    final String text = (String) this.fourth;
                    // Sends the reply with EmptyValues.INSTANCE as the last argument.
                    chatEngine.sendReply(chatItem.id, message.id, text, EmptyValues.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 23: {
                    final Context context = (Context) this.first;
                    final Uri uri = (Uri) this.second;
                    final String text = (String) this.fourth;
                    final MutableState mutableState = (MutableState) this.third;
                    // Reads the attachment and decodes it on the calling thread, then stores the
                    // text and the decoded image together as a Pair.
                    final PayloadHolder image = ImageProcessor.decode(0, AppUtilsKt2.readAttachment(context, uri).bytes);
                    mutableState.setValue(new Pair(text, image));
                    return Unit.INSTANCE;
                }
                case 24: {
                    final SelectedItem selectedItem = (SelectedItem) this.first;
                    final ListController listController = (ListController) this.second;
                    final MutableState mutableState = (MutableState) this.third;
                    final MutableState mutableState2 = (MutableState) this.fourth;
                    // Clears the state in third, records the selection in fourth, then scrolls the
                    // list to the selected value.
                    mutableState.setValue(null);
                    mutableState2.setValue(selectedItem);
                    listController.scrollTo(selectedItem.value);
                    return Unit.INSTANCE;
                }
                case 25: {
                    final Function3 functionThreeArgs = (Function3) this.first;
                    final State firstState = (MutableState) this.third;
                    final State secondState = (MutableState) this.fourth;
                    final State flagState = (MutableState) this.second;
                    final String firstValue = (String) firstState.getValue();
                    final String secondValue = (String) secondState.getValue();
                    // The flag comes from the second slot; a null value in a text state is passed
                    // on as null.
                    final Boolean flag = (Boolean) flagState.getValue();
                    functionThreeArgs.invoke(firstValue, secondValue, flag);
                    return Unit.INSTANCE;
                }
                case 26: {
                    final CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    final MutableState operationState = (MutableState) this.third;
                    final ChatEngine chatEngine = (ChatEngine) this.second;
                    final MutableState mutableState = (MutableState) this.fourth;
                    // The operation is read before the states are cleared, so the launched job
                    // keeps it.
                    final ChatOperation operation = (ChatOperation) operationState.getValue();
                    // A job is launched only when an operation is pending, and launch does not
                    // wait for it. Both states are cleared whether or not one was pending.
                    if (operation != null) {
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EngineJob(chatEngine, operation, null, (byte) 7));
                    }
                    mutableState.setValue(null);
                    operationState.setValue(null);
                    return Unit.INSTANCE;
                }
            }
            // Reached only by a kind that has no branch above.
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Kotlin callees without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without wrapping
        // or a checked-exception declaration.
        throw (T) thrown;
    }
}
