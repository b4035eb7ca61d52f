/*
 * Task whose call fetches one service from the holder, chosen by mode. Mode 0 gives the core
 * service and mode 1 the device service. Each lookup happens at call time, not at construction.
 */
package unnamed;

public final class ServiceProvider implements Task {
   public final byte mode;
   public final ServiceHolder holder;

   public ServiceProvider(ServiceHolder h, byte mode) {
      this.mode = mode;
      this.holder = h;
   }

   @Override
   public final Object call() {
      byte mode = this.mode;
      ServiceHolder holder = this.holder;
      switch (mode) {
         case 0:
            return (CoreService)holder.coreService.get();
         case 1:
            return (DeviceService)holder.deviceService.get();
         default:
            // Every mode other than 0 or 1, negative bytes included, returns the profile service.
            return (ProfileService)holder.profileService.get();
      }
   }
}
