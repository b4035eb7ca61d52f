/*
 * Maps a mode input to a ModeSession bound to the stored job. Mode 0 yields session kind 0, and
 * any other mode yields kind 2.
 */
package unnamed;

public final class ModeSwitchMapper implements ActionHandler {

   public final byte mode;
   public final Job scope;

   public ModeSwitchMapper(Job scope, byte mode) {
      this.mode = mode;
      this.scope = scope;
   }

   @Override
   public final Object transform(Object obj) {
      final Job scope = this.scope;
      switch (this.mode) {
      case 0: {
         ModeInput modeIn = (ModeInput) obj;
         // getClass throws on a null input, so null is rejected before a session is built.
         modeIn.getClass();
         return new ModeSession(scope, (byte) 0);
      }
      default: {
         ModeInput modeIn = (ModeInput) obj;
         modeIn.getClass();
         return new ModeSession(scope, (byte) 2);
      }
      }
   }

}
