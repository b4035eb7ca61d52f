package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import es.cynovex.privchat.service.PrivChatService;

/**
 * Registered by PrivChatService for ACTION_DEVICE_IDLE_MODE_CHANGED: when the device leaves Doze,
 * the network is back for the app, so the service retries everything it had pending.
 */
public final class DozeModeReceiver extends BroadcastReceiver {
    public final PrivChatService service;

    public DozeModeReceiver(PrivChatService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        // Entering Doze needs nothing; only the way out does.
        if (powerManager != null && !powerManager.isDeviceIdleMode()) {
            service.reintentarTodo("fin de doze");
        }
    }
}
