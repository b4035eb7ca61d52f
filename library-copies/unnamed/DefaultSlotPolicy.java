/*
 * Policy whose handling does nothing but end the given window; DEFAULT is a shared instance.
 */
package unnamed;

public final class DefaultSlotPolicy extends SlotPolicy {
   public static final DefaultSlotPolicy DEFAULT = new DefaultSlotPolicy(0, 0, 3);

   @Override
   public final void handle(SlotData data, SlotWindow window, SampleSet samples, PolicyContext context, PolicySink sink) {
      // All other arguments are ignored.
      window.end();
   }

   public DefaultSlotPolicy(int count, int offset, int flags) {
      super(count, offset, flags);
   }
}
