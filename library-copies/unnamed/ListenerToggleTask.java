/*
 * Attaches or detaches a DataSource's SourceListener on that source's registry, choosing by the
 * action byte fixed at construction; the listener is created on the first attach and stored back
 * on the source, so a later detach hands the registry that same instance.
 */
package unnamed;

public final class ListenerToggleTask implements Runnable {
   public final byte action;
   public final DataSource dataSource;

   public ListenerToggleTask(DataSource dataSource, byte action) {
      this.action = action;
      this.dataSource = dataSource;
   }

   // action 0 detaches the source's listener; any other value attaches it, creating it on first use
   @Override
   public final void run() {
      byte action = this.action;
      DataSource source = this.dataSource;
      switch(action) {
      case 0: {
         SourceListener listener = (SourceListener) source.listener;
         // A source whose listener was never created skips the registry, so detach does nothing.
         if (listener != null) {
            ((ListenerRegistry) source.registry).removeListener(listener);
         }
         return;
      }
      default: {
         SourceListener listener = (SourceListener) source.listener;
         if (listener == null) {
            listener = new SourceListener(source);
            source.listener = listener;
         }
         ((ListenerRegistry) source.registry).addListener(listener);
         return;
      }
      }
   }
}
