/*
 * Runs one action for a channel id on the chat manager's canalStore, chosen by mode. Modes 0 and 1
 * build a request from the stored channel and return it as a String, or null if no channel is
 * stored. Modes 2 to 5 unsubscribe, delete, reset read state or mark all unread. Any other mode
 * clears the photo. All modes except 0 and 1 return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelStoreTask implements Function0 {
   public final byte mode;
   public final ChatManager manager;
   public final ChannelInfo channel;

   public ChannelStoreTask(ChatManager m, ChannelInfo keys, byte mode) {
      this.mode = mode;
      this.manager = m;
      this.channel = keys;
   }

   /**
    * Mode 0: invoke returns the built request as a Base64 string.
    */
   public static ChannelStoreTask forChannel(ChatManager m, ChannelInfo ch) {
      return new ChannelStoreTask(m, ch, (byte)0);
   }

   /**
    * Mode 1: invoke returns the request bytes decoded as text with Charsets.TEXT, without Base64.
    */
   public static ChannelStoreTask forChannelAlt(ChatManager m, ChannelInfo ch) {
      return new ChannelStoreTask(m, ch, (byte)1);
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ChannelInfo channel = this.channel;
      ChatManager manager = this.manager;
      switch (mode) {
         case 0: {
            String current = null;
            // The channel is looked up fresh by id at each invoke, not taken from the captured
            // ChannelInfo.
            ChannelInfo store = manager.canalStore.channelInfo(channel.id);
            if (store != null) {
               byte[] magic = CanalProtocol.MAGIC_PCC;
               byte[] request = CanalProtocol.buildRequest(store);
               current = Base64Codec.ENCODER.encode(request);
            }

            return current;
         }
         case 1: {
            String current = null;
            ChannelInfo store = manager.canalStore.channelInfo(channel.id);
            if (store != null) {
               current = new String(CanalProtocol.buildRequest(store), Charsets.TEXT);
            }

            return current;
         }
         case 2: {
            manager.canalStore.unsubscribe(channel.id);
            break;
         }
         case 3: {
            manager.canalStore.deleteChannel(channel.id);
            break;
         }
         case 4: {
            ChannelManager canalManager = manager.canalStore;
            String id = channel.id;
            // These getClass calls act as null checks, so a null store or id throws before the
            // lock is taken.
            canalManager.getClass();
            id.getClass();
            ChatDatabase db = canalManager.store;
            SqlDatabase sql = db.db;
            MutexLock mu = db.transactions;
            // Both statements run under the database's transaction lock. The finally block
            // releases it even if execute throws.
            mu.lock();

            try {
               sql.execute(
                  "DELETE FROM lecturas WHERE canal_id = ?", new String[]{id}
               );
               // The subscription row is kept, but its sequence, hash and read marker are reset,
               // and the lecturas rows for the channel were deleted just before.
               sql.execute(
                  "UPDATE suscripciones SET ultimo_seq = -1, ultimo_hash = NULL, leido_hasta = 0 WHERE canal_id = ?",
                  new String[]{id}
               );
            } finally {
               mu.unlock();
            }

            // These steps run only after both statements succeed, since an exception passes
            // through the finally. They drop the id from brokenChains, push a snapshot, then fetch
            // the channel again.
            canalManager.brokenChains.remove(id);
            canalManager.pushSnapshot();
            canalManager.fetchChannel(id);
            break;
         }
         case 5: {
            manager.canalStore.markAllUnread(channel.id);
            break;
         }
         default: {
            // Default covers mode 6 and every other value. It passes null as the photo.
            manager.canalStore.setPhoto(channel.id, null);
         }
      }

      return unit;
   }
}
