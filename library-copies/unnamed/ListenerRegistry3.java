/*
 * Keeps a listener list, an observer list and one source object tagged by kind: 0 when built from
 * a ConfigSource, 1 when built from a ChannelSource.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry3 {
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
   public final ArrayList observers = new ArrayList<>();
   public byte kind;
   public Object source;
   public boolean enabled;

   private final void reset() {
   }

   private final void removeListener(Listener listener) {
   }

   private final void addListener(Listener listener) {
   }

   public final void dispatch() {
   }

   public final void register(Listener listener) {
   }

   public final void unregister(Listener listener) {
   }

   public ListenerRegistry3(ConfigSource config) {
      // Chains to the boolean constructor first, so a config source starts with enabled false and
      // a channel source with enabled true; kind and source are set afterwards.
      this(false);
      this.kind = 0;
      this.source = config;
   }

   public ListenerRegistry3(ChannelSource channel) {
      this(true);
      this.kind = 1;
      this.source = channel;
   }

   public ListenerRegistry3(boolean enabled) {
      this.enabled = enabled;
   }
}
