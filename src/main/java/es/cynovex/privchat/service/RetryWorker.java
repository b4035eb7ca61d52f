package es.cynovex.privchat.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.ContextUtils;
import unnamed.RetryScheduler;

/**
 * The watchdog WorkManager runs when the network is back after PrivChatService stopped without the
 * user asking ("privchat-retry-ahora", once) and every 15 minutes ("privchat-retry"): it starts
 * the service again. RetryScheduler, its companion, schedules and cancels it.
 */
public final class RetryWorker extends Worker {
    public static final RetryScheduler Companion = new RetryScheduler();

    public RetryWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void scheduleImmediateRetry(Context context) {
        RetryScheduler.scheduleImmediateRetry(context);
    }

    public static void schedulePeriodicRetry(Context context) {
        RetryScheduler.schedulePeriodicRetry(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A service the user stopped stays stopped.
        if (PrivChatService.paradaPedida) {
            return Result.success();
        }
        Context context = getApplicationContext();
        try {
            // On a running service this only reaches onStartCommand again.
            context.startForegroundService(new Intent(context, PrivChatService.class));
            return Result.success();
        } catch (IllegalStateException | SecurityException e) {
            // Android may refuse a foreground start from the background; WorkManager tries again.
            // The user is told once (notice 5, ContextUtils.showErrorNotification), until the
            // service runs again and clears it.
            Log.w("PrivChatService", "El vigilante no pudo arrancar el servicio", e);
            SharedPreferences ui = context.getSharedPreferences("privchat_ui", Context.MODE_PRIVATE);
            if (!ui.getBoolean("servicio_bloqueado_avisado", false)) {
                ContextUtils.createNotificationChannels(context);
                ContextUtils.showErrorNotification(context);
                ui.edit().putBoolean("servicio_bloqueado_avisado", true).apply();
            }
            return Result.retry();
        }
    }
}
