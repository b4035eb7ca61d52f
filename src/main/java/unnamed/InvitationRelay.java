/*
 * Bridges to process-wide maps in ChannelRegistry2. pending maps a peer id to its invitation
 * handler, and sessions maps a peer id to its session function. Handlers are registered under this
 * relay's own peerId, but fetch and send look up the peer id passed to them.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;

public final class InvitationRelay implements InvitationFetcher, MessageSender, InvitationHandlerRegistry {
   public final String peerId;

   public InvitationRelay(String peerId) {
      this.peerId = peerId;
   }

   @Override
   public final byte[] invitationFetch(String peerId, byte[] data) {
      // Null checks: a null peer id or data throws NullPointerException.
      peerId.getClass();
      data.getClass();
      Function1 dispatch = (Function1)ChannelRegistry2.pending.get(peerId);
      return dispatch != null
         ? (byte[])dispatch.invoke(Arrays.copyOf(data, data.length))
         : null;
   }

   @Override
   public final void setManejadorInvitaciones(Function1 cb) {
      ConcurrentHashMap sessions = ChannelRegistry2.sessions;
      String peerId = this.peerId;

      // Replaces any handler registered earlier under the same peerId.
      ChannelRegistry2.pending.put(peerId, cb);
   }

   /** The handler registered for this relay's peerId, or null when none is. */
   @Override
   public final Function1 getManejadorInvitaciones() {
      return (Function1)ChannelRegistry2.pending.get(this.peerId);
   }

   @Override
   public final boolean send(String peerId, byte[] data) {
      peerId.getClass();
      data.getClass();
      Function1 session = (Function1)ChannelRegistry2.sessions.get(peerId);
      // With no session for the peer, nothing is queued and false is returned.
      if (session == null) {
         return false;
      }

      // True only means the task was queued. Delivery runs later on the executor, and failures
      // there are not reported to this caller.
      ChannelRegistry2.deliveryExecutor.execute(new SendTask(session, data, (byte)1));
      return true;
   }
}
