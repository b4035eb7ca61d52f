package unnamed;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class InvitationRelay implements InvitationFetcher, MessageSender, InvitationHandlerRegistry {
   public final String peerId;

   public InvitationRelay(String peerId) {
      this.peerId = peerId;
   }

   @Override
   public final byte[] invitationFetch(String peerId, byte[] data) {
      peerId.getClass();
      data.getClass();
      Function dispatch = (Function)ChannelRegistry2.pending.get(peerId);
      // The handler gets a copy, so it cannot change the caller's array. The result is null when
      // no handler is registered for that peer.
      return dispatch != null
         ? (byte[])dispatch.apply(Arrays.copyOf(data, data.length))
         : null;
   }

   @Override
   public final void setManejadorInvitaciones(Function cb) {
      ConcurrentHashMap sessions = ChannelRegistry2.sessions;
      String peerId = this.peerId;

      // The handler is keyed by this relay's own peerId and replaces any earlier one.
      ChannelRegistry2.pending.put(peerId, cb);
   }

   @Override
   public final boolean send(String peerId, byte[] data) {
      peerId.getClass();
      data.getClass();
      Function session = (Function)ChannelRegistry2.sessions.get(peerId);
      if (session == null) {
         return false;
      }

      // Delivery runs later on the executor, so true only means a session existed.
      ChannelRegistry2.deliveryExecutor.execute(new SendTask(session, data, (byte)1));
      return true;
   }
}
