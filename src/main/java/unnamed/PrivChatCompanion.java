package unnamed;

import android.content.Context;
import android.content.Intent;

import es.cynovex.privchat.service.PrivChatService;

/**
 * Static helpers of PrivChatService's companion as Java callers call them.
 */
public final class PrivChatCompanion {
    private PrivChatCompanion() {
    }

    /**
     * Stops the foreground service at the user's request: paradaPedida is set first, so the
     * service's onDestroy does not log a system stop nor schedule the watchdog retry.
     */
    public static void stop(Context context) {
        context.getClass();
        PrivChatService.paradaPedida = true;
        context.stopService(new Intent(context, PrivChatService.class));
    }

    /**
     * Whether PrivChatService is running in this app now (UiStateHandler refreshes its state with
     * it). getRunningServices still lists the caller's own services.
     */
    public static Boolean currentState(Context context) {
        android.app.ActivityManager manager = context.getSystemService(android.app.ActivityManager.class);
        if (manager == null) {
            return Boolean.FALSE;
        }
        for (android.app.ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (PrivChatService.class.getName().equals(info.service.getClassName())
                    && context.getPackageName().equals(info.service.getPackageName())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
