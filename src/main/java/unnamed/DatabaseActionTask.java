/*
 * Runs one chat storage action on a ChatEngine, chosen by opcode, with one string argument as its
 * target. Cases that run SQL directly hold the store's transaction lock around the statement only,
 * then reload conversations or notify the engine after releasing it. Flush, resend and
 * receive-retry cases catch every throwable: cases 4 and 13 log the failure and the rest drop it.
 * Each case that completes returns Unit.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatabaseActionTask implements Function0, Runnable {
    /**
     * Values above 22 and negative values fall to default, which opens the peer just as case 15
     * does.
     */
    public final byte opcode;
    public final ChatEngine repository;
    /**
     * Depending on the opcode, this is used as a conversation, message, peer, transfer or
     * invitation id, or as a label.
     */
    public final String argument;

    public DatabaseActionTask(ChatEngine repository, String argument, byte opcode) {
       this.opcode = opcode;
       this.repository = repository;
       this.argument = argument;
    }

    @Override
    public final Object invoke() {
       ChatEngine engine = this.repository;
       String target = this.argument;
       Unit unit = Unit.INSTANCE;

       switch (this.opcode) {
          case 0: {
            engine.deleteConversation(target);
            return unit;
        }
       case 1: {
          engine.setMessagePending(target, false);
          return unit;
       }
       case 2: {
            AgendaRepository agenda = engine.getMediaStore();
            // getClass throws on a null agenda repository before the store is touched.
            agenda.getClass();
            ChatStore store = agenda.store;
            DbLock lock = store.transactions;
            // Each SQL statement in this class runs while holding store.transactions. unlock sits
            // in finally, so a failing statement still releases the lock.
            lock.lock();
            try {
               store.db.execute("DELETE FROM agenda WHERE msg_id = ?", new String[]{target});
            } finally {
               lock.unlock();
            }
            // Conversations reload and the alarms are set again only after the agenda rows are deleted.
            engine.agendaChanged();
            return unit;
        }
       case 3: {
          engine.updateAgenda(target, null);
          return unit;
       }
       case 4: {
          Object varObj;
          try {
             ChatStore store = engine.store;
             DbLock lock = store.transactions;
             lock.lock();
             try {
                // Dividing by 1000.0 keeps fractional seconds: 1500 ms becomes 1.5.
                double nowSeconds = System.currentTimeMillis() / 1000.0;
                // Only outgoing messages for this peer that are still pending or sent but
                // unconfirmed have their next retry moved to now.
                store.db.execute(
                   "UPDATE messages SET next_retry_at = ? WHERE peer_id = ? AND direction='outgoing' AND state IN ('pending', 'sent_unconfirmed')",
                   new Object[]{nowSeconds, target}
                );
             } finally {
                lock.unlock();
             }
             // The flush runs after the lock is released. A failure from either the update or the
             // flush is caught below.
             engine.flushOutgoing(target);
             varObj = unit;
          } catch (Throwable ex) {
             varObj = new Failure(ex);
          }
          // varObj is unit on success or a Failure holding the throwable. Only a failure is
          // logged, at AVISO, and the task still returns Unit.
          Throwable errCheck = ResultUtils.exceptionOrNull(varObj);
          if (errCheck != null) {
             Logger.INSTANCE.log(
                LogLevel.AVISO,
                "ChatEngine",
                "Adelanto tras relleno fallido",
                errCheck
             );
          }
          return unit;
       }
       case 5: {
          try {
             // Failures are dropped silently here and in the other plain flush cases.
             engine.flushOutgoing(target);
          } catch (Throwable ignored) {
          }
          return unit;
       }
       case 6: {
          try {
             engine.flushOutgoing(target);
          } catch (Throwable ignored) {
          }
          return unit;
       }
       case 7: {
          try {
             engine.flushOutgoing(target);
          } catch (Throwable ignored) {
          }
          return unit;
       }
       case 8: {
          try {
             // Each step has its own try, so a failed receive retry does not stop the resend.
             engine.retryReceive(target, false);
          } catch (Throwable ignored) {
          }
          try {
             engine.resendPending(target, false);
          } catch (Throwable ignored) {
          }
          return unit;
       }
       case 9: {
          try {
             engine.resendPending(target, false);
          } catch (Throwable ignored) {
          }
          return unit;
       }
       case 10: {
          try {
             engine.flushOutgoing(target);
          } catch (Throwable ignored) {
          }
          return unit;
       }
       case 11: {
          try {
             engine.flushOutgoing(target);
          } catch (Throwable ignored) {
          }
          return unit;
       }
       case 12: {
          try {
             engine.flushOutgoing(target);
          } catch (Throwable ignored) {
          }
          return unit;
       }
       case 13: {
          Object varObj2;
          try {
             // As in case 4, a failure is logged rather than dropped.
             engine.retryReceive(target, false);
             varObj2 = unit;
          } catch (Throwable ex) {
             varObj2 = new Failure(ex);
          }
          Throwable errCheck2 = ResultUtils.exceptionOrNull(varObj2);
          if (errCheck2 != null) {
             Logger.INSTANCE.log(
                LogLevel.AVISO,
                "ChatEngine",
                "Reintento tras recibir fallido",
                errCheck2
             );
          }
          return unit;
       }
       case 14: {
          try {
             engine.flushOutgoing(target);
          } catch (Throwable ignored) {
          }
          return unit;
       }
       case 15: {
          engine.openPeer(target);
          return unit;
       }
       case 16: {
          ChatEngine transferEngine = this.repository;
          String transferId = target;
          ChatStore store = transferEngine.store;
          TransferRecord transfer = store.findAttachment(transferId);
          // Only a transfer that was given up is reactivated.
          if (transfer != null && transfer.state.equals("rendida")) {
             DbLock lock = store.transactions;
             lock.lock();
             try {
                double nowSeconds = System.currentTimeMillis() / 1000.0;
                store.db.execute(
                   "UPDATE transferencias SET estado='activa', ultimo_ok = ? WHERE id = ?",
                   new Object[]{nowSeconds, transferId}
                );
             } finally {
                lock.unlock();
             }
             // The message state is set under the transfer id after the lock is released, and a
             // reload and a ConfirmTask for the record read earlier follow.
             store.setMessageState(transferId, "pending");
             transferEngine.loadConversations();
  
             transferEngine.dispatcher.post(
                new ConfirmTask(transferEngine, transfer, (byte)1)
             );
          }
          return unit;
       }
       case 17: {
          ChatEngine inviteEngine = this.repository;
          String id = target;
          ChatStore store = inviteEngine.store;
          DbLock lock = store.transactions;
          lock.lock();
          try {
             String[] args = new String[]{id};
             // Revoking keeps the invitation row, whereas case 20 deletes it.
             store.db.execute("UPDATE invitations SET revoked = 1 WHERE invite_id = ?", args);
          } finally {
             lock.unlock();
          }
          inviteEngine.loadConversations();
          return unit;
       }
       case 18: {
          engine.setActive(target, false);
          return unit;
       }
       case 19: {
          ChatEngine repository = this.repository;
          String msgId = target;
          ChatStore store = repository.store;
          DbLock lock = store.transactions;
          lock.lock();
          try {
             // The msg_type condition makes ids of any other message kind change nothing.
             store.db.execute(
                "UPDATE messages SET reel_visto = 1 WHERE id = ? AND msg_type='reel'",
                new String[]{ msgId }
             );
          } finally {
             lock.unlock();
          }
          repository.loadConversations();
          return unit;
       }
       case 20: {
          ChatEngine repository = this.repository;
          String id = target;
          ChatStore store = repository.store;
          DbLock lock = store.transactions;
          lock.lock();
          try {
             String[] args = new String[]{ id };
             store.db.execute( "DELETE FROM invitations WHERE invite_id = ?", args );
          } finally {
             lock.unlock();
          }
          repository.loadConversations();
          return unit;
       }
       case 21: {
          ChatEngine inviteEngine = this.repository;
          String labelRaw = target;
          // The invitation id is 16 random bytes encoded by ByteArrayUtils.
          String inviteId = ByteArrayUtils.encode(AeadCipher.randomBytes(16));
          ChatStore store = inviteEngine.store;
          // A blank label is stored as "Sin nombre".
          String name = Analytics.isBlank(labelRaw) ? "Sin nombre" : labelRaw;
          DbLock lock = store.transactions;
          lock.lock();
          try {
             // created_at is stored in fractional seconds and group_id is null.
             Object[] insertArgs = new Object[]{
                inviteId,
                name,
                System.currentTimeMillis() / 1000.0,
                null
             };
             store.db.execute(
                "INSERT INTO invitations (invite_id, label, created_at, group_id) VALUES (?, ?, ?, ?)",
                insertArgs
             );
          } finally {
             lock.unlock();
          }
          inviteEngine.loadConversations();
          // encryptText receives the new id only after the row is inserted and the conversations
          // are reloaded.
          inviteEngine.encryptText(inviteId);
          return unit;
       }
       case 22: {
          engine.clearAlarm(target);
          return unit;
       }
       default: {
          ChatEngine repository10 = this.repository;
          String peerId10 = target;
          repository10.openPeer(peerId10);
          return unit;
       }
       }
    }

    @Override
    public final void run() {
        // Lets the same task run both as a Function0 and as a Runnable.
        invoke();
    }
}
