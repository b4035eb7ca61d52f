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
}
