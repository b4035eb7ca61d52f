/*
 * Stores every argument of one ComposeHelpers2.MessageSendContent call and replays it when invoked
 * as a Function2 with a Composer. invoke ignores the changed value it receives. It rebuilds the
 * flags from the stored mask with bit 1 set through ActionRunner2.updateChangedFlags, then returns
 * Unit.
 */
package unnamed;

public final class MessageSendTask implements Function2 {
   public final ModifierChain modifierChain;
   public final ActionHolder actionHolder;
   public final ModifierScope modifierScope;
   public final MessageStore messageStore;
   public final MessageSink messageSink;
   public final Animator animator;
   public final boolean flag;
   public final MessageListener messageListener;
   public final Function function;
   /**
    * changed keeps only the low 16 bits of the constructor argument, while changedMask keeps the
    * full int, and only changedMask feeds invoke.
    */
   public final short changed;
   public final short defaults;
   private final int changedMask;

   public MessageSendTask(ModifierChain modifierChain, ActionHolder actionHolder, ModifierScope modifierScope, MessageStore messageStore, MessageSink messageSink, Animator animator, boolean flag, MessageListener messageListener, Function function, int changed, int defaults) {
      this.modifierChain = modifierChain;
      this.actionHolder = actionHolder;
      this.modifierScope = modifierScope;
      this.messageStore = messageStore;
      this.messageSink = messageSink;
      this.animator = animator;
      this.flag = flag;
      this.messageListener = messageListener;
      this.function = function;
      // For example, changed 0x10005 stores 5 here but keeps 0x10005 in changedMask.
      this.changed = (short)changed;
      this.changedMask = changed;
      // defaults is narrowed to a short and passed on unchanged.
      this.defaults = (short)defaults;
   }

   @Override
   public final Object invoke(Object composerArgument, Object changedArgument) {
      Composer composer = (Composer)composerArgument;
      ((Integer)changedArgument).intValue();
      ComposeHelpers2.MessageSendContent(
         this.modifierChain,
         this.actionHolder,
         this.modifierScope,
         this.messageStore,
         this.messageSink,
         this.animator,
         this.flag,
         this.messageListener,
         this.function,
         composer,
         ActionRunner2.updateChangedFlags(this.changedMask | 1),
         this.defaults
      );
      return Unit.INSTANCE;
   }
}
