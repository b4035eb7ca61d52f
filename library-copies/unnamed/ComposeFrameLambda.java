/*
 * Composable lambda that passes its captured layout state, modifier chain, scope state, density,
 * direction, timeout, alpha and click sink unchanged to FileDeleter.render. When the composer's
 * execute test fails, it skips the group instead.
 */
package unnamed;

public final class ComposeFrameLambda implements Function2 {
   public final Sink3 onClick;
   public final ModifierChain layoutState;
   public final ModifierNodeChain modifierChain;
   public final MutableState scopeState;
   public final Density density;
   public final LayoutDirection layoutDirection;
   public final long timeoutMillis;
   public final float alpha;

   public ComposeFrameLambda(
      ModifierChain layoutState, ModifierNodeChain modifierChain, MutableState scopeState, Density density, LayoutDirection layoutDirection, long timeoutMillis, float alpha, Sink3 onClick
   ) {
      this.layoutState = layoutState;
      this.modifierChain = modifierChain;
      this.scopeState = scopeState;
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.timeoutMillis = timeoutMillis;
      this.alpha = alpha;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = ((Number)flagsArg).intValue();
      // This is the usual flag test: bit 0, plus whether the low two bits differ from 2. For
      // example, flags 2 passes 0 and false.
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         Sink3 onClick = this.onClick;
         // The composer and a fixed flag value close the argument list after the captured fields.
         FileDeleter.render(
            this.layoutState,
            this.modifierChain,
            this.scopeState,
            this.density,
            this.layoutDirection,
            this.timeoutMillis,
            this.alpha,
            onClick,
            composer,
            384
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
