/*
 * Applies an update for one peer, chosen by mode, but only when the engine's verbose flag is set.
 * Mode 0 takes a TextHolder and stores or removes the peer's address in buzon_de_contacto under
 * the transaction lock. Any other mode takes a PeerEvent and posts a DispatchTask3 with mode 7 to
 * the offline queue's executor. Both modes return Unit, whether or not they acted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PeerAddressUpdater implements Function1 {
   public final byte mode;
   public final ChatEngine store;
   public final String peerAddress;

   public PeerAddressUpdater(ChatEngine engine, String peerAddress, byte mode) {
      this.mode = mode;
      this.store = engine;
      this.peerAddress = peerAddress;
   }

   @Override
   public final Object invoke(Object input) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      String peerAddress = this.peerAddress;
      ChatEngine engine = this.store;
      switch (mode) {
         case 0: {
            TextHolder holder = (TextHolder)input;
            // The null check comes before the flag test, so a null input throws even when verbose
            // is false.
            holder.getClass();
            if (engine.verbose) {
               ChatDatabase store = engine.store;
               String address = holder.text;
               SqlDatabase db = store.db;
               MutexLock mu = store.transactions;
               // The lock covers the single write, and the finally block releases it if execute
               // throws.
               mu.lock();

               try {
                  // A null address removes the peer's row instead of storing null.
                  if (address == null) {
                     db.execute(
                        "DELETE FROM buzon_de_contacto WHERE peer_id = ?",
                        new String[]{peerAddress}
                     );
                  } else {
                     // Upsert: a peer stored with "a" and then "b" ends with one row holding "b".
                     // ON CONFLICT(peer_id) needs a unique index on peer_id.
                     db.execute(
                        "INSERT INTO buzon_de_contacto (peer_id, direccion) VALUES (?, ?) ON CONFLICT(peer_id) DO UPDATE SET direccion = excluded.direccion",
                        new Object[]{peerAddress, address}
                     );
                  }
               } finally {
                  mu.unlock();
               }
            }
            break;
         }
         default: {
            PeerEvent event = (PeerEvent)input;
            event.getClass();
            if (engine.verbose) {
               Session queue = engine.getOfflineQueue();
               queue.getClass();
               // The event is posted to the executor, not handled inline, so it runs after invoke
               // returns.
               queue.executor.post(new DispatchTask3(queue, peerAddress, event, (byte)7));
            }
         }
      }

      return unit;
   }
}
