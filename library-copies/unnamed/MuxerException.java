/*
 * Checked exception carrying a message and cause; loading the class adds "media3.muxer" to
 * ModuleRegistry and appends it to the module list only on its first addition.
 */
package unnamed;

import java.util.HashSet;

public final class MuxerException extends Exception {
   public MuxerException(String message, Throwable cause) {
      super(message, cause);
   }

   static {
      HashSet modules = ModuleRegistry.modules;
      synchronized(ModuleRegistry.class) {
         if (ModuleRegistry.modules.add("media3.muxer")) {
            ModuleRegistry.moduleList = ModuleRegistry.moduleList + ", media3.muxer";
         }
      }
   }
}
