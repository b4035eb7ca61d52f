/*
 * A single Function0 type stands for many UI and background actions, chosen by the kind byte set
 * in the constructor. The five Object fields are untyped slots whose meaning differs per kind.
 * invoke casts them back to the types its case expects, so the constructor used and the case for
 * its kind must agree on slot order, or a ClassCastException follows. Cases update Compose state
 * and launch coroutines, call ChatEngine or ChatDatabase directly, or open a transport link. Every
 * case returns Unit except kind 12, which returns a Boolean.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.SnackbarHostState;
import es.cynovex.privchat.R;

public final class ChatBackgroundTask implements Function0 {
   /**
    * The slots hold kind-specific values; their names only loosely match their contents, which
    * depend on the constructor chosen.
    */
   public final Object stateB;
   public final Object scope;
   public final Object stateC;
   public final Object context;
   public final Object stateD;
   /**
    * Selects the branch in invoke; any value without its own case falls to the default transport
    * branch.
    */
   public final byte kind;

   /**
    * Fixes kind 9; case 9 reads the event source, snapshot, context, scope and snackbar host back
    * from these slots.
    */
   public ChatBackgroundTask(EventSource eventSource, Snapshot snapshot, Context context, CoroutineScope scope, SnackbarHostState options) {
      this.kind = 9;
      this.stateB = eventSource;
      this.stateC = snapshot;
      this.context = context;
      this.scope = scope;
      this.stateD = options;
   }

   /**
    * The caller supplies kind and must place values where that case reads them. For example, kind
    * 4 expects engine, group, message, text and mentions in scope, stateB, stateC, stateD and
    * context.
    */
   public ChatBackgroundTask(Object scope, Object stateB, Object stateC, Serializable stateD, Object context, byte kind) {
      this.kind = kind;
      this.scope = scope;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
      this.context = context;
   }

   /**
    * Fixes kind 6; the request goes into scope and the state into stateB, which is where case 6
    * reads them.
    */
   public ChatBackgroundTask(SendRequest request, byte[] payload, ChatEngine engine, ChatManager manager, MutableState state) {
      this.kind = 6;
      this.scope = request;
      this.stateC = payload;
      this.stateD = engine;
      this.context = manager;
      this.stateB = state;
   }

   /**
    * Its slot layout matches what case 0 reads: scope, a pending state in stateB, context, then
    * two more states.
    */
   public ChatBackgroundTask(CoroutineScope scope, MutableState stateB, Context context, MutableState stateC, MutableState stateD, byte kind) {
      this.kind = kind;
      this.scope = scope;
      this.stateB = stateB;
      this.context = context;
      this.stateC = stateC;
      this.stateD = stateD;
   }

   /**
    * Its slot layout matches cases 3 and 11, which read the first argument from stateB and a
    * CoroutineScope from scope.
    */
   public ChatBackgroundTask(Object stateB, CoroutineScope scope, Object stateC, Object context, Object stateD, byte kind) {
      this.kind = kind;
      this.stateB = stateB;
      this.scope = scope;
      this.stateC = stateC;
      this.context = context;
      this.stateD = stateD;
   }

   /**
    * Its slot layout matches cases 1 and 10, where context holds a callback or a ChatManager
    * instead of a Context.
    */
   public ChatBackgroundTask(Object scope, Object context, MutableState stateB, MutableState stateC, MutableState stateD, byte kind) {
      this.kind = kind;
      this.scope = scope;
      this.context = context;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
   }

   /**
    * Fixes kind 5; the manager goes into stateD and the result state into stateC.
    */
   public ChatBackgroundTask(Context context, CoroutineScope scope, MutableState stateB, ChatManager manager, MutableState stateC) {
      this.kind = 5;
      this.context = context;
      this.scope = scope;
      this.stateB = stateB;
      this.stateD = manager;
      this.stateC = stateC;
   }

   /**
    * Fixes kind 2; the pre-step, callback and item list go into scope, stateD and context.
    */
   public ChatBackgroundTask(Function0 task, Function3 callback, ArrayList items, MutableState stateB, MutableState stateC) {
      this.kind = 2;
      this.scope = task;
      this.stateD = callback;
      this.context = items;
      this.stateB = stateB;
      this.stateC = stateC;
   }

   /**
    * Static shortcut for the kind 5 constructor.
    */
   public static ChatBackgroundTask create(Context context, CoroutineScope scope, MutableState stateB, ChatManager manager, MutableState stateC) {
      return new ChatBackgroundTask(context, scope, stateB, manager, stateC);
   }

   @Override
   public final Object invoke() {
      // Kind 12's result: true once the insert statement runs, false when the per-peer count is at
      // the limit.
      boolean inserted = false;
      switch (this.kind) {
         case 0: {
            CoroutineScope scope = (CoroutineScope)this.scope;
            MutableState pendingState = (MutableState)this.stateB;
            Context context = (Context)this.context;
            MutableState firstState = (MutableState)this.stateC;
            MutableState secondState = (MutableState)this.stateD;
            PendingInvite invite = (PendingInvite)pendingState.getValue();
            // The pending invite is cleared before the launch, so a second call finds null and
            // does not launch it again.
            if (invite != null) {
               pendingState.setValue(null);
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionContinuation(context, invite, firstState, secondState, null, (byte) 2));
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Function2 messageAction = (Function2)this.scope;
            Function2 textAction = (Function2)this.context;
            MutableState messageState = (MutableState)this.stateB;
            MutableState textState = (MutableState)this.stateC;
            MutableState targetState = (MutableState)this.stateD;
            MessageUi message = (MessageUi)messageState.getValue();
            // With a message present, messageAction gets it with the text and messageState is
            // cleared. Otherwise textAction gets the text and the target's messageId, or null when
            // there is no target.
            if (message != null) {
               messageAction.invoke(message, (String)textState.getValue());
               messageState.setValue(null);
            } else {
               String text = (String)textState.getValue();
               MessageUi target = (MessageUi)targetState.getValue();
               textAction.invoke(text, target != null ? target.messageId : null);
            }

            // Runs after either action, so the input and target are reset on both paths.
            textState.setValue("");
            targetState.setValue(null);
            return Unit.INSTANCE;
         }
         case 2: {
            Function0 before = (Function0)this.scope;
            Function3 callback = (Function3)this.stateD;
            ArrayList items = (ArrayList)this.context;
            MutableState textState = (MutableState)this.stateB;
            MutableState flagState = (MutableState)this.stateC;
            // before runs first; the callback then gets the trimmed text, the item list and the
            // flag as read at that moment.
            before.invoke();
            String text = StringUtils.trim((String)textState.getValue()).toString();
            Boolean flag = (Boolean)flagState.getValue();
            // Unboxing throws NullPointerException if flagState holds null.
            flag.booleanValue();
            callback.invoke(text, items, flag);
            return Unit.INSTANCE;
         }
         case 3: {
            ChatManager manager = (ChatManager)this.stateB;
            // Delegates to ActionRunner2.launchSync, with the manager wrapped in a FactoryConfig
            // of kind 17.
            ActionRunner2.launchSync(
               (CoroutineScope)this.scope,
               (SnackbarHostState)this.stateC,
               (Context)this.context,
               (ChatEngine)this.stateD,
               new FactoryConfig(manager, (byte) 17)
            );
            return Unit.INSTANCE;
         }
         case 4: {
            ChatEngine engine = (ChatEngine)this.scope;
            GroupUi group = (GroupUi)this.stateB;
            MessageUi message = (MessageUi)this.stateC;
            String text = (String)this.stateD;
            List mentions = (List)this.context;
            // Called directly from invoke, with no coroutine launched in this branch.
            engine.editMessage(group.groupId, message.messageId, text, mentions);
            return Unit.INSTANCE;
         }
         case 5: {
            Context context = (Context)this.context;
            CoroutineScope scope = (CoroutineScope)this.scope;
            MutableState statusState = (MutableState)this.stateB;
            ChatManager manager = (ChatManager)this.stateD;
            MutableState resultState = (MutableState)this.stateC;
            // The status text is set before the launch; the ActionContinuation receives both
            // statusState and resultState.
            statusState.setValue(context.getString(R.string.status_doctor_checking));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionContinuation(context, manager, resultState, statusState, null, (byte) 13));
            return Unit.INSTANCE;
         }
         case 6: {
            SendRequest request = (SendRequest)this.scope;
            byte[] payload = (byte[])this.stateC;
            ChatEngine engine = (ChatEngine)this.stateD;
            ChatManager manager = (ChatManager)this.context;
            MutableState state = (MutableState)this.stateB;
            // Only the request's recipientId is passed on, together with the raw payload bytes.
            ActionRunner2.sendRequest(engine, manager, state, request.recipientId, payload);
            return Unit.INSTANCE;
         }
         case 7: {
            ChatEngine engine = (ChatEngine)this.scope;
            GroupUi group = (GroupUi)this.stateB;
            String text = (String)this.stateC;
            String detail = (String)this.stateD;
            List mentions = (List)this.context;
            String groupId = group.groupId;
            LocalIdentity identity = engine.identity;
            ChatDatabase store = engine.store;
            // Blank text sends nothing and touches no store.
            if (!StringUtils.isBlank(text)) {
               engine.checkCanAddContact(1, groupId);
               GroupRecord groupRecord = store.findTab(groupId);
               // Only a group whose state is "activo" is sent to; a missing group or one in any
               // other state falls through to the final return.
               if (groupRecord != null && groupRecord.state.equals("activo")) {
                  Iterable members = store.listPairKeys(groupId);
                  ArrayList activeMembers = new ArrayList<>();
                  for (Object item : members) {
                     GroupMemberRecord member = (GroupMemberRecord)item;
                     // A member is kept only when it is "activo" and is not the local identity, so
                     // the sender gets no copy of its own message.
                     if (member.state.equals("activo") && !Intrinsics.areEqual(member.peerId, identity.getId())) {
                        activeMembers.add(item);
                     }
                  }

                  // Resolved mentions are filtered the same way, so self-mentions are dropped
                  // before they are serialized.
                  Iterable recipients = engine.filterRecipients(groupId, text, mentions);
                  ArrayList otherRecipients = new ArrayList<>();
                  for (Object item : recipients) {
                     if (!Intrinsics.areEqual(((Mention)item).peerId, identity.getId())) {
                        otherRecipients.add(item);
                     }
                  }

                  // The random 16-byte id, encoded by ObjectEquality.encode, is used for the
                  // stored row, the envelope and each member send.
                  String messageId = ObjectEquality.encode(AeadCipher.randomBytes(16));
                  MutexLock lock = engine.dbLock;
                  // dbLock covers the stored row, the envelope build and the whole fan-out; the
                  // finally block releases it even when an insert throws.
                  lock.lock();
                  try {
                     // The value from updateLastOwnMessage is stored with the row and also placed
                     // in the envelope.
                     String lastOwnMessage = engine.updateLastOwnMessage(groupRecord, messageId);
                     ChatDatabase.insertMessage(
                        engine.store,
                        messageId,
                        groupId,
                        "outgoing",
                        new byte[0],
                        "TEXT",
                        text,
                        "group_text",
                        null,
                        null,
                        groupRecord.timestamp,
                        detail,
                        null,
                        null,
                        null,
                        null,
                        0,
                        MessageParser.serializeMentions(otherRecipients),
                        0,
                        0,
                        0,
                        null,
                        0,
                        0L,
                        0L,
                        lastOwnMessage,
                        false,
                        50264448
                     );
                     // The envelope is built once and reused for every member.
                     byte[] envelope = ChatEngine.buildEnvelope(
                        groupRecord,
                        messageId,
                        lastOwnMessage,
                        MessageCodec.encode(text, detail, false, false, false, otherRecipients, false, false, 220)
                     );
                     // Members are copied and shuffled, so the delivery order is random on each
                     // call.
                     List shuffled = CollectionUtils.copyOf(activeMembers);
                     Collections.shuffle(shuffled);
                     ArrayList targets = (ArrayList)shuffled;
                     int size = targets.size();
                     for (int i = 0; i < size; i++) {
                        GroupMemberRecord member = (GroupMemberRecord)targets.get(i);
                        DoubleRatchetSession session = engine.getSession(member.peerId);
                        // A copy id is the message id plus "-d" plus the last 12 characters of the
                        // peer id; for example, message m1 and a peer ending 0123456789ab give
                        // m1-d0123456789ab.
                        if (session == null) {
                           // no session with this member: keep an undelivered copy
                           ChatDatabase.insertMessage(
                              engine.store,
                              messageId + "-d" + StringUtils.takeLast(12, member.peerId),
                              member.peerId,
                              "outgoing",
                              new byte[0],
                              "TEXT",
                              null,
                              "group_copy",
                              null,
                              null,
                              groupRecord.timestamp,
                              null,
                              null,
                              messageId,
                              null,
                              "sin_sesion",
                              0,
                              null,
                              0,
                              0,
                              0,
                              null,
                              0,
                              0L,
                              0L,
                              null,
                              false,
                              67087776
                           );
                           // No send is attempted for a member without a session.
                           continue;
                        }

                        Object result;
                        // Any throwable from one member's send becomes a Failure, so one failing
                        // peer neither stops the loop nor skips the unlock.
                        try {
                           result = engine.sendGroupMessage(
                              member.peerId,
                              session,
                              envelope,
                              "group_copy",
                              messageId,
                              groupRecord.timestamp,
                              groupId
                           );
                        } catch (Throwable error) {
                           result = new Failure(error);
                        }

                        Throwable failure = result instanceof Failure ? ((Failure) result).exception : null;
                        // A failed copy is only logged, with the last 8 characters of the peer id;
                        // this branch makes no retry.
                        if (failure != null) {
                           Logger2.INSTANCE
                              .log(
                                 LogLevel.AVISO,
                                 "ChatEngine",
                                 "Copia de grupo a " + StringUtils.takeLast(8, member.peerId) + " imposible",
                                 failure
                              );
                        }
                     }
                  } finally {
                     lock.unlock();
                  }

                  // Conversation reload and maintenance run only after the lock is released.
                  engine.loadConversations();
                  engine.runMaintenance(null);
                  return Unit.INSTANCE;
               }
            }

            // Reached for blank text, a missing group, or a group not in the "activo" state.
            return Unit.INSTANCE;
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope)this.scope;
            MutableState busyState = (MutableState)this.stateB;
            Context context = (Context)this.context;
            MutableState resultState = (MutableState)this.stateC;
            MutableIntState callback = (MutableIntState)this.stateD;
            // busyState is set before the launch; InviteTask receives the result and int states
            // but not busyState.
            busyState.setValue(true);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InviteTask(context, resultState, callback, null, (byte) 1));
            return Unit.INSTANCE;
         }
         case 9: {
            EventSource source = (EventSource)this.stateB;
            Snapshot snapshot = (Snapshot)this.stateC;
            Context context = (Context)this.context;
            CoroutineScope scope = (CoroutineScope)this.scope;
            SnackbarHostState options = (SnackbarHostState)this.stateD;
            // The filter is built from the snapshot's current state value, then the btn_save
            // string is shown in the snackbar.
            EventFilter filter = new EventFilter(snapshot.state.get());
            ((EventRegistry)source).register(filter);
            String message = context.getString(R.string.btn_save);
            // getClass acts as a null check on the looked-up string.
            message.getClass();
            Futures.showMessage(scope, options, message);
            return Unit.INSTANCE;
         }
         case 10: {
            CoroutineScope scope = (CoroutineScope)this.scope;
            ChatManager manager = (ChatManager)this.context;
            MutableState firstState = (MutableState)this.stateB;
            MutableState secondState = (MutableState)this.stateC;
            MutableState thirdState = (MutableState)this.stateD;
            // Only launches a coroutine; all three states are handed to the ActionContinuation of
            // kind 17.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionContinuation(manager, firstState, secondState, thirdState, null, (byte) 17));
            return Unit.INSTANCE;
         }
         case 11: {
            MutableState sealState = (MutableState)this.stateB;
            CoroutineScope scope = (CoroutineScope)this.scope;
            MutableState inviteState = (MutableState)this.stateC;
            ChatEngine engine = (ChatEngine)this.context;
            MutableState dialogState = (MutableState)this.stateD;
            // A GroupTask of kind 7 is launched only for seal state SELLADO with an invite
            // present; the dialog and the invite are cleared in every case.
            if ((SealState)sealState.getValue() == SealState.SELLADO) {
               InviteData invite = (InviteData)inviteState.getValue();
               if (invite != null) {
                  BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupTask(engine, invite, null, (byte) 7));
               }
            }

            dialogState.setValue(null);
            inviteState.setValue(null);
            return Unit.INSTANCE;
         }
         case 12: {
            ChatDatabase database = (ChatDatabase)this.scope;
            String[] args = new String[1];
            // peerId doubles as the single query argument.
            String peerId = args[0] = (String)this.stateB;
            String messageId = (String)this.stateC;
            byte[] blob = (byte[])this.stateD;
            String sender = (String)this.context;
            SqlDatabase db = database.db;
            QueryResult result = db.query(
               "SELECT COUNT(*) FROM messages WHERE peer_id = ? AND msg_type='group_orphan'", args
            );
            Cursor cursor = result.cursor;
            int count;
            // On a read error the result is closed with that error, which is then rethrown; on
            // success it is closed with null.
            try {
               // An empty cursor counts as 0.
               count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } catch (Throwable error) {
               ComposeUtils2.closeQuietly(result, error);
               throw error;
            }

            ComposeUtils2.closeQuietly(result, null);
            // Orphan rows per peer are capped at batchSize. For example, with batchSize 50 and 50
            // rows stored, nothing is inserted and false is returned.
            if (count < database.batchSize) {
               // INSERT OR IGNORE leaves a row with an existing id untouched without an error;
               // created_at is stored as seconds in a double, so 1500 ms gives 1.5.
               db.execute(
                  "INSERT OR IGNORE INTO messages\n               (id, peer_id, direction, ciphertext_blob, msg_type, bucket_size, state,\n                attempt_count, created_at, read, remitente)\n               VALUES (?, ?, 'incoming', ?, 'group_orphan', 'TEXT', 'acked', 0, ?, 1, ?)",
                  new Serializable[]{messageId, peerId, blob, System.currentTimeMillis() / 1000.0, sender}
               );
               inserted = true;
            }

            return inserted;
         }
         default: {
            // Any kind without its own case runs this branch, which tries to open a secured link
            // for a pending entry.
            FenceTransport transport = (FenceTransport)this.scope;
            PendingEntry entry = (PendingEntry)this.stateB;
            String remoteId = (String)this.stateC;
            byte[] secret = (byte[])this.stateD;
            Function0 connector = (Function0)this.context;
            Unit done = Unit.INSTANCE;

            try {
               NearbyLinkHandler link = (NearbyLinkHandler)transport.links.get(entry.id);
               // An existing ready link is kept when the new remote's priority value is not
               // greater than the current one; for example, 2 against 3 keeps the link.
               if (link != null
                  && link.channel.ready
                  && FenceTransport.transportPriority(remoteId) <= FenceTransport.transportPriority(link.remoteId)) {
                  return done;
               }

               Object result;
               try {
                  // A throwing connector becomes a Failure and is then treated like a null pipe,
                  // so the branch ends without an error.
                  result = (StreamPipe)connector.invoke();
               } catch (Throwable error) {
                  result = new Failure(error);
               }

               StreamPipe pipe = (StreamPipe)(!(result instanceof Failure) ? result : null);
               if (pipe == null) {
                  return done;
               }

               SecureChannel channel = new SecureChannel(pipe, secret, true);
               // the handshake key changes every ten minutes
               long timeSlot = System.currentTimeMillis() / 600000L;
               // For example, 1,200,000 ms falls in slot 2. Only a successful handshake
               // establishes the link, and a failed one is dropped with no retry here.
               if (channel.performHandshake(PrivChatKeys.deriveCounterKey(timeSlot, secret))) {
                  transport.establishLink(entry, channel, remoteId);
               }

               return done;
            } finally {
               // Runs on every exit, including the early returns, so the entry id is always
               // removed from idSet.
               transport.idSet.remove(entry.id);
            }
         }
      }
   }
}
